package com.torremex.library.base.mvvm

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * Base activity that creates the view model from its second generic type argument
 * and binds it into the layout.
 */
abstract class BaseMvvmAc<V : ViewDataBinding, VM : BaseViewModel<*>> : BaseAcKt<V>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    @get:JvmName("viewModel")
    lateinit var viewModel: VM
    fun getViewModel(): VM = viewModel

    override fun observeToast() {
        super.observeToast()
        // viewModel is lateinit, so this throws unless initBinding already ran.
        viewModel.events.observe(this, Observer(this::observerToastEvent))
    }

    final override fun initBinding() {
        super.initBinding()
        // The view model class comes from the subclass's generic declaration, if present; a
        // parameterized one (ActionViewModel<ActionModel>) gives its raw class.
        val argument = (javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(1)
        val type =
            if (argument != null) (if (argument is ParameterizedType) argument.rawType else argument) as Class<VM> else ActionViewModel::class.java
        // Index 1 is VM; only the direct superclass is inspected, so deeper subclasses fall back
        // to ActionViewModel. The provider keeps one instance per activity store.
        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        )[type] as VM
        // An id of zero or less means the layout has no view model variable, so nothing is bound.
        if (getBindingVariable() > DEFAULT_VALUE) binding.setVariable(
            getBindingVariable(),
            viewModel
        )
        viewModel.themeColor.set(skinManager.mode)
        viewModel.loading.set(skinManager.shouldUseDarkIcons(getBarIconStyle()))
    }


    final override fun updateSkin() {
        super.updateSkin()
        // Repeats the initBinding values so bound views follow the new skin.
        viewModel.themeColor.set(skinManager.mode)
        viewModel.loading.set(skinManager.shouldUseDarkIcons(getBarIconStyle()))
    }

    /** The layout's view model variable id; the default binds none. */
    open fun getBindingVariable(): Int = DEFAULT_VALUE

    /** The view model's events: back, the title bar's next button and the loading message. */
    private fun observerToastEvent(message: Any?) {
        CallbackHandler(0, this)(message)
    }

    override fun onPause() {
        super.onPause()
        val now = System.currentTimeMillis() / 1000
        viewModel
    }

    override fun onResume() {
        super.onResume()
        val now = System.currentTimeMillis() / 1000
    }

}
