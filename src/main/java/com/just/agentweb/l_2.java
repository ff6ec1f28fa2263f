/*
 * Forwards each of its twelve overridden callbacks unchanged, with the same arguments, to whatever
 * b() returns. It declares no fields and adds no logic of its own, so the handling of page errors,
 * JavaScript dialogs, permission requests and SSL errors happens in the receiver. b() is called
 * again on every forward, so a change in what it returns takes effect from the next callback.
 */
package com.just.agentweb;

import android.app.Activity;
import android.net.http.SslError;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

public final class l_2 extends b_2 {
    @Override
    public final void a(WebParentLayout webParentLayout, Activity activity) {
        b().a(webParentLayout, activity);
    }

    @Override
    public final void c(String text, t_2 listener) {
        b().c(text, listener);
    }

    @Override
    public final void d(WebView webView, String url, String message) {
        b().d(webView, url, message);
    }

    @Override
    public final void e(WebView webView, String url, String message, JsResult jsResult) {
        b().e(webView, url, message, jsResult);
    }

    @Override
    public final void f(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
        b().f(webView, url, message, defaultValue, jsPromptResult);
    }

    @Override
    public final void g(WebView webView, int errorCode, String description, String failingUrl) {
        b().g(webView, errorCode, description, failingUrl);
    }

    @Override
    public final void h(WebView webView, String url, g0_2 callback) {
        b().h(webView, url, callback);
    }

    @Override
    public final void i(PermissionRequest permissionRequest) {
        b().i(permissionRequest);
    }

    @Override
    public final void j(String[] permissions) {
        b().j(permissions);
    }

    @Override
    public final void k() {
        b().k();
    }

    @Override
    public final void l(String text) {
        b().l(text);
    }

    @Override
    public final void m(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // The SslErrorHandler is passed on untouched, leaving the choice to proceed or cancel to
        // the receiver.
        b().m(webView, sslErrorHandler, sslError);
    }
}
