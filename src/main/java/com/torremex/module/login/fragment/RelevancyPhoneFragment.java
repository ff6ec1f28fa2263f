/*
 * Links a phone number to the identity and accessToken held in the view model. The user enters
 * phone and code, and the finish button sends codeLogin with those two values added. The send-code
 * link calls sendCode with type 0, and a TRUE auth_type event on LiveEventBus starts a 60-second
 * countdown on the link. Unlike the code-login page, there is no agreement check and no phone
 * prefill.
 */
package com.torremex.module.login.fragment;

import request.Analytics;

import android.os.Bundle;
import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.mvvm.BaseMvvmFragment;
import com.torremex.module.login.R;
import com.torremex.module.login.activity.LoginModel;
import com.torremex.module.login.databinding.RelevancyPhonePage;

import java.util.HashMap;

import network.ApiCall;

import viewmodel.RelevancyCallback;
import viewmodel.RelevancyListener;
import viewmodel.LoginViewModel;

import util.CodeCountDownTimer;
import util.PhoneValidator;

public class RelevancyPhoneFragment extends BaseMvvmFragment<RelevancyPhonePage, LoginViewModel> {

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
        return R.layout.login_fragment_relevancy_phone;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Checks run in order: empty phone, invalid phone, then empty code. The first failure
        // toasts and returns.
        binding.btnFinish.setOnClickListener(v -> {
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

            // 验证验证码
            String authCode = binding.editAuthcode.getText().toString();
            if (TextUtils.isEmpty(authCode)) {
                showToast(getString(R.string.login_toast_strCode));
                return;
            }

            viewModel.showLoading(viewModel.context.getString(R.string.login_dialog_landing));
            LoginModel model = (LoginModel) viewModel.model;
            // identity and accessToken must already be in the view model; they are put into the
            // map without checks, and HashMap keeps null values.
            String identity = viewModel.identity;
            String accessToken = viewModel.accessToken;
            RelevancyListener listener = new RelevancyListener(viewModel);
            HashMap<String, Object> map = new HashMap<>();
            map.put("client", 3);
            map.put("cellPhone", phoneNum);
            map.put("phoneCode", authCode);
            map.put("identity", identity);
            map.put("accessToken", accessToken);
            // Same codeLogin endpoint as LoginAuthFragment. The extra identity and accessToken
            // keys, and RelevancyCallback in place of AuthCallback, set this request apart.
            ApiCall call = model.api.codeLogin(Analytics.toBody(map));
            model.executor.execute(call, new RelevancyCallback(listener));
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
            // Does not start the countdown; that waits for the auth_type event below.
            viewModel.sendCode(0, phoneNum, true);
        });

        // Tied to the view lifecycle so it stops with the view. Each TRUE builds a new timer and
        // assigns it to countDownTimer.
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
    public void onDestroyView() {
        super.onDestroyView();
        // Null until the first TRUE event, so a page that never received one has nothing to
        // cancel.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
    }

    public CodeCountDownTimer countDownTimer;
}
