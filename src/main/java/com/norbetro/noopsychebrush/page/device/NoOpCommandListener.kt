/*
 * A command callback that does nothing on error, timeout, completion or success whatever the mode,
 * because both branches of each when give Unit. onStart and onSendData defer to the interface
 * defaults, so the object only fills a listener slot.
 */
package com.norbetro.noopsychebrush.page.device

import com.jalrito.lib.callback.OnTorremexCommandListener

class NoOpCommandListener(private val mode: Int) : OnTorremexCommandListener {
    override fun onError(address: String, errorCode: Int, message: String) = when (mode) { 0 -> Unit; else -> Unit }
    override fun onTimeout(address: String, errorCode: Int, message: String) = when (mode) { 0 -> Unit; else -> Unit }
    override fun onComplete(address: String) = when (mode) { 0 -> Unit; else -> Unit }
    override fun onSucceed(address: String, message: String) = when (mode) { 0 -> Unit; else -> Unit }
    override fun onStart(address: String) = super.onStart(address)
    override fun onSendData(address: String, data: String, length: Int) = super.onSendData(address, data, length)
}
