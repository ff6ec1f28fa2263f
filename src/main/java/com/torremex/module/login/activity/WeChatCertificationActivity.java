/*
 * Shows a centred, 375 dp wide, dialog-styled activity for WeChat certification. Close and OK only
 * finish it, and finish drops the exit animation. Submit wraps the view model in a
 * WeChatCertificationCallback and WeChatAuthListener and stores a UMShareAPI on the shared
 * WeChatCertificationModel. It then either reports failure when WeChat is missing or requests
 * WeChat platform info.
 */
package com.torremex.module.login.activity;

import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.module.login.R;
import com.torremex.module.login.databinding.WeChatCertificationPage;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import certification.WeChatAuthListener;
import certification.WeChatCertificationCallback;
import certification.WeChatCertificationViewModel;

import listener.SingleClickListener;

import utils.DensityUtils;

/**
 * ARouter registers the activity under this path, so callers navigate by string rather than by
 * class.
 */
@Route(path = "/module_login/WeChat_certification")
public class WeChatCertificationActivity extends BaseMvvmAc<WeChatCertificationPage, WeChatCertificationViewModel> {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public int getLayoutId() {
        return R.layout.login_we_chta_certification_activity;
    }

    @Override
    public int getVariableId() {
        // Returning 0 means no data-binding variable is supplied for this layout.
        return 0;
    }


    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the exit transition; this call belongs right after
        // super.finish to apply to this close.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        View decorView = getWindow().getDecorView();
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) decorView.getLayoutParams();
        lp.gravity = Gravity.CENTER; //这里可以控制dialog显示的位置
        getWindowManager().updateViewLayout(decorView, lp);
        // Makes the window background transparent so that only the base_dialog_background
        // drawable, set next on the decor view, is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        decorView.setBackgroundResource(com.torremex.library.base.R.drawable.base_dialog_background);
    }

    @Override
    public void setupViews() {
        Window window = getWindow();
        // Zero decor padding lets the 375 dp width, converted to pixels for this screen by dpToPx,
        // be the full window width.
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = DensityUtils.dpToPx(this, 375);
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);

        binding.btnDialogClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        binding.btnOk.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        binding.btnSubmit.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                WeChatCertificationViewModel vm = viewModel;
                // The cast assumes the view model's model is a WeChatCertificationModel; any other
                // model type throws ClassCastException here.
                WeChatCertificationModel model = (WeChatCertificationModel) vm.model;
                WeChatCertificationCallback callBack = new WeChatCertificationCallback(vm);

                final WeChatAuthListener umAuthListener = new WeChatAuthListener(model, callBack, WeChatCertificationActivity.this);
                model.shareApi = UMShareAPI.get(model.application);
                boolean a1 = model.shareApi.isInstall(WeChatCertificationActivity.this, SHARE_MEDIA.WEIXIN);
                UMShareConfig config = new UMShareConfig();
                // Asks UMShareAPI to authorize when it fetches user info, so the getPlatformInfo
                // call below goes through WeChat authorization.
                config.isNeedAuthOnGetUserInfo(true);
                model.shareApi.setShareConfig(config);
                // Without WeChat installed, the flow ends in callBack.onFailure with the share
                // toast string, and UMShareAPI is never called.
                if (!a1){
                    callBack.onFailure(getString(com.torremex.library.umeng.R.string.main_share_toast_wx));
                } else {
                    // Results are delivered to umAuthListener, which holds the model, the callback
                    // and this activity.
                    model.shareApi.getPlatformInfo(WeChatCertificationActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
                }

            }
        });
    }
}
