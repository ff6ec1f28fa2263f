/*
 * Sends each URL the WebView tries to open to the activity's launchWeixinUrl and returns true, so
 * the WebView does not load it itself.
 */
package com.torremex.module.web.activity

import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.just.agentweb.WebViewClient

public class UrlOverrideWebClient2(
    val activity: WebNoTitleAc
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        activity.launchWeixinUrl(view, url)
        return true
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // The request overload passes the request's URL as a string, so both overloads behave the
        // same.
        activity.launchWeixinUrl(view, request.getUrl().toString())
        return true
    }
}
