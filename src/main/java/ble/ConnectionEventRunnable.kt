package ble

import app.exception.BleException
import com.jalrito.lib.callback.OnTorremexAreaGuideListener
import com.jalrito.lib.callback.OnTorremexConnectionListener
import com.jalrito.lib.device.ConnectionState

/**
 * Runnable that BleDeviceManager posts to the main thread: [a] selects the call made on the
 * listener [c] for the address [b] with the payload [d].
 */
class ConnectionEventRunnable(
    @JvmField val c: Any?,
    @JvmField val b: String,
    @JvmField val d: Any?,
    @JvmField val a: Int
) : Runnable {

    override fun run() {
        when (a) {
            1 -> (c as OnTorremexAreaGuideListener).onAreaGuide(b, d as String)
            2 -> {
                val error = d as BleException
                (c as OnTorremexConnectionListener).onError(b, error.code, error.message)
            }
            else -> (c as OnTorremexConnectionListener).onConnectionStateChange(b, d as ConnectionState)
        }
    }
}
