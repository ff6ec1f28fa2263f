/*
 * A property that exposes its delegate object, whose getter can also be invoked directly.
 */
package app.reflect

interface DelegateProperty<out V> : Property<V>, () -> V {

    interface DelegateGetter<out V> : app.reflect.Property.PropertyAccessor<V>, () -> V {
    }

    val delegate: Any?

    val getter: DelegateGetter<V>
}
