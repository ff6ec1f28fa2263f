package ble

import com.jalrito.lib.callback.OnTorremexDataChangeListener
import com.jalrito.lib.callback.OnTorremexRunningChangeListener

/**
 * Runnable that BleDeviceManager posts to the main thread: kind 0 hands the running state to a
 * running listener, kind 1 the status to a data listener.
 */
class StateRunnable(
    private val listener: Any,
    private val address: String,
    private val value: Int,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (listener as OnTorremexRunningChangeListener).onChange(address, value)
            else -> (listener as OnTorremexDataChangeListener).onStatusChange(address, value)
        }
    }
}
