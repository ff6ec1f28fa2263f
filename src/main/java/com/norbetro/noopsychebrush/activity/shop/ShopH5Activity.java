/*
 * Hosts the shop's web pages in a WebView and connects that page to native dialogs, permission
 * requests, file picking, sharing and mini-program launches. onCreate inflates the layout, builds
 * the presenter and a WebViewHelper that sends title, URL, dialog and page events back to this
 * activity, and exposes a JsBridge to page scripts under the name "appjs". The URL to load comes
 * from saved state or from the launching intent's data. The isBind flag decides whether the web
 * content or the bottom bar with a tip is shown. Permission results end in permissionCallback, and
 * file-chooser results end in filePathCallback.
 */
package com.norbetro.noopsychebrush.activity.shop;

import util.ViewFinder;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.dialog.OneButtonTipDialog;
import com.cyrivo.baselibrary.dialog.TwoButtonTipDialog;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.cyrivo.baselibrary.widget.web.SafeWebView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.socialize.UMShareAPI;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.activity.wxapi.WechatMiniProgram;
import com.norbetro.noopsychebrush.listener.PermissionCallback;
import com.norbetro.noopsychebrush.widget.dialog.ShareClassifyDialog;

import e5.UpdateAddressCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import k9.ShopH5Presenter;

import o4.WebViewHelper;
import o4.WechatInstallUtils;

import m.BasePresenter;

import pub.devrel.easypermissions.AppSettingsDialog;

import w7.ShopH5View;

import z7.UpdatePasswordBinding;

import t9.JsBridge;

import kc.EasyPermissionsHelper;
import kc.PermissionRequest;
import kc.RequestPermission;

import lc.RationaleDialogHelper;

import z6.ToolbarLeftButtonListener;
import z6.ToolbarLeftTitleListener;
import z6.BottomBarClickListener;

public class ShopH5Activity extends BaseActivity implements ShopH5View, WebViewHelper.OnOpenUrlListener, WebViewHelper.OnTitleChangeListener, WebViewHelper.OnWebViewShowDialogListener, WebViewHelper.OnPageListener, EasyPermissionsHelper.PermissionCallbacks {

    /**
     * View binding built in onCreate; every other method assumes it is non-null.
     */
    public UpdatePasswordBinding binding;
    public ShopH5Presenter presenter;
    /**
     * Page address to load. It stays null when the intent has no matching data, and it is saved
     * and restored across recreation.
     */
    public String url;
    public ShareClassifyDialog shareDialog;
    /**
     * Storage permissions checked before permissionCallback is run and again when the app settings
     * screen returns.
     */
    public String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Runs once a permission flow ends, whether or not access was granted: on grant, on a denial
     * that is not permanent, on dismissal, and on return from settings with access.
     */
    public PermissionCallback permissionCallback;

    public static final int DEFAULT_VALUE = 0;
    /**
     * Pending web file-chooser callback. onActivityResult answers it for request 909 and then sets
     * it to null, so each chooser is answered once.
     */
    public ValueCallback<Uri[]> filePathCallback;

    /**
     * 标记用户是否点击了dialog上的确认按钮
     */
    public boolean dialogConfirmed = false;

    /**
     * 绑定状态
     */
    public boolean isBind;
    public int retryCount = 3;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call has to run before any WebView is created, so it comes before the layout is
        // inflated. It makes WebView draw the whole document instead of just the visible part.
        WebView.enableSlowWholeDocumentDraw();

