/*
 * A callable that also reports const and lateinit flags.
 */
package app.reflect

interface Property<out V> : app.reflect.Callable2<V> {

    interface PropertyAccessor<out V> : Function<V> {
    }

    val isConst: Boolean

    val isLateinit: Boolean
}
