package com.torremex.module.web.jsbridge

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import common.AppContext
import jsbridge.BridgeCallback
import jsbridge.BridgeHandler
import org.json.JSONObject

/**
 * WebView through which a page calls the app's handlers by name. The page calls
 * window.WebViewJavascriptBridge.callHandler(name, data, callbackId); when the page is on one of
 * the app's own servers (the scheme, host and port of the manifest's BASE_URL, FILE_URL,
 * SHOPPING_URL or PLAY_URL), the handler registered under that name runs on the main thread, and
 * what it sends back reaches the page as window.onBridgeResponse(callbackId, data) when the page
 * gave a callbackId and defines that function. A name with no handler, and a call from a page
 * elsewhere, is ignored. send(data, callback) goes the other way, to the page's
 * window.onBridgeMessage.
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
            // Calls from the page come on the WebView's bridge thread; the page's address is read
            // on the main thread.
            post {
                val app = AppContext.getConfig()
                val own = listOf(app.baseUrl, app.fileUrl, app.shoppingUrl, app.playUrl).mapNotNull(::origin)
                if (origin(url) in own) dispatch(name, data, callbackId)
            }
        }
    }

    /** The scheme, host and port of [address]; null for one without a host. */
    private fun origin(address: String?): String? =
        Uri.parse(address.orEmpty()).takeIf { it.host != null }?.let { "${it.scheme}://${it.host}:${it.port}".lowercase() }

    companion object {
        const val JS_NAME = "WebViewJavascriptBridge"
    }
}
