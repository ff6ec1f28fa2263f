package com.torremex.library.base.mvvm

import android.os.Bundle
import androidx.databinding.ViewDataBinding

/**
 * Base of the app's fragments: BaseMvvmFra's binding and view model, plus the setup hooks that
 * the fragments override. When the view is created they run in this order, after the view model
 * exists and before initListeners: onAfterCreate, initView, initData, initObservers, observeEvents.
 */
abstract class BaseMvvmFragment<V : ViewDataBinding, VM : BaseViewModel<*>> : BaseMvvmFra<V, VM>() {

    override fun initViews(savedInstanceState: Bundle?) {
        onAfterCreate(savedInstanceState)
        initView(savedInstanceState)
        initView()
        initData(savedInstanceState)
        initData()
        initObservers(savedInstanceState)
        observeEvents(savedInstanceState)
    }

    open fun onAfterCreate(savedInstanceState: Bundle?) {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initView() {}

    open fun initData(savedInstanceState: Bundle?) {}

    open fun initData() {}

    open fun initObservers(savedInstanceState: Bundle?) {}

    open fun observeEvents(savedInstanceState: Bundle?) {}
}
