package ble

import app.exception.BleException
import com.jalrito.lib.callback.OnTorremexAreaGuideListener
import com.jalrito.lib.callback.OnTorremexConnectionListener
import com.jalrito.lib.device.ConnectionState

/**
 * Runnable that BleDeviceManager posts to the main thread: [kind] selects the call made on the
 * listener [listener] for [address] with [payload].
 */
class ConnectionEventRunnable(
    @JvmField val listener: Any?,
    @JvmField val address: String,
    @JvmField val payload: Any?,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            1 -> (listener as OnTorremexAreaGuideListener).onAreaGuide(address, payload as String)
            2 -> {
                val error = payload as BleException
                (listener as OnTorremexConnectionListener).onError(address, error.code, error.message)
            }
            else -> (listener as OnTorremexConnectionListener).onConnectionStateChange(address, payload as ConnectionState)
        }
    }
}
