/*
 * Code-login screen. The phone field is prefilled from saved preferences, and the send-code link
 * asks the view model to send a code. An auth_type event on LiveEventBus starts a 60-second
 * countdown on that link. The next button validates input and the host's agreement state, then
 * posts a codeLogin request through the model's executor.
 */
package com.torremex.module.login.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.mvvm.BaseMvvmFragment;
import com.torremex.module.login.R;
import com.torremex.module.login.activity.LoginModel;
import com.torremex.module.login.databinding.LoginAuthPage;

import java.util.HashMap;

import request.Analytics;

import config.UserConfig;

import network.ApiCall;

import viewmodel.AuthCallback;
import viewmodel.AuthListener;
import viewmodel.LoginViewModel;

import callback.LoginCallback;

import util.CodeCountDownTimer;
import util.PhoneValidator;

/**
 * 验证码登录页面
 */
public class LoginAuthFragment extends BaseMvvmFragment<LoginAuthPage, LoginViewModel> {


    /**
     * Set only by onAttach when the host context implements LoginCallback. Otherwise it stays
     * null, and the next-button handler calls isAgreed on it without a check.
     */
    public LoginCallback callback;

    @Override
    public boolean isShowToolbar() {
        return false;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_fragment_auth;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        TextView phone = binding.editPhone;
        // Falls back to an empty field when no "Mobile" entry is saved.
        phone.setText(UserConfig.getInstance().preferences.getString("Mobile", ""));

        // Checks run in order: empty phone, invalid phone, empty code, then agreement. The first
        // failure shows its toast and returns, so no request is sent.
        binding.btnNext.setOnClickListener(v -> {
            String phoneNum = binding.editPhone.getText().toString();
            // 验证手机号
            if (TextUtils.isEmpty(phoneNum)) {
                showToast(getString(R.string.login_toast_phoneNull));
                return;
            }
            if (!PhoneValidator.isValid(phoneNum)) {
                showToast(getString(R.string.login_toast_phone_num_err));
                return;
            }

            String authCode = binding.editAuthcode.getText().toString();
            if (TextUtils.isEmpty(authCode)) {
                showToast(getString(R.string.login_toast_strCode));
                return;
            }

            if (!this.callback.isAgreed()) {
                showToast(getString(R.string.login_text_not_agreement_tip));
                return;
            }


            viewModel.showLoading(viewModel.context.getString(R.string.login_dialog_landing));
            LoginModel model = (LoginModel) viewModel.model;
            AuthListener listener = new AuthListener(viewModel);
            HashMap<String, Object> map = new HashMap<>();
            // The client value 3 and these key names go into the request body as given; password
            // login uses the same shape with "password" in place of "phoneCode".
            map.put("client", 3);
            map.put("cellPhone", phoneNum);
            map.put("phoneCode", authCode);
            ApiCall call = model.api.codeLogin(Analytics.toBody(map));
            // AuthCallback wraps an AuthListener built on this view model, so the response is
            // handled through the view model rather than in this fragment.
            model.executor.execute(call, new AuthCallback(listener));
        });

        binding.tvAuthCode.setOnClickListener((v) -> {
            String phoneNum = binding.editPhone.getText().toString();
            // 验证手机号
            if (TextUtils.isEmpty(phoneNum)) {
                showToast(getString(R.string.login_toast_phoneNull));
                return;
            }
            if (!PhoneValidator.isValid(phoneNum)) {
                showToast(getString(R.string.login_toast_phone_num_err));
                return;
            }
            // Type 0 is also what RelevancyPhoneFragment sends. The countdown does not start here;
            // it starts only when the auth_type event below delivers TRUE.
            viewModel.sendCode(0, phoneNum, true);
        });

        // Observed with the view lifecycle owner, so the observer ends with the view and binding.
        // Only TRUE starts a countdown; FALSE or null do nothing. For example, after TRUE the
        // tvAuthCode link is unclickable for 60000 ms.
        LiveEventBus.get("auth_type", Boolean.class).observe(getViewLifecycleOwner(), result -> {
            if (Boolean.TRUE.equals(result)) {
                countDownTimer = new CodeCountDownTimer(binding.tvAuthCode, 60000L);
                countDownTimer.finishedText = getString(R.string.login_text_again);
                countDownTimer.idleText = getString(R.string.login_text_authCode);
                countDownTimer.view.setClickable(false);
                countDownTimer.running = true;
                countDownTimer.start();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof LoginCallback) {
            this.callback = (LoginCallback) context;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // countDownTimer is null until the first TRUE event, hence the check. onFinish is called
        // after cancel so the timer's finish handling still runs when the countdown is cut short.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
    }

    /**
     * Replaced by a new timer on each TRUE auth_type event.
     */
    public CodeCountDownTimer countDownTimer;

}
