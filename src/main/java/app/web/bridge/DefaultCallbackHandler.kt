/*
 * Answers each bridge call with a fixed response string, except when built with kind 0, where the
 * callback is never invoked.
 */
package app.web.bridge

import jsbridge.BridgeCallback
import jsbridge.BridgeHandler

/** 默认 Handler：kind 0 不响应，其余返回默认响应数据 */
class DefaultCallbackHandler(private val kind: Int) : BridgeHandler {

    override fun handle(data: String?, callback: BridgeCallback) {
        when (kind) {
            0 -> {}
            else -> callback.send("DefaultHandler response data")
        }

    }
}
