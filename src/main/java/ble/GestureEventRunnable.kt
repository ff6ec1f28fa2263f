package ble

import com.jalrito.lib.callback.OnTorremexConnectionListener
import com.jalrito.lib.callback.OnTorremexDataChangeListener
import exception.CommandTimeoutException

/**
 * Runnable that BleDeviceManager posts to the main thread: [a] selects the call made on the
 * listener [c] for the address [b] with the payload [d].
 */
class GestureEventRunnable(
    @JvmField val c: Any?,
    @JvmField val b: String,
    @JvmField val d: Any?,
    @JvmField val a: Int
) : Runnable {

    override fun run() {
        when (a) {
            1 -> (c as OnTorremexDataChangeListener).onGestureChanged(b, d as String)
            else -> {
                val timeout = d as CommandTimeoutException
                (c as OnTorremexConnectionListener).onTimeout(b, timeout.errorCode, timeout.message)
            }
        }
    }
}
