package com.just.agentweb;

/**
 * Stand-in for AgentWeb's WebChromeClient (the AgentWeb library is not served by the registry
 * here): the platform client, which AgentWeb sets on its WebView as the pages hand it in.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
