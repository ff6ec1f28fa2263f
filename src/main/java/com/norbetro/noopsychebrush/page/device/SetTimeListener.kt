/*
 * A command callback that, when mode is non-zero, logs the message on success, error and timeout
 * under a separate tag for each. Mode 0 does nothing, completion is ignored in every mode, and
 * start and send defer to the interface defaults.
 */
package com.norbetro.noopsychebrush.page.device

import com.jalrito.lib.callback.OnTorremexCommandListener
import com.jalrito.lib.log.TorremexLog

class SetTimeListener(private val mode: Int) : OnTorremexCommandListener {
    override fun onStart(address: String) = super.onStart(address)
    override fun onSendData(address: String, data: String, length: Int) = super.onSendData(address, data, length)
    override fun onComplete(address: String) = when (mode) {
        0 -> Unit
        else -> Unit
    }
    override fun onSucceed(address: String, message: String) = when (mode) {
        0 -> Unit
        else -> TorremexLog.i("commandSetTime",message)
    }
    /**
     * Only the message is logged; errorCode and address are left out.
     */
    override fun onError(address: String, errorCode: Int, message: String) = when (mode) {
        0 -> Unit
        else -> TorremexLog.i("commandSetTime_onError",message)
    }
    override fun onTimeout(address: String, errorCode: Int, message: String) = when (mode) {
        0 -> Unit
        else -> TorremexLog.i("commandSetTime_onTimeout",message)
    }
}
