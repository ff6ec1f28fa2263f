/*
 * Settings screen, registered with ARouter at "/module_mine/setting", whose methods that take a
 * View handle the individual settings actions. It shows the cache size on start and refreshes the
 * WeChat-bound flag on every resume. Logout runs a teardown sequence that ends by writing
 * "login_state" as 1 and finishing. Other actions start the password, removal and WeChat
 * activities, clear the image cache and WebView cookies after a confirm dialog, or open web pages
 * whose addresses come from the model's base URL. onDestroy stops any running code timer and
 * dismisses the cache dialog.
 */
package com.torremex.module.mine.activity.set;

import ag.CacheManager;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.internal.c_2;
import com.torremex.library.base.BaseApplication;
import com.torremex.library.base.dialog.TwoButtonTipDialog;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.library.base.mvvm.EventBusHelper;
import com.torremex.library.db.UserDatabase;
import com.torremex.module.mine.R;
import com.torremex.module.mine.activity.password.UpdatePasswordActivity;
import com.torremex.module.mine.activity.remove_account.RemoveAccountActivity;
import com.torremex.module.mine.activity.wechat.WeChatCertificationActivity;
import com.torremex.module.mine.databinding.SettingPage;
import com.torremex.module.mine.dialog.ChangePhoneDialog;

import k6.UserCache;
import k6.UserManager;
import k6.SpHelper;

import setting.SettingViewModel;

import z5.CacheRegistry;
import z5.ProcessKiller;

@Route(path = "/module_mine/setting")
public class SettingActivity extends BaseMvvmAc<SettingPage, SettingViewModel> {
    public static final int defaultValue = 0;

    /**
     * Kept as a field so onDestroy can dismiss it if it is still open.
     */
    public TwoButtonTipDialog cacheDialog;

    @Override
    public int getLayoutId() {
        return R.layout.mine_setting_activity;
    }

    @Override
    public void initView() {
        viewModel.setTitle(R.string.mine_setting_title);
        TextView tvCacheValue = binding.tvCacheValue;
        // Creates the CacheManager singleton on demand before the size is read.
        if (CacheManager.instance == null) {
            CacheManager.instance = new CacheManager();
        }
        tvCacheValue.setText(CacheManager.getCacheSize());
    }

    @Override
    public int getVariableId() {
        return 32;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancel() followed by a direct onFinish(), so the timer's finish handling runs even when
        // it is stopped early.
        if (viewModel.codeTimer != null) {
            viewModel.codeTimer.cancel();
            viewModel.codeTimer.onFinish();
        }
        if (cacheDialog != null && cacheDialog.isShowing()) {
            cacheDialog.dismiss();
            cacheDialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so returning from the certification screen shows the current
        // state; toWeiXinRenZheng branches on this value.
        viewModel.weChatBound.set(UserManager.getInstance().getUserInfo().isBaindWeChat);
    }

    /**
     * Runs the same teardown as the removal-finish handler, and also posts "stop_service_event"
     * and clears all three CacheRegistry caches; finish() comes last, after the stored login state
     * is set.
     */
    public void toLoginOut(View view) {
        ProcessKiller.kill();
        EventBusHelper.post("stop_service_event", 0);
        CacheRegistry registry = CacheRegistry.Holder.INSTANCE;
        registry.secondaryCache.clear();
        registry.primaryCache.clear();
        registry.extraCache.clear();
        c_2.q();
        UserDatabase.destroyInstance();
        UserCache.getInstance().cache.clear();
        SpHelper.getInstance().storage.putInt("login_state", 1);
        finish();
    }

    /**
     * 修改手机号
     */
    public void toUpdatePhone(View view) {
        final ChangePhoneDialog dialog = new ChangePhoneDialog(this);
        dialog.getCodeListener = new ChangePhoneDialog.OnGetCodeClickListener() {};
        dialog.setOnSubmitClickListener(new ChangePhoneDialog.OnSubmitClickListener() {});
        dialog.show();
    }

    /**
     * 修改密码
     */
    public void toUpdatePassword(View view) {
        startActivity(new Intent(this, UpdatePasswordActivity.class));
    }

    /**
     * 注销账号
     */
    public void toRemoveAccount(View view) {
        startActivity(new Intent(this, RemoveAccountActivity.class));
    }

    /**
     * 清楚缓存
     */
    public void toCleanCache(View view) {
        // Each tap builds a new dialog and replaces the reference that onDestroy dismisses.
        cacheDialog = new TwoButtonTipDialog(this);
        cacheDialog.setContent(getString(R.string.mine_setting_dialog_catch_clear),
                getString(R.string.mine_setting_dialog_cancel),
                getString(R.string.mine_setting_dialog_ok));
        cacheDialog.listener = new TwoButtonTipDialog.OnDialogCallClickListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                if (CacheManager.instance == null) {
                    CacheManager.instance = new CacheManager();
                }
                // Deletes the "image_catch" folder under the app cache directory, then reads the
                // size again so the label reflects the deletion.
                CacheManager.deleteFolder(BaseApplication.getInstance().getCacheDir() + "/image_catch");
                TextView tvCacheValue = binding.tvCacheValue;
                if (CacheManager.instance == null) {
                    CacheManager.instance = new CacheManager();
                }
                tvCacheValue.setText(CacheManager.getCacheSize());
                // Removes session and persistent cookies without callbacks, and flush() then
                // writes the cleared store to disk.
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                cookieManager.removeSessionCookies(null);
                cookieManager.removeAllCookies(null);
                cookieManager.flush();
            }

            @Override
            public void onCancel(Dialog dialog) {

            }
        };
        cacheDialog.show();
    }


    public void toWeiXinRenZheng(View view) {
        // Starts certification only when the account is not yet bound; otherwise it shows a toast.
        if (!viewModel.weChatBound.get()) {
            startActivity(new Intent(this, WeChatCertificationActivity.class));
        } else {
            showToast("微信已认证，无须重复认证");
        }
    }

    public void toAgreement(View view) {
        String url = ((SettingModel) viewModel.model).getWebBaseUrl();
        // The base URL is passed through c_2.m before c_2.v opens it under the agreement title.
        url = c_2.m(url);
        c_2.v(getString(R.string.mine_setting_agreement), url);
    }

    public void toPrivacy(View view) {
        String url = ((SettingModel) viewModel.model).getWebBaseUrl();
        // Same path as toAgreement, except the URL is passed through c_2.n.
        url = c_2.n(url);
        c_2.v(getString(R.string.mine_setting_privacy), url);
    }

    public void toHelp(View view) {
        String url = ((SettingModel) viewModel.model).getWebBaseUrl();
        // Help and experience append fixed path segments straight onto the base URL.
        url = url + "usinghelp";
        c_2.v(getString(R.string.mine_setting_help), url);
    }

    public void toExperience(View view) {
        String url = ((SettingModel) viewModel.model).getWebBaseUrl();
        url = url + "ocxy_gsjh_cn";
        c_2.v(getString(R.string.mine_setting_experience), url);
    }


    public void toOpenU_Push(View view) {
    }

}
