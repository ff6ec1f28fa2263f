package common.listener

import androidx.core.util.Consumer

class DelegatingConsumer<T> : Consumer<T> {

    /* The consumer that accepted values are forwarded to. */
    var listener: Consumer<T>? = null

    override fun accept(data: T) {
        // Fails fast when no listener is set rather than dropping data.
        if (listener == null) throw NullPointerException("Listener is not set.")
        listener!!.accept(data)
    }
}
