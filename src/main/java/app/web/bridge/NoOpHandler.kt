/*
 * Ignores every call, so the web side never receives a response.
 */
package app.web.bridge

import jsbridge.BridgeCallback
import jsbridge.BridgeHandler

/** 空操作，不响应 */
class NoOpHandler : BridgeHandler {
    override fun handle(data: String?, callback: BridgeCallback) {
    }
}