        // inflate the layout and look up every required view
        View rootView = LayoutInflater.from(this).inflate(2131492951, null, false);
        UpdatePasswordBinding inflated = null;
        // id of the view that is looked up, reported if it is missing
        int missingId = 2131296895;
        RelativeLayout bottomBar = (RelativeLayout) ViewFinder.findChildViewById(rootView, 2131296895);
        if (bottomBar != null) {
            missingId = 2131296942;
            LinearLayout errorLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131296942);
            if (errorLayout != null) {
                missingId = 2131296973;
                RelativeLayout progressLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, 2131296973);
                if (progressLayout != null) {
                    missingId = 2131297017;
                    RelativeLayout webContainer = (RelativeLayout) ViewFinder.findChildViewById(rootView, 2131297017);
                    if (webContainer != null) {
                        missingId = 2131297047;
                        TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(rootView, 2131297047);
                        if (toolbar != null) {
                            missingId = 2131298061;
                            SafeWebView webView = (SafeWebView) ViewFinder.findChildViewById(rootView, 2131298061);
                            if (webView != null) {
                                inflated = new UpdatePasswordBinding((LinearLayout) rootView, bottomBar, errorLayout,
                                        progressLayout, webContainer, toolbar, webView);
                            }
                        }
                    }
                }
            }
        }
        if (inflated == null) {
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = inflated;
        setContentView(binding.getRoot());

        presenter = new ShopH5Presenter(this, this);
        presenter.webView = binding.webView;
        presenter.webView.requestFocusFromTouch();
        // presenter.view is this same activity, passed to the constructor above, so the helper's
        // listeners all point back here.
        ShopH5Activity host = (ShopH5Activity) presenter.view;
        WebViewHelper webViewHelper = new WebViewHelper(presenter.context, presenter.webView,
                host.binding.progressLayout, host.binding.errorLayout);
        webViewHelper.initSettings();
        webViewHelper.initClient();
        webViewHelper.onTitleChangeListener = host;
        webViewHelper.setOnOpenUrlListener(host);
        webViewHelper.setOnWebViewShowDialogListener(host);
        webViewHelper.onPageListener = host;
        JsBridge jsBridge = new JsBridge(presenter.context);
        jsBridge.setOnPermissionListener(presenter);
        jsBridge.setOnShareListener(presenter);
        // Page scripts call the bridge by this name, and it sends permission and share requests to
        // the presenter.
        presenter.webView.addJavascriptInterface(jsBridge, "appjs");

        binding.toolbar.setLeftButtonDrawable(R.drawable.icon_back);
        binding.toolbar.setLeftButtonClickListener(new ToolbarLeftButtonListener(this));
        binding.toolbar.setLeftTitleClickListener(new ToolbarLeftTitleListener(this));
        binding.toolbar.setLeftTitleText("关闭");
        binding.toolbar.setMainTitle("");
        binding.bottomBar.findViewById(R.id.h5_bottombar_button).setOnClickListener(new BottomBarClickListener(this));

        if (savedInstanceState != null) {
            // A missing key defaults to bound, the same default the intent path uses.
            isBind = savedInstanceState.getBoolean("IsBind", true);
            url = savedInstanceState.getString("path");
        } else {
            Intent intent = getIntent();
            Uri uri = intent.getData();
            isBind = intent.getBooleanExtra("IsBind", true);
            // Only the shop's own pages are opened, as the page is given the app's bridge.
            if (uri != null && TextUtils.equals(uri.getHost(), "mall.shop.example")) {
                String schemeStr = uri.toString();
                String scheme = uri.getScheme();
                if (TextUtils.equals(scheme, "ocleanh5")) {
                    url = "http" + schemeStr.substring(scheme.length());
                } else if (TextUtils.equals(scheme, "ocleanh5s")) {
                    url = "https" + schemeStr.substring(scheme.length());
                }
            }
        }

        // Must run before loading so that only one of the web container and the bottom bar is
        // visible.
        setBindState(isBind);

        presenter.url = url;
        if (isBind) {
            if (url != null) {
                // The iv value goes into the request headers, and the presenter's url was just set
                // on the line above.
                String iv = presenter.ivProvider.getIv();
                ((ShopH5Activity) presenter.view).loadWebUrl(presenter.url, iv);
            }
        } else {
            String bindTip = presenter.bindModel.getBindTip();
            ((TextView) binding.bottomBar.findViewById(2131297774)).setText(bindTip);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("IsBind", isBind);
        outState.putString("path", url);
    }

    /**
     * An empty or null URL loads nothing; the progress view is hidden and the error view is shown
     * instead. Otherwise every request carries the iv and a fixed dataVersion header.
     */
    public final void loadWebUrl(String url, String iv) {
        if (TextUtils.isEmpty(url)) {
            binding.progressLayout.setVisibility(View.INVISIBLE);
            binding.errorLayout.setVisibility(View.VISIBLE);
        } else {
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("iv", iv);
            extraHeaders.put("dataVersion", "3.8.0");
            binding.webView.loadUrl(url, extraHeaders);
        }
    }

    /**
     * Request code 86 identifies this storage request. When access is already held, the callback
     * runs straight away and no request is made.
     */
    @RequestPermission(86)
    public void showPermissionDialog() {
        boolean hasPermission = EasyPermissionsHelper.hasPermissions(ShopH5Activity.this, permissions);
        if (!hasPermission) {
            String rationale = getString(R.string.rationale_storage);
            String[] perms = permissions;
            RationaleDialogHelper helper = RationaleDialogHelper.newInstance(this);
            // When the rationale string is null, the library's default rationale text is used.
            String message = rationale == null
                    ? helper.getContext().getString(pub.devrel.easypermissions.R.string.rationale_ask)
                    : rationale;
            String positiveText = helper.getContext().getString(android.R.string.ok);
            String negativeText = helper.getContext().getString(android.R.string.cancel);
            EasyPermissionsHelper.requestPermissions(
                    new PermissionRequest(helper, perms, 86, message, positiveText, negativeText, -1));
        } else {
            if (permissionCallback != null) {
                permissionCallback.onFinish();
            }
        }
    }


    @Override
    public final void onPermissionsDenied(int requestCode, List<String> perms) {
        // When a permission is permanently denied, the only way left is the app settings screen.
        // It is opened with request code 85, which onActivityResult checks again on return.
        if (EasyPermissionsHelper.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.b_2 builder = new AppSettingsDialog.b_2(ShopH5Activity.this);
            builder.c();
            builder.b(2131886909);
            builder.g = 85;
            builder.a().c();
        } else {
            if (permissionCallback != null) {
                permissionCallback.onFinish();
            }
        }
    }

    @Override
    public final void onPermissionDismissed(int requestCode) {
        if (permissionCallback != null) {
            permissionCallback.onFinish();
        }
    }

    @Override
    public final void reloadPage() {
        dismissLoadingDialog();
    }

    @Override
    public final void closeIfSucceeded(String source) {
        // The first 12 characters of source are dropped before the rest is handed on, so source
        // must be at least 12 characters long. The activity closes only when the handler returns
        // true.
        if (UpdateAddressCallback.handleUrl(this, source.substring(12))) {
            finish();
        }
    }

    /**
     * Exactly one of the bottom bar and the web container is visible at a time.
     */
    public final void setBindState(boolean isBind) {
        binding.bottomBar.setVisibility(isBind ? View.GONE : View.VISIBLE);
        binding.webContainer.setVisibility(isBind ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void setToolbarTitle(String title) {
        // Empty titles and the blank page's title are ignored, so the blank page loaded during
        // teardown never replaces the shown title.
        if (!TextUtils.isEmpty(title) && !TextUtils.equals(title, "about:blank")) {
            binding.toolbar.setMainTitle(title);
        }
    }

    @Override
    public final void openMiniProgram(String url) {
        if (WechatInstallUtils.isWechatInstalled(this)) {
            // What is left after the prefix is removed is used as the program id. Launch errors
            // are caught and only logged.
            String originId = url.replace("ocleanapplet://", "");
            WechatMiniProgram wechatMiniProgram = WechatMiniProgram.getInstance(ShopH5Activity.this);
            try {
                wechatMiniProgram.launchMiniProgram(originId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast("未找到微信APP", 0);
        }
    }

    @Override
    public final void openExternalUrl(String url) {
        // If no app can open the link, the exception is only logged and nothing is shown to the
        // user.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void showJsConfirm(String message, final JsResult result) {
        // Reset on every call so that a choice from an earlier dialog cannot confirm this one.
        dialogConfirmed = false;
        String[] texts = message.split("&&&&&");
        if (texts == null || texts.length <= 1) {
            showToast("参数异常：" + message, 0);
            result.cancel();
            return;
        }
        if (texts.length > 2) {
            TwoButtonTipDialog dialog = new TwoButtonTipDialog(this);
            dialog.setTexts(texts[0], texts[2], texts[1]);
            dialog.twoButtonClickListener = new TwoButtonTipDialog.TwoButtonClickListener() {
                @Override
                public void onLeftButtonClick(Dialog dialog) {
                    dialogConfirmed = false;
                }

                @Override
                public void onRightButtonClick(Dialog dialog) {
                    dialogConfirmed = true;
                }
            };
            // The JsResult is settled in the dismiss listener, so closing the dialog any way other
            // than the confirm button cancels it. The page always gets exactly one answer.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (dialogConfirmed) {
                        result.confirm();
                    } else {
                        result.cancel();
                    }
                }
            });
            dialog.show();
        } else {
            // 只有一个按钮，就只显示确认
            OneButtonTipDialog dialog = new OneButtonTipDialog(this);
            dialog.text = texts[0];
            dialog.buttonText = texts[1];
            dialog.buttonClickListener = new OneButtonTipDialog.ButtonClickListener() {
                @Override
                public void onButtonClick() {
                    dialogConfirmed = true;
                }
            };
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (dialogConfirmed) {
                        result.confirm();
                    } else {
                        result.cancel();
                    }
                }
            });
            dialog.show();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are passed to the share SDK first, so its login and share flows can
        // finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // 85 is the code used when the app settings screen was opened from onPermissionsDenied.
        if (requestCode == 85) {//处理权限问题
            boolean hasPermission = EasyPermissionsHelper.hasPermissions(this, permissions);
            if (hasPermission) {
                if (permissionCallback != null) {
                    permissionCallback.onFinish();
                }
            } else {
                showToast(R.string.permission_storage_nagto);
            }
        }

        // 909 is the result of the image picker that was started for the web file chooser.
        if (requestCode == 909) {
            if (filePathCallback == null) {
                return;
            }
            Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();

            if (filePathCallback != null) {
                if (data != null) { // 标识选图片回调的
                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                    if (medias != null && medias.size() != 0) {
                        File file = null;
                        Uri[] uris = new Uri[medias.size()];
                        // When a compressed copy exists, it is used instead of the original file.
                        // Each file is scanned so the gallery lists it, and its file URI is then
                        // returned to the page.
                        for (int i = 0; i < medias.size(); i++) {
                            LocalMedia media = medias.get(i);
                            if (TextUtils.isEmpty(media.getCompressPath())) {
                                file = new File(media.getPath());
                            } else {
                                file = new File(media.getCompressPath());
                            }
                            Uri fileUri = Uri.fromFile(file);
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fileUri);
                            sendBroadcast(intent);   //这个广播的目的就是更新图库，发了这个广播进入相册就可以找到你保存的图片了，记得要传你更新的file哦
                            uris[i] = Uri.fromFile(file);
                        }
                        filePathCallback.onReceiveValue(uris);
                        filePathCallback = null;
                    }
                }
            }
            // Picking nothing, cancelling, or getting an empty list still answers the page with
            // null, so the chooser is released and can be opened again.
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        }
    }

    @Override
    public final void showToast(String msg) {
        showToast(msg, 0);
    }

    @Override
    public final void showMessageDialog(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        return new BasePresenter();
    }

    @Override
    public final void onBackPressed() {
        // Back first steps through the WebView's history and only closes the activity when there
        // is none left.
        if (handleBack())
            return;
        super.onBackPressed();
    }

    public final boolean handleBack() {
        WebView w = binding.webView;
        if (w.canGoBack()) {
            w.goBack();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onDestroy() {
        // The WebView is detached from its parent before it is destroyed, and loading the blank
        // page stops the current content before destroy is called.
        if (binding.webContainer != null) {
            binding.webContainer.removeView(binding.webView);
        }
        if (binding.webView != null) {
            binding.webView.stopLoading();
            binding.webView.clearMatches();
            binding.webView.clearHistory();
            binding.webView.clearSslPreferences();
            binding.webView.clearCache(true);
            binding.webView.loadUrl("about:blank");
            binding.webView.removeAllViews();
            binding.webView.destroy();
        }
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        binding.webView.onPause();
        // pauseTimers acts on every WebView in the process, not just this one, so resume has to
        // undo it.
        binding.webView.pauseTimers();
        super.onPause();
    }

    @Override
    public final void onResume() {
        // The WebView is resumed before super, the reverse of the order used in onPause.
        binding.webView.onResume();
        binding.webView.resumeTimers();
        super.onResume();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                 int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The library matches requestCode with the annotated method and calls back this activity's
        // permission callbacks.
        EasyPermissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

}
