/*
 * Base fragment that creates its view model and binds it to the layout once the view is inflated.
 * onCreateView reads the view model class from the subclass's type arguments and gets an instance
 * from the activity's or the fragment's ViewModelStore. It then sets the model as a binding
 * variable and, for fragment-scoped models only, relays the model's events to the hosting
 * activity. viewModel is lateinit, so reading it before onCreateView throws.
 */
package com.torremex.library.base.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.torremex.module.chat.ui.ChatFrameFragment
import java.lang.reflect.ParameterizedType

abstract class BaseMvvmFra<V : ViewDataBinding, VM : BaseViewModel<*>> : BaseFragment<V>() {
    @get:JvmName("viewModel")
    lateinit var viewModel: VM
    fun getViewModel(): VM = viewModel

    /**
     * True by default, so fragments of one activity share one instance per view model class;
     * ChatFrameFragment keeps its own.
     */
    open fun sharesActivityScope(): Boolean = this !is ChatFrameFragment

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Only the direct superclass is read, so a subclass of a concrete, non-generic subclass of
        // this class finds no type arguments and gets ActionViewModel.
        val superType = javaClass.genericSuperclass
        val vmClass =
            if (superType is ParameterizedType) {
                // Index 1 is VM in the direct superclass's type arguments. A non-parameterized
                // superclass falls back to ActionViewModel, the plainest view model that builds its
                // model.
                superType.actualTypeArguments[1] as Class<VM>
            } else {
                ActionViewModel::class.java as Class<VM>
            }

        val owner: ViewModelStoreOwner = if (sharesActivityScope()) requireActivity() else this
        viewModel =
            ViewModelProvider(
                owner,
                ViewModelProvider.AndroidViewModelFactory
                    .getInstance(requireActivity().application),
            ).get(vmClass)

        // 吧viewModel绑定给xml
        if (getBindingVariable() > 0) {
            binding.setVariable(getBindingVariable(), viewModel)
        }

        // 当前MvvmFragment已经处理过的Event事件不再分发给Activity
        if (!sharesActivityScope()) {
            viewModel.events.observe(viewLifecycleOwner, FunctionObserver(ViewEventObserver(0, this)))
        }
        return view!!
    }

    /**
     * DataBinding 绑定
     * viewModelVariableId id
     */
    abstract fun getBindingVariable(): Int
}
