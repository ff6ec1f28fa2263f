package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.net.URISyntaxException;

/**
 * Stand-in for the AgentWeb library (io.github.justson:agentweb-core, which the registry here
 * doesn't serve): puts a WebView in the page's parent view with the page's clients, loads the
 * address, shows the error view when the main frame fails, asks before a link opens another app,
 * and hands back, key and destroy calls on to the WebView. The STRICT_CHECK security type guards
 * JavaScript objects that AgentWeb adds; this stand-in adds none.
 */
public final class AgentWeb {
    private final Builder builder;
    private final WebView webView;
    private final ViewGroup layout;
    private View errorView;

    private AgentWeb(Builder builder) {
        this.builder = builder;
        if (builder.webLayout != null) {
            webView = builder.webLayout.getWebView();
            layout = builder.webLayout.getLayout();
        } else {
            webView = new LollipopFixedWebView(builder.activity);
            layout = webView;
        }
        builder.parent.addView(layout, builder.layoutParams);
        if (builder.webChromeClient != null) {
            webView.setWebChromeClient(builder.webChromeClient);
        }
        android.webkit.WebViewClient client = builder.webViewClient;
        if (client == null) {
            client = new WebViewClient();
        }
        if (client instanceof WebViewClient) {
            ((WebViewClient) client).agentWeb = this;
        }
        webView.setWebViewClient(client);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public WebCreator getWebCreator() {
        return new WebCreator();
    }

    public UrlLoader getUrlLoader() {
        return new UrlLoader();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    /** Goes one page back in the WebView; false when it has no page to go back to. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    void showErrorView() {
        if (builder.errorLayoutId == 0) {
            return;
        }
        if (errorView == null) {
            errorView = LayoutInflater.from(builder.activity).inflate(builder.errorLayoutId, builder.parent, false);
            View reload = builder.reloadId == -1 ? errorView : errorView.findViewById(builder.reloadId);
            reload.setOnClickListener(v -> {
                errorView.setVisibility(View.GONE);
                layout.setVisibility(View.VISIBLE);
                webView.reload();
            });
            builder.parent.addView(errorView, builder.layoutParams);
        }
        layout.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * Links of the web's own schemes stay in the WebView (false). A link to another app is opened
     * after the user agrees; a link that no app takes is dropped when unknown links are
     * intercepted.
     */
    boolean openOtherPage(Uri uri) {
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        switch (scheme) {
            case "http": case "https": case "file": case "about": case "data": case "javascript":
                return false;
            default:
                break;
        }
        Intent intent;
        try {
            intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            return builder.interceptUnknownUrl;
        }
        Activity activity = builder.activity;
        if (activity.getPackageManager().resolveActivity(intent, 0) == null) {
            return builder.interceptUnknownUrl;
        }
        new AlertDialog.Builder(activity)
                .setMessage("Open this link in another app?")
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                        // The app went away while the dialog was open.
                    }
                })
                .show();
        return true;
    }

    public final class WebCreator {
        public WebView getWebView() {
            return webView;
        }
    }

    public final class UrlLoader {
        public void loadUrl(String url) {
            webView.loadUrl(url);
        }
    }

    public final class WebLifeCycle {
        /** Pauses the WebView and the timers of every WebView in the app. */
        public void onPause() {
            webView.onPause();
            webView.pauseTimers();
        }

        public void onResume() {
            webView.onResume();
            webView.resumeTimers();
        }

        /** Takes the WebView out of its parent and frees it. */
        public void onDestroy() {
            webView.stopLoading();
            builder.parent.removeView(layout);
            webView.destroy();
        }
    }

    public enum SecurityType {
        STRICT_CHECK
    }

    /** Collects the page's settings; go(url) builds the AgentWeb and loads the address. */
    public static final class Builder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        android.webkit.WebChromeClient webChromeClient;
        android.webkit.WebViewClient webViewClient;
        int errorLayoutId;
        int reloadId = -1;
        SecurityType securityType;
        IWebLayout<? extends WebView, ? extends ViewGroup> webLayout;
        DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        boolean interceptUnknownUrl;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** This stand-in draws no progress indicator. */
        public Builder closeIndicator() {
            return this;
        }

        public Builder setWebChromeClient(android.webkit.WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public Builder setWebViewClient(android.webkit.WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        /** The layout shown when the main frame fails, and its reload view (-1: the whole layout). */
        public Builder setMainFrameErrorView(int layoutId, int reloadId) {
            this.errorLayoutId = layoutId;
            this.reloadId = reloadId;
            return this;
        }

        public Builder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        public Builder setWebLayout(IWebLayout<? extends WebView, ? extends ViewGroup> webLayout) {
            this.webLayout = webLayout;
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            this.openOtherPageWays = openOtherPageWays;
            return this;
        }

        public Builder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public Builder createAgentWeb() {
            return this;
        }

        public Builder ready() {
            return this;
        }

        public AgentWeb go(String url) {
            AgentWeb agentWeb = new AgentWeb(this);
            agentWeb.getUrlLoader().loadUrl(url);
            return agentWeb;
        }
    }
}
