/*
 * Shows a web page under a toolbar. Each required child view of the inflated layout is looked up,
 * and a missing one throws. The title and url are then read from saved state or from the launching
 * intent. An empty url shows the empty layout and loads nothing. Otherwise a WebViewHelper is
 * prepared with the web view, loading and empty layouts, this activity becomes its listener, a
 * JsBridge is exposed to page scripts as appjs, and the url is loaded. Back presses walk the web
 * history first, and received page titles replace the toolbar title.
 */
package com.norbetro.noopsychebrush.activity.mine;

import util.ViewFinder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JsResult;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.cyrivo.baselibrary.widget.web.SafeWebView;

import base.BasePresenter;

import web.WebViewHelper;

import jsbridge.JsBridge;

import listener.HtmlBackClickListener;
import listener.HtmlTitleClickListener;

import databinding.HtmlActivityBinding;

public class HtmlActivity extends BaseActivity implements
        WebViewHelper.OnOpenUrlListener,
        WebViewHelper.OnTitleChangeListener,
        WebViewHelper.OnWebViewShowDialogListener {

    public HtmlActivityBinding binding;

    public String title;
    public String url;

    /**
     * Returns true only when the web view had history and one step back was taken, telling the
     * caller the press was consumed.
     */
    public final boolean handleBack() {

        boolean goBack = ((SafeWebView) binding.webView).canGoBack();
        if (goBack) {
            ((SafeWebView) binding.webView).goBack();
        }

        return goBack;
    }

    @Override
    public final void onBackPressed() {
        //首先查看 webview 历史纪录是否返回
        if (handleBack()) {
            // The history step used up the press, so the base class must not run or the activity
            // would close while the page still had back history.
            return;
        }

        // No web history is left, so the press goes to the base class.
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent, so the layout root itself becomes the content view. The cast in
        // the binding assumes that root is a LinearLayout.
        View rootView = LayoutInflater.from(this).inflate(2131492931, null, false);
        // id of the required view that is looked up next, reported if it is missing
        int missingId = 2131296942;
        // The lookups are nested, and missingId moves to the next id just before each search. When
        // the chain breaks, missingId holds the id of the first view not found, and that id is
        // named in the exception at the end.
        LinearLayout emptyLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131296942);
        if (emptyLayout != null) {
            missingId = 2131296973;
            RelativeLayout loadingLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, 2131296973);
            if (loadingLayout != null) {
                missingId = 2131297017;
                RelativeLayout webViewContainer = (RelativeLayout) ViewFinder.findChildViewById(rootView, 2131297017);
                if (webViewContainer != null) {
                    missingId = 2131297047;
                    TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(rootView, 2131297047);
                    if (toolbar != null) {
                        missingId = 2131298062;
                        SafeWebView webView = (SafeWebView) ViewFinder.findChildViewById(rootView, 2131298062);
                        if (webView != null) {
                            binding = new HtmlActivityBinding((LinearLayout) rootView, emptyLayout, loadingLayout,
                                    webViewContainer, toolbar, webView);
                            setContentView(rootView);

                            // A recreated activity reads back the keys written in
                            // onSaveInstanceState, while a fresh start reads the same keys from
                            // the intent extras.
                            if (savedInstanceState != null) {
                                title = savedInstanceState.getString("title");
                                url = savedInstanceState.getString("url");
                            } else {
                                title = getIntent().getStringExtra("title");
                                url = getIntent().getStringExtra("url");
                            }

                            ((TorremexToolbar) binding.toolbar).setLeftButtonDrawable(2131624060);
                            ((TorremexToolbar) binding.toolbar).setLeftButtonClickListener(new HtmlBackClickListener(this));
                            ((TorremexToolbar) binding.toolbar).setLeftTitleClickListener(new HtmlTitleClickListener(this));
                            ((TorremexToolbar) binding.toolbar).setLeftTitleText("\u5173\u95ed");
                            ((TorremexToolbar) binding.toolbar).setMainTitle(title);

                            // TextUtils.isEmpty is true for null as well as "", so a missing url
                            // extra shows the empty layout and skips helper setup, the bridge and
                            // page tracking.
                            if (TextUtils.isEmpty(url)) {
                                binding.loadingLayout.setVisibility(View.INVISIBLE);
                                binding.emptyLayout.setVisibility(View.VISIBLE);
                            } else {
                                final WebViewHelper helper =
                                        new WebViewHelper(this, (SafeWebView) binding.webView,
                                                binding.loadingLayout, (LinearLayout) binding.emptyLayout);
                                // setup and configure run before the listeners are attached and
                                // before loadUrl, so the web view is prepared before any page
                                // starts. Title changes are wired through the public field rather
                                // than a setter.
                                helper.setup();
                                helper.configure();
                                helper.onTitleChangeListener = this;
                                helper.setOnOpenUrlListener(this);
                                helper.setOnWebViewShowDialogListener(this);

                                ((SafeWebView) binding.webView).addJavascriptInterface(new JsBridge(this), "appjs");

                                // Tracking happens only on this branch, so an empty url is never
                                // recorded as a page view.
                                BasePresenter.trackPage("WebView");

                                ((SafeWebView) binding.webView).loadUrl(url);
                            }
                            // Returning here skips the exception below, which is reached only when
                            // some lookup returned null.
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        return new BasePresenter();
    }

    /**
     * Left empty, like the page start, page finish and dialog callbacks below, so those events
     * change nothing on this screen.
     */
    @Override
    public final void onUrlOpened(String url) {

    }

    @Override
    public final void onReceivedTitle(String title) {
        // A null or empty title, or the literal about:blank, leaves the toolbar unchanged. Any
        // other title replaces the one taken from the intent.
        if (!TextUtils.isEmpty(title)) {
            if (TextUtils.equals(title, "about:blank")) {
                return;
            } else {
                ((TorremexToolbar) binding.toolbar).setMainTitle(title);
            }
        }
    }

    @Override
    public final void onPageStarted(String url) {

    }

    @Override
    public final void onPageFinished(String url) {

    }

    @Override
    public final void onShowDialog(String message, JsResult result) {

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Writes the same keys that onCreate reads, so title and url survive recreation.
        outState.putString("title", title);
        outState.putString("url", url);
    }

    @Override
    public final void onDestroy() {
        // The web view is detached from its container before teardown, so it is no longer in the
        // view tree when destroy runs.
        RelativeLayout container = (RelativeLayout) binding.webViewContainer;
        if (container != null) {
            container.removeView((SafeWebView) binding.webView);
        }
        SafeWebView webView = (SafeWebView) binding.webView;
        if (webView != null) {
            // Loading stops, then find matches, history and SSL choices are cleared, and the cache
            // is cleared including disk files because of the true argument. about:blank is loaded
            // before child views are removed and destroy is called.
            webView.stopLoading();
            webView.clearMatches();
            webView.clearHistory();
            webView.clearSslPreferences();
            webView.clearCache(true);
            webView.loadUrl("about:blank");
            webView.removeAllViews();
            webView.destroy();
        }
        // The base class teardown runs only after the web view is fully destroyed.
        super.onDestroy();
    }
}
