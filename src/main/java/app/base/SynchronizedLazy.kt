/*
 * Lazy value that is safe across threads. The first read of value runs initializer while holding
 * lock, which is the instance itself when none is given, and caches the result. Later reads return
 * the cached value without locking. ChatFrameViewModel in _value marks the not-yet-computed state,
 * and isInitialized and toString test against it.
 */
package app.base

import java.io.Serializable

class SynchronizedLazy<out T>(initializer: () -> T, lock: Any? = null) :
    Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    @Volatile
    private var _value: Any? = ChatFrameViewModel
    private val lock = lock ?: this

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== ChatFrameViewModel) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                // Checked again under the lock, so two threads that both saw the marker still run
                // initializer once, after which it is dropped.
                val _v2 = _value
                if (_v2 !== ChatFrameViewModel) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== ChatFrameViewModel

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    private fun writeReplace(): Any = DataWashViewModel(value)
}
