package ble

import com.jalrito.lib.callback.OnTorremexConnectionListener
import com.jalrito.lib.callback.OnTorremexDataChangeListener
import exception.CommandTimeoutException

/**
 * Runnable that BleDeviceManager posts to the main thread: [kind] selects the call made on the
 * listener [listener] for [address] with [payload].
 */
class GestureEventRunnable(
    @JvmField val listener: Any?,
    @JvmField val address: String,
    @JvmField val payload: Any?,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            1 -> (listener as OnTorremexDataChangeListener).onGestureChanged(address, payload as String)
            else -> {
                val timeout = payload as CommandTimeoutException
                (listener as OnTorremexConnectionListener).onTimeout(address, timeout.errorCode, timeout.message)
            }
        }
    }
}
