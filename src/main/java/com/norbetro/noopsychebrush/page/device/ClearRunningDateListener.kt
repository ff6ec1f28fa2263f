/*
 * A command callback whose only effect is to log "ok" on success when mode is 0. Every other
 * callback and mode does nothing, and onStart and onSendData fall through to the interface
 * defaults.
 */
package com.norbetro.noopsychebrush.page.device

import com.jalrito.lib.callback.OnTorremexCommandListener
import com.jalrito.lib.log.TorremexLog

class ClearRunningDateListener(private val mode: Int): OnTorremexCommandListener {
    override fun onComplete(address: String) = when (mode) {
        0 -> Unit
        else -> Unit
    }

    override fun onError(address: String, errorCode: Int, message: String) = when (mode) {
        0 -> Unit
        else -> Unit
    }

    override fun onSendData(address: String, data: String, length: Int) = super.onSendData(address, data, length)

    override fun onStart(address: String) = super.onStart(address)

    /**
     * Success in any mode other than 0 is silent.
     */
    override fun onSucceed(address: String, message: String) = when (mode) {
        0 -> TorremexLog.i("clearRunningDate","ok")
        else -> Unit
    }

    override fun onTimeout(address: String, errorCode: Int, message: String) = when (mode) {
        0 -> Unit
        else -> Unit
    }
}
