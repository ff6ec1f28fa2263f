/*
 * Serves WebView requests under one fixed URL prefix from the app's assets, picking a MIME type
 * from the URL's extension and allowing any origin to read the response. Requests outside the
 * prefix, or whose asset fails to open, fall through to the default WebViewClient handling.
 */
package app.webview

import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 拦截web资源请求
 */
class AssetWebViewClient : WebViewClient() {
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        if (request.url.toString().startsWith("https://care.brand.example/three/")) {
            try {
                val context = view.context
                val urlStr = request.url.toString()
                // Removing the prefix leaves the asset path, so the prefix followed by
                // models/a.json opens models/a.json in assets.
                val url = urlStr.replace("https://care.brand.example/three/", "")
                val mimeType = try {
                    val extension = MimeTypeMap.getFileExtensionFromUrl(urlStr)
                    if (extension.isNullOrBlank() || extension == "null") {
                        "*/*"
                    } else {
                        if (extension == "json") {
                            "application/json"
                        } else {
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*/*"
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    "*/*"
                }
                val inputStream = context.assets.open(url)
                // 创建自定义响应WebResourceResponse
                return WebResourceResponse(mimeType, "UTF-8", inputStream).apply {
                    // The wildcard CORS header lets pages from other origins read the asset.
                    responseHeaders = mapOf("access-control-allow-origin" to "*")
                }
            } catch (e: Exception) {
                // An asset that fails to open lands here and drops to the default handling below.
                e.printStackTrace()
            }
        }
        return super.shouldInterceptRequest(view, request)
    }
}
