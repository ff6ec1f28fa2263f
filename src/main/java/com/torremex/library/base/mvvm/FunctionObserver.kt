/*
 * Wraps a ViewEventObserver as a LiveData Observer that forwards each value to it. Equality and
 * hash follow the wrapped delegate, so two wrappers of equal delegates count as the same observer.
 */
package com.torremex.library.base.mvvm

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    val delegate: ViewEventObserver
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        delegate.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && this.delegate == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return delegate
    }
}
