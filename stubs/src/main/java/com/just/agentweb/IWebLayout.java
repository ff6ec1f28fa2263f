package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Stand-in for AgentWeb's web layout type (the AgentWeb library is not served by the registry
 * here): the view that AgentWeb puts in its parent, and the WebView inside it that it drives.
 */
public interface IWebLayout<T extends WebView, V extends ViewGroup> {
    V getLayout();

    T getWebView();
}
