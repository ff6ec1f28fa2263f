/*
 * Serves resources requested through the custom scheme with host "img" from a disk cache,
 * downloading each one on first use, and passes every other request to the base client.
 * Page-finish events and URL overrides go to a PageEventHandler built on the same bridge view, and
 * URL overrides first go through the activity's handleTenpayUrl. Load errors in the main frame
 * switch the activity into its loading-error state. Interception waits on the download with
 * runBlocking, and a cached file is served only once it exists under its "success-" name.
 */
package com.torremex.module.web.activity

import android.net.Uri
import android.webkit.MimeTypeMap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.just.agentweb.WebViewClient
import common.AppContext
import com.torremex.module.web.jsbridge.BridgeWebView
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.runBlocking
import okio.ByteString.Companion.encodeUtf8
import webclient.PageEventHandler

class CachingWebViewClient(view: BridgeWebView, private val activity: WebNoTitleAc) : WebViewClient() {
    private val delegate = PageEventHandler(view)

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        delegate.onPageFinished(view, url)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // Only main-frame failures change the screen; a failed subresource leaves the page as it
        // is.
        if (request.isForMainFrame) {
            activity.showLoadingErrorState()
        }
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val url = request.url
        var res: WebResourceResponse? = null
        // Both scheme and host are compared ignoring case; the address to fetch comes from the
        // "url" query parameter, not from the request path.
        if ("TorremexURLScheme".equals(url.scheme, true)) {
            if ("img".equals(url.host, true)) {
                val mDataURL = request.url.getQueryParameter("url")
                // Only addresses on the page's own host or on the app's servers are fetched.
                val app = AppContext.getConfig()
                // Null extras or config values become empty strings, and any entry whose parse
                // gives no host is dropped by mapNotNull.
                val ownHosts = listOf(activity.intent.getStringExtra("webUrl"), app.baseUrl, app.fileUrl, app.shoppingUrl, app.playUrl)
                    .mapNotNull { Uri.parse(it.orEmpty()).host }
                // A missing parameter or a host outside this list leaves res null, so the request
                // falls through to the base client.
                if (mDataURL != null && Uri.parse(mDataURL).host in ownHosts) {
                    var mimeType = "*/*"
                    try {
                        val extension = MimeTypeMap.getFileExtensionFromUrl(mDataURL)
                        if (!extension.isBlank() && extension != "null") {
                            // JSON and JavaScript get fixed types here; every other extension is
                            // looked up in MimeTypeMap.
                            if (extension == "json") {
                                mimeType = "application/json"
                            } else if (extension == "js") {
                                mimeType = "text/javascript"
                            } else {
                                val extensionMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                                if (extensionMimeType != null) {
                                    mimeType = extensionMimeType
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val webCachePath = File(activity.application.cacheDir, "html_catch").path
                    // Finished downloads carry the "success-" prefix, in-progress ones only the URL hash
                    val catFile = File(webCachePath + File.separator + "success-" + mDataURL.encodeUtf8().md5().hex())
                    if (!catFile.exists() || !catFile.isFile) {
                        val tempFile = File(webCachePath + File.separator + mDataURL.encodeUtf8().md5().hex())
                        // This blocks the WebView's request thread until cacheResourceRequest
                        // returns.
                        runBlocking {
                            cacheResourceRequest(mDataURL, request, tempFile, catFile)
                        }
                    }
                    // Checked again because the download may not have produced the finished file.
                    if (catFile.exists() && catFile.isFile) {
                        res = WebResourceResponse(mimeType, "UTF-8", FileInputStream(catFile))
                        // Lets page scripts read the response across origins.
                        res.setResponseHeaders(mapOf("access-control-allow-origin" to "*"))
                    }
                }
            }
        }
        return res ?: super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // A URL the activity handles is consumed here; otherwise the delegate decides.
        return if (activity.handleTenpayUrl(view, url)) {
            true
        } else delegate.shouldOverrideUrlLoading(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        // Either handler can claim the URL; only when neither does is the base client asked.
        return if (activity.handleTenpayUrl(view, url) || delegate.shouldOverrideUrlLoading(view, url)) {
            true
        } else super.shouldOverrideUrlLoading(view, request)
    }
}
