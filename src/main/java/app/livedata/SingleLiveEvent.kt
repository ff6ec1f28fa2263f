/*
 * Hands each set or posted value to observers at most once. Every write raises a shared pending
 * flag, and each observer is wrapped so it fires only when it can clear that flag atomically. Each
 * original observer maps to its wrapper, so removeObserver can unregister the object that was
 * really registered.
 */
package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.FunctionAdapter

class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * All wrappers share this flag. When several observers are active, only the first to win
     * compareAndSet gets a given value, and the rest skip it.
     */
    val pending = AtomicBoolean(false)

    private val wrappers = ConcurrentHashMap<Observer<in T>, Observer<in T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = ObserverWrapper<T> { value ->
            @Suppress("UNCHECKED_CAST")
            if (pending.compareAndSet(true, false)) observer.onChanged(value as T)
        }
        wrappers[observer] = wrapper
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // An observer that was passed to observe is removed through its wrapper. Otherwise the
        // argument may be a wrapper itself, so map values it equals are dropped and it is removed
        // directly.
        val wrapper = wrappers.remove(observer)
        if (wrapper != null) super.removeObserver(wrapper)
        else {
            wrappers.values.remove(observer)
            super.removeObserver(observer)
        }
    }

    override fun postValue(value: T) {
        pending.set(true)
        super.postValue(value)
    }

    override fun setValue(value: T?) {
        pending.set(true);
        super.setValue(value)
    }

    class ObserverWrapper<T>(@JvmField val callback: (Any?) -> Unit): Observer<T>, FunctionAdapter {

        override fun onChanged(value: T) {
            callback.invoke(value)
        }

        override fun getFunctionDelegate(): Function<*> = callback

        /**
         * A wrapper equals any Observer that is also a FunctionAdapter with the same function
         * delegate, and its hash is the callback's hash.
         */
        override fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter)
            this.callback == other.functionDelegate
        else false

        override fun hashCode(): Int {
            return callback.hashCode()
        }
    }
}
