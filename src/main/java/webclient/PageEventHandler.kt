package webclient

import android.webkit.WebView
import com.torremex.module.web.jsbridge.BridgeWebView

/**
 * The bridge's part of a web page client. When a page has loaded, it tells the page that
 * window.WebViewJavascriptBridge can be called (a WebViewJavascriptBridgeReady event). Pages reach
 * the app through that object, never by address, so it takes over no address.
 */
class PageEventHandler(private val bridge: BridgeWebView) {

    fun onPageFinished(view: WebView, url: String) {
        view.evaluateJavascript(
            "document.dispatchEvent(new Event('" + BridgeWebView.JS_NAME + "Ready'))", null
        )
    }

    fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = false
}
