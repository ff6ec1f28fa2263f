/*
 * Splash advertising screen. initView asks the ad service for an advertisement, and both a tap on
 * the ad and the skip button lead to navigateNext. navigateNext picks the next screen from the
 * stored login state and then finishes. A tap on the ad first saves its jump URL under
 * "app_push_url" in push preferences. The countdown timer is shared state: each path that stops it
 * clears running before cancel(), and startCountDown replaces any timer that is still running.
 */
package com.norbetro.noopsychebrush.activity.ad;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.library.db.entity.publicc.AdvertisingEntity;
import com.norbetro.noopsychebrush.activity.guide.GuideActivity;
import com.norbetro.noopsychebrush.databinding.AdvertisingPage;

import java.util.HashMap;

import prefs.AppPreferences;
import prefs.PushPreferences;

import splash.AdvertisingCallback;
import splash.AdvertisingListener;
import splash.AdvertisingViewModel;

import call.ApiCall;

import timer.CodeCountDownTimer;

import click.OnSingleClickListener;

import stack.ProcessKiller;

import helper.ParamsMapUtil;
import helper.RequestBodyUtil;

/**
 * 闪屏广告页,根据登录状态跳转到指南页或主页
 */
public class AdvertisingActivity extends BaseMvvmAc<AdvertisingPage, AdvertisingViewModel> {

    public static final int DEFAULT_VALUE = 0;
    /*** 倒计时器 */
    public CodeCountDownTimer countDownTimer;

    @Override
    public final int getLayoutId() {
        return 2131492893;
    }

    @Override
    public final void initView() {
        viewModel.initData();

        // 获取广告信息
        AdvertisingModel model = viewModel.mModel;
        AdvertisingCallback callback = new AdvertisingCallback(viewModel);
        // Fixed request fields. The map becomes a request body, and the response goes to
        // AdvertisingListener together with a callback that wraps the view model.
        HashMap params = new HashMap<>();
        params.put("clientId", 3);
        params.put("agent", "zn");
        params.put("platform", "android");
        ApiCall call = model.advertService.getAdvertising(RequestBodyUtil.toBody(params));
        model.provider.execute(call, new AdvertisingListener(model, callback));

        mBinding.layoutAdvert.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (viewModel.advertisement != null) {
                    String mUrl = viewModel.advertisement.getJumpUrl();
                    if (!TextUtils.isEmpty(mUrl)) {
                        if (mUrl.startsWith("http")) {
                            PushPreferences.getInstance().store.putString("app_push_url", mUrl);
                            navigateNext();
                        } else if (mUrl.startsWith("ocleanh5")) {
                            mUrl = mUrl.replaceFirst("ocleanh5", "http");
                            PushPreferences.getInstance().store.putString("app_push_url", mUrl);
                            navigateNext();
                        } else {
                            mUrl = viewModel.advertisement.getJumpUrl();
                            if (!TextUtils.isEmpty(mUrl)) {
                                PushPreferences.getInstance().store.putString("app_push_url", mUrl);
                                //若点击跳转广告 需要清除倒计时器
                                if (null != countDownTimer && countDownTimer.running) {
                                    countDownTimer.running = false;
                                    countDownTimer.cancel();
                                }
                                navigateNext();
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public final int getThemeFlags() {
        return 0;
    }

    @Override
    public final void initObserver() {
        super.initObserver();

        // Each Integer posted on the "play_type" bus while this screen's lifecycle is active goes
        // to showToast.
        LiveEventBus.get("play_type", Integer.class).observe(this, this::showToast);
    }

    @Override
    public final void onDestroy() {
        // This also runs after finish(), so it cancels a timer that the first two ad-tap branches
        // left running.
        super.onDestroy();
        //确保销毁
        if (null != countDownTimer && countDownTimer.running) {
            countDownTimer.running = false;
            countDownTimer.cancel();
        }
    }

    //关闭页面
    public void toSkip(View view) {
        if (null != countDownTimer && countDownTimer.running) {
            countDownTimer.running = false;
            countDownTimer.cancel();
        }
        navigateNext();
    }

    /**
     * Does not call super, so the back key cannot close the splash screen; the screen leaves only
     * through navigateNext.
     */
    @Override
    public final void onBackPressed() {
        //返回键去除
    }

    /**
     * 开始跳过按钮的倒计时
     *
     * @param seconds 倒计时时长
     */
    public final void startCountDown(int seconds) {

        // Stops any earlier timer so that only one drives the skip button when this is called
        // again.
        if (null != countDownTimer && countDownTimer.running) {
            countDownTimer.running = false;
            countDownTimer.cancel();
        }

        countDownTimer = new CodeCountDownTimer(mBinding.btnSkip, seconds);
        countDownTimer.tickText = getString(2131886107);
        countDownTimer.finishText = getString(2131886107);
        // The button can be tapped while the countdown is still running.
        countDownTimer.button.setClickable(true);
        countDownTimer.listener = new CodeCountDownTimer.OnCountDownListener() {
        };

        countDownTimer.running = true;
        countDownTimer.start();
    }

    /**
     * 页面跳转
     */
    public final void navigateNext() {
        ProcessKiller.killProcess(this.getClass());

        //停止播放
        if (mBinding.videoView.isPlaying())
            mBinding.videoView.stopPlayback();

        // An unset value reads as 0 and leads to the guide screen. A value of 1 takes the second
        // branch, and any other value opens the "/module_main/Main" route.
        int loginState = AppPreferences.getInstance().prefs.getInt("login_state", 0);
        //跳转至指南页
        if (loginState == 0) {
            Intent intent = new Intent(this, GuideActivity.class);
            startActivity(intent);
        } else if (loginState == 1) {
            com.google.gson.internal.c_2.q();
        } else {
            ParamsMapUtil.page("/module_main/Main");
        }
        // Whichever branch ran, finish() takes the splash screen off the back stack.
        finish();
    }
}
