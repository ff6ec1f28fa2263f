package app.base

import java.io.Serializable

/** A Lazy whose value is already known: what a SynchronizedLazy is serialized as. */
class DataWashViewModel<out T>(override val value: T) : Lazy<T>, Serializable {
    override fun isInitialized(): Boolean = true

    override fun toString(): String = value.toString()
}
