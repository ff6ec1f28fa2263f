/*
 * A command callback that ignores success, error and timeout in every mode. Only onComplete
 * depends on mode: it hands off to the interface default when mode is non-zero. onStart and
 * onSendData always use the defaults.
 */
package com.norbetro.noopsychebrush.page.device

import com.jalrito.lib.callback.OnTorremexCommandListener

class DeviceCommandListener (private val mode: Int): OnTorremexCommandListener {
    override fun onStart(address: String) {
        super.onStart(address)
    }

    override fun onSendData(address: String, data: String, length: Int) {
        super.onSendData(address, data, length)
    }

    /**
     * Mode 0 swallows completion, so the default handling never runs for it.
     */
    override fun onComplete(address: String) = when (mode) {
        0 -> Unit
        else -> super.onComplete(address)
    }

    override fun onSucceed(address: String, message: String) = when (mode) {
        0 -> Unit
        else -> Unit
    }

    override fun onError(address: String, errorCode: Int, message: String) = when (mode) {
        0 -> Unit
        else -> Unit
    }

    override fun onTimeout(address: String, errorCode: Int, message: String) = when (mode) {
        0 -> Unit
        else -> Unit
    }
}
