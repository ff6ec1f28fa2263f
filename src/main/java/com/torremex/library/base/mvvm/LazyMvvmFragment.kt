/*
 * Adds an overridable, empty onLazyInit hook to BaseMvvmFra.
 */
package com.torremex.library.base.mvvm

import androidx.databinding.ViewDataBinding

abstract class LazyMvvmFragment<V : ViewDataBinding, VM : BaseViewModel<*>> :
        BaseMvvmFra<V, VM>() {

    open fun onLazyInit() {}
}
