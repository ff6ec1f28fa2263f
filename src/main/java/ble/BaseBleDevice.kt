package ble

import com.jalrito.lib.callback.OnTorremexDataChangeListener

/**
 * Runnable that BleDeviceManager posts to the main thread: kind 0 reports a scheme change and
 * kind 1 an error code to the data listener.
 */
class BaseBleDevice(
    private val listener: OnTorremexDataChangeListener,
    private val address: String,
    private val value: Int,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> listener.onSchemeChange(address, value)
            else -> listener.onErrorInfo(address, value)
        }
    }
}
