package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

/**
 * Stand-in for AgentWeb's helpers (the AgentWeb library is not served by the registry here).
 */
public final class AgentWebUtils {
    private AgentWebUtils() {
    }

    /** Clears the app's WebView cache (shared by every WebView), and this view's history and form data. */
    public static void clearWebViewAllCache(Context context, WebView webView) {
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearFormData();
    }
}
