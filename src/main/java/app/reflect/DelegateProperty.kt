package app.reflect

interface DelegateProperty<out V> : Property<V>, ji.a_2<V> {

    interface DelegateGetter<out V> : app.reflect.Property.PropertyAccessor<V>, ji.a_2<V> {
    }

    /**
     * The object backing this property; may be null.
     */
    val delegate: Any?

    val getter: DelegateGetter<V>
}
