/*
 * Shows a WeChat certification prompt as a centred dialog-style activity. initView sizes and
 * centres the window and wires the buttons: close and OK both call finish. Submit starts
 * OtherLoginUtil.wechatCertification with a callback that wraps the view model, so the result
 * reaches the view model rather than this activity. onAttachedToWindow re-centres the decor view
 * and gives it a dialog background.
 */
package com.torremex.module.mine.activity.wechat;

import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.library.umeng.login.OtherLoginUtil;
import com.torremex.module.mine.R;
import com.torremex.module.mine.databinding.WeChatCertificationPage;

import certification.WeChatCertificationCallback;
import certification.WeChatCertificationViewModel;
import listener.BaseClickListener;
import util.DensityUtils;

public class WeChatCertificationActivity extends BaseMvvmAc<WeChatCertificationPage, WeChatCertificationViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.mine_wechta_certification_activity;
    }

    /**
     * Zero serves two roles here: the title bar height handed to the base class, and both
     * animation arguments in finish, where 0 means no animation.
     */
    public static final int DEFAULT_MODE = 0;
    @Override
    public int getTitleBarHeight() {
        return DEFAULT_MODE;
    }

    @Override
    public void initView() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Fixed width of 375 dp, converted to pixels for this context; the height follows the
        // content.
        lp.width = DensityUtils.dp2px(this, 375f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //dialog的位置在中央
        lp.gravity = Gravity.CENTER;
        // Writing the attributes back applies the width, height and centre gravity to the window.
        window.setAttributes(lp);


        binding.btnDialogClose.setOnClickListener(new BaseClickListener() {
            @Override
            public void onViewClick(View v) {
                finish();
            }
        });

        binding.btnSubmit.setOnClickListener(new BaseClickListener() {
            @Override
            public void onViewClick(View v) {
                // A new OtherLoginUtil is created on each click, and the callback is given the
                // view model so the certification result lands there.
                new OtherLoginUtil().wechatCertification(WeChatCertificationActivity.this,
                        new WeChatCertificationCallback(viewModel));
            }
        });

        binding.btnOk.setOnClickListener(new BaseClickListener() {
            @Override
            public void onViewClick(View v) {
                finish();
            }
        });


    }

    @Override
    public void finish() {
        super.finish();
        // 设置Activity消失时无动画
        overridePendingTransition(DEFAULT_MODE, DEFAULT_MODE);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        View decorView = getWindow().getDecorView();
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) decorView.getLayoutParams();
        // The decor view is already attached at this point, so the changed gravity only takes
        // effect through updateViewLayout.
        params.gravity = Gravity.CENTER;
        getWindowManager().updateViewLayout(decorView, params);
        // Clearing the window background to colour 0 (fully transparent) leaves only the drawable
        // set on the decor view on the next line visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        decorView.setBackgroundResource(com.torremex.library.base.R.drawable.base_dialog_background);
    }
}
