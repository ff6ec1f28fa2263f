/*
 * Attaches to the WebView a download listener built from the owner's activity and that WebView,
 * then returns itself. d() must store the owner before a() runs.
 */
package com.just.agentweb;

import android.webkit.WebView;

import com.torremex.library.base.mvvm.BaseMvvmAc;

public final class k_2 extends a_2 {
    public e_2 b;

    @Override
    public final z0_2 a(WebView webView) {
        BaseMvvmAc activity = this.b.a;
        webView.setDownloadListener(new s_2(activity, webView));
        return this;
    }

    @Override
    public final void d(e_2 owner) {
        this.b = owner;
    }
}
