/*
 * Serves some of a WebView's subresource requests from local storage: images come from Glide's
 * download cache, and JSON and font files from files under the app cache directory named by the
 * URL's MD5. When a request does not match, or a lookup fails, it falls through to the default
 * handling. Page-finished events and both URL-override callbacks go to a PageEventHandler built on
 * the bridge WebView. The override callbacks check WebAc.interceptWxPay before that handler.
 */
package com.torremex.module.web.activity

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.webkit.MimeTypeMap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.bumptech.glide.Glide
import com.just.agentweb.WebViewClient
import com.torremex.module.web.jsbridge.BridgeWebView
import kotlinx.coroutines.runBlocking
import okio.ByteString.Companion.encodeUtf8
import webclient.PageEventHandler
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

class CacheWebViewClient(webView: BridgeWebView, private val activity: WebAc) :
    WebViewClient() {
    /**
     * One handler serves onPageFinished and both shouldOverrideUrlLoading overloads, so page
     * events and URL decisions share the state of the handler bound to the constructor's webView.
     */
    private val pageEventHandler = PageEventHandler(webView)
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        pageEventHandler.onPageFinished(view, url)
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError) {
        super.onReceivedError(view, request, error)
        if (error.errorCode != ERROR_HOST_LOOKUP && error.errorCode != ERROR_CONNECT) {
            error.errorCode
        }
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        var webResponse: WebResourceResponse? = null

        val url = request.url.toString()
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        if ("ico" == extension ||
            "bmp" == extension ||
            "gif" == extension ||
            "jpeg" == extension ||
            "jpg" == extension ||
            "png" == extension ||
            "svg" == extension ||
            "webp" == extension ||
            "json" == extension ||
            "eot" == extension ||
            "otf" == extension ||
            "ttf" == extension ||
            "woff" == extension) {
            fun getMimeType(context: Context, url: String): String {
                var type = "*/*"
                try {
                    val extension = MimeTypeMap.getFileExtensionFromUrl(url)
                    if (extension.isNotBlank() && extension != "null") {
                        type = when (extension) {
                            "json" -> "application/json"
                            "js" -> "text/javascript"
                            else -> MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: type
                        }
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                return type
            }
            // Downloads the resource into tempFile and, once complete, moves it to cacheFile
            fun cacheResource(
                url: String,
                resourceRequest: WebResourceRequest,
                tempFile: File,
                cacheFile: File) {
                // runBlocking holds the calling thread until the download ends, so cacheNormal can
                // test cacheFile right after this returns.
                runBlocking {
                    var conn: HttpURLConnection? = null
                    try {
                        val resourceUrl = URL(url)
                        val connection = resourceUrl.openConnection() as HttpURLConnection
                        conn = connection
                        // The WebView's own request headers are copied onto the connection before
                        // it is opened by reading inputStream.
                        val headers = resourceRequest.requestHeaders
                        headers?.entries?.forEach {
                            connection.setRequestProperty(it.key, it.value)
                        }
                        connection.inputStream.use {
                            FileOutputStream(tempFile).use { output ->
                                it.copyTo(output)
                            }
                        }
                        // Only a non-empty regular file is renamed to cacheFile. If copyTo throws
                        // partway, the rename is skipped and a later call truncates and rewrites
                        // tempFile.
                        if (tempFile.exists() && tempFile.length() > 0 && tempFile.isFile) {
                            tempFile.renameTo(cacheFile)
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    } finally {
                        // Runs on success and on failure; conn is still null if URL parsing or
                        // openConnection threw.
                        conn?.disconnect()
                    }
                }
            }
            // submit().get() blocks until Glide has the file locally. Any exception yields null,
            // so the WebView fetches the image itself. The "*" origin header lets scripts from any
            // origin read the response.
            fun getWebResponse(context: Context, fileName: String): WebResourceResponse? {
                try {
                    val file = Glide.with(context).download(fileName).submit().get()
                    WebResourceResponse(getMimeType(context, fileName), "UTF-8", FileInputStream(file)).apply {
                        responseHeaders = mapOf(
                            "access-control-allow-origin" to "*"
                        )
                    }.run {
                        return this
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                return null
            }
            // This is a subset of the intercepted extensions: json and font files are sent to
            // cacheNormal instead.
            fun isImageType(url: String): Boolean {
                val type = MimeTypeMap.getFileExtensionFromUrl(url)
                return "ico" == type ||
                    "bmp" == type ||
                    "gif" == type ||
                    "jpeg" == type ||
                    "jpg" == type ||
                    "png" == type ||
                    "svg" == type ||
                    "webp" == type
            }
            fun cacheNormal(activity: Activity, url: String, resourceRequest: WebResourceRequest): WebResourceResponse? {
                var webResourceResponse: WebResourceResponse? = null
                // Both names use the hex MD5 of the URL. A URL hashing to h uses "html_catch/h"
                // while downloading and "html_catch/success-h" once finished, so the prefix tells
                // completed files from partial ones.
                val cacheFile = File("${(File(activity.application.cacheDir, "html_catch").path)}${File.separator}success-${url.encodeUtf8().md5().hex()}")
                val tempFile = File("${(File(activity.application.cacheDir, "html_catch").path)}${File.separator}${url.encodeUtf8().md5().hex()}")
                // An existing success file is served as it is, with no network request.
                if (!cacheFile.exists() || !cacheFile.isFile) {
                    cacheResource(url, resourceRequest, tempFile, cacheFile)
                }
                // This is checked again after the download attempt; if the attempt failed, null is
                // returned.
                if (cacheFile.exists() && cacheFile.isFile) {
                    webResourceResponse = WebResourceResponse(getMimeType(activity, url),
                        "UTF-8",
                        cacheFile.inputStream()).apply {
                        responseHeaders = mapOf("access-control-allow-origin" to "*")
                    }
                }
                return webResourceResponse
            }
            webResponse = if (isImageType(url)) {
                getWebResponse(view.context, url)
            } else {
                cacheNormal(activity, url, request)
            }
        }
        // A null from either path hands the request back to the base client unchanged.
        return webResponse ?: super.shouldInterceptRequest(view, request)
    }

    /**
     * Both overloads check payment interception first. This string overload returns the handler's
     * answer directly, while the request overload falls back to super when the handler declines.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (WebAc.interceptWxPay(activity, view, url)) {
            return true
        }
        return pageEventHandler.shouldOverrideUrlLoading(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        if (WebAc.interceptWxPay(activity, view, url)) {
            return true
        }
        if (pageEventHandler.shouldOverrideUrlLoading(view, url)) {
            return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }
}
