package com.torremex.module.web.activity

import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.just.agentweb.WebViewClient

class UrlOverrideWebClient(private val activity: WebAc) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        WebAc.openWeixin(activity, view, url)
        // Both overloads pass the url to openWeixin and return true, so WebView never
        // loads the url itself.
        return true
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        WebAc.openWeixin(activity, view, url)
        return true
    }
}
