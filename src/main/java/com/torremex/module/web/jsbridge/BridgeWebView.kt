package com.torremex.module.web.jsbridge

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import jsbridge.BridgeCallback
import jsbridge.BridgeHandler
import org.json.JSONObject

/**
 * WebView through which a page calls the app's handlers by name. The page calls
 * window.WebViewJavascriptBridge.callHandler(name, data, callbackId); the handler registered under
 * that name runs on the main thread, and what it sends back reaches the page as
 * window.onBridgeResponse(callbackId, data) when the page gave a callbackId and defines that
 * function. A name with no handler is ignored. send(data, callback) goes the other way, to the
 * page's window.onBridgeMessage.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
class BridgeWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    private val handlers = HashMap<String, BridgeHandler>()

    init {
        settings.javaScriptEnabled = true
        addJavascriptInterface(PageInterface(), JS_NAME)
    }

    fun registerHandler(name: String, handler: BridgeHandler) {
        handlers[name] = handler
    }

    /** Runs the handler registered under [name]; on the main thread. */
    fun dispatch(name: String, data: String?, callbackId: String?) {
        val handler = handlers[name] ?: return
        handler.handle(data, object : BridgeCallback {
            override fun onCallBack(data: String?) {
                if (callbackId == null) return
                evaluateJavascript(
                    "window.onBridgeResponse && window.onBridgeResponse(" +
                        JSONObject.quote(callbackId) + "," + JSONObject.quote(data ?: "") + ")",
                    null
                )
            }
        })
    }

    /** Hands [data] to the page's window.onBridgeMessage(data); what that returns reaches [callback]. */
    fun send(data: String?, callback: BridgeCallback?) {
        evaluateJavascript(
            "window.onBridgeMessage && window.onBridgeMessage(" + JSONObject.quote(data ?: "") + ")"
        ) { result -> callback?.onCallBack(result) }
    }

    private inner class PageInterface {
        @JavascriptInterface
        fun callHandler(name: String, data: String?, callbackId: String?) {
            // Calls from the page come on the WebView's bridge thread.
            post { dispatch(name, data, callbackId) }
        }
    }

    companion object {
        const val JS_NAME = "WebViewJavascriptBridge"
    }
}
