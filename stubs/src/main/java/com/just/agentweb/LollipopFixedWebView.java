package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

/**
 * Stand-in for AgentWeb's WebView (the AgentWeb library is not served by the registry here): the
 * plain platform WebView, used when no web layout hands one in.
 */
public class LollipopFixedWebView extends WebView {
    public LollipopFixedWebView(Context context) {
        super(context);
    }
}
