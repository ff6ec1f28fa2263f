/*
 * Every callback body is empty, so a command sent with this listener has its completion, success,
 * error and timeout all go unhandled.
 */
package com.norbetro.noopsychebrush.page.device

import com.jalrito.lib.callback.OnTorremexCommandListener

// Ignores the results of a command.
class NoopCommandListener : OnTorremexCommandListener {
    override fun onComplete(address: String) {
    }

    override fun onSucceed(address: String, result: String) {
    }

    override fun onError(address: String, errCode: Int, error: String) {
    }

    override fun onTimeout(address: String, errCode: Int, error: String) {
    }
}
