package com.torremex.library.base.mvvm

import android.os.Bundle
import androidx.databinding.ViewDataBinding

/**
 * Base of the app's fragments: BaseMvvmFra's binding and view model, plus the setup hooks that
 * the fragments override. When the view is created they run in this order, after the view model
 * exists and before initListeners: onAfterCreate, initData, initView, initObservers, observeEvents
 * (a page starts listening in initData before initView sends what it waits for).
 */
abstract class BaseMvvmFragment<V : ViewDataBinding, VM : BaseViewModel<*>> : BaseMvvmFra<V, VM>() {

    override fun initViews(savedInstanceState: Bundle?) {
        onAfterCreate(savedInstanceState)
        initData(savedInstanceState)
        initData()
        initView(savedInstanceState)
        initView()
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
