/*
 * Launch screen that decides whether to go on to the advertising screen or to ask for privacy
 * consent first. onInit records any deep-link url in AppPreferences. initData reads the stored
 * consent flag and either posts a delayed TO_AD_PAGE message or shows PrivacyDialog, and handler
 * carries out the launch with a shared-element transition. grantPermissionsAndStart stores consent
 * and runs the application's deferred setup, but it posts no message itself. onDestroy drops any
 * pending launch.
 */
package com.norbetro.noopsychebrush.activity.start;

import android.app.ActivityOptions;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.norbetro.noopsychebrush.TorremexApplication;
import com.norbetro.noopsychebrush.activity.ad.AdvertisingActivity;
import com.norbetro.noopsychebrush.databinding.StartPage;
import com.norbetro.noopsychebrush.dialog.PrivacyDialog;

import k6.AppPreferences;
import k6.UserPreferences;
import od.StartPrivacyDialogListener;
import od.StartViewModel;

@Route(path = "/module_main/Start")
public class StartActivity extends BaseMvvmAc<StartPage, StartViewModel> {
    private static final int TO_AD_PAGE = 1003;
    @Override
    public final int getLayoutId() {

        return 2131492906;

    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final void initData() {
        // Reset on every launch, before the consent check runs.
        AppPreferences.getInstance().store.putBoolean("guide_public_request_status", false);
        boolean isAgree = UserPreferences.getInstance().store.getBoolean("user_permission", false);
        if (isAgree) {
            // One-second delay on the main looper; onDestroy removes this message if the screen
            // goes away first.
            handler.sendEmptyMessageDelayed(TO_AD_PAGE, 1000);
        } else {
            PrivacyDialog privacyDialog = new PrivacyDialog(this);
            privacyDialog.listener = new StartPrivacyDialogListener(this);
            privacyDialog.show();
        }
    }

    @Override
    public final void onInit(@Nullable Bundle savedInstanceState) {
        Uri data = getIntent().getData();
        if (data != null) {
            String key;
            String pathString = data.getPath();
            String link = data.getQueryParameter("url");
            // "news" is checked first, so a path containing both words is stored under the news
            // key. The stored value is null when the query has no url parameter, and nothing is
            // stored when the path matches neither word.
            if (!TextUtils.isEmpty(pathString) && pathString.contains("news")) {
                key = "app_open_news_url";
                AppPreferences.getInstance().store.putString(key, link);
            } else if (!TextUtils.isEmpty(pathString) && pathString.contains("goods")) {
                key = "app_open_goods_url";
                AppPreferences.getInstance().store.putString(key, link);
            }
        }
    }

    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {

                case TO_AD_PAGE:
                    Intent intent = new Intent(StartActivity.this, AdvertisingActivity.class);
                    // Pairs imageWelcome with the transition name "startAnim"; the shared-element
                    // animation only links if the target screen has a view with that same name.
                    Bundle options = ActivityOptions.makeSceneTransitionAnimation(StartActivity.this,
                            ((StartPage) binding).imageWelcome, "startAnim").toBundle();
                    z.b_2.a_2.b(StartActivity.this, intent, options);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public final void onDestroy() {
        // Without this, a message still queued from initData could start the next screen after
        // this one is destroyed.
        handler.removeMessages(TO_AD_PAGE);
        super.onDestroy();
    }

    public static void grantPermissionsAndStart(StartActivity activity) {
        // Both flags are written before the application setup runs; user_permission is the flag
        // initData checks on later launches.
        UserPreferences.getInstance().store.putBoolean("user_permission", true);
        AppPreferences.getInstance().store.putBoolean("app_agree_privacy_agreement", true);
        ((TorremexApplication) activity.getApplication()).initAfterPrivacyAgreement();
    }
}
