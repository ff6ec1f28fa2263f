/*
 * Password-login screen. The phone field is prefilled from saved preferences, and two links
 * navigate to code login and forgotten password. The login button validates input and agreement
 * before posting a passwordLogin request through the model's executor with a PwdCallback. The
 * agreement state comes from the host activity through LoginCallback, bound in onAttach.
 */
package com.torremex.module.login.fragment;

import request.Analytics;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.torremex.library.base.mvvm.BaseMvvmFragment;
import com.torremex.module.login.R;
import com.torremex.module.login.activity.LoginModel;
import com.torremex.module.login.databinding.LoginPhonePage;

import java.util.HashMap;

import config.UserConfig;

import network.ApiCall;

import viewmodel.PwdCallback;
import viewmodel.PwdListener;
import viewmodel.LoginViewModel;

import callback.LoginCallback;

import util.PhoneValidator;

/**
 * 手机号登录页面
 */
public class LoginPhoneFragment extends BaseMvvmFragment<LoginPhonePage, LoginViewModel> {


    /**
     * Null unless the host implements LoginCallback; the login handler calls isAgreed on it
     * without a check.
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
        return R.layout.login_fragment_phone;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        TextView textView = binding.editPhoneNum;
        // Left empty when no "Mobile" preference is saved.
        textView.setText(UserConfig.getInstance().preferences.getString("Mobile", ""));

        // Both link listeners navigate only while the current destination label is login_pwd.
        binding.tvLoginCode.setOnClickListener(new CodeLoginClickListener());

        binding.tvForgetPwd.setOnClickListener(new ForgetPwdClickListener());

        // Checks run in order: empty phone, invalid phone, empty password, length, then agreement.
        // The first failure toasts and returns before any request.
        binding.cardViewLogin.setOnClickListener(v -> {

            String phoneNum = binding.editPhoneNum.getText().toString();
            String pwd = binding.editPwd.getText().toString();

            // 验证手机号
            if (TextUtils.isEmpty(phoneNum)) {
                showToast(getString(R.string.login_toast_phoneNull));
                return;
            }
            if (!PhoneValidator.isValid(phoneNum)) {
                showToast(getString(R.string.login_toast_phone_num_err));
                return;
            }

            if (TextUtils.isEmpty(pwd)) {
                showToast(getString(R.string.login_toast_pwdisnotnull));
                return;
            }

            // The range is inclusive: 6 and 12 characters pass, while 5 or 13 fail.
            if (pwd.length() < 6 || pwd.length() > 12) {
                showToast(getString(R.string.login_toast_strPwd));
                return;
            }

            // Agreement is checked last, so input errors are reported before it.
            if (!this.callback.isAgreed()) {
                showToast(getString(R.string.login_text_not_agreement_tip));
                return;
            }

            viewModel.showLoading(viewModel.context.getString(R.string.login_dialog_landing));
            LoginModel model = (LoginModel) viewModel.model;
            PwdListener listener = new PwdListener(viewModel);
            HashMap<String, Object> map = new HashMap<>();
            map.put("client", 3);
            map.put("cellPhone", phoneNum);
            map.put("password", pwd);
            ApiCall call = model.api.passwordLogin(Analytics.toBody(map));
            // PwdCallback wraps a PwdListener built on the view model, which receives the login
            // result.
            model.executor.execute(call, new PwdCallback(listener));
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LoginCallback) {
            this.callback = (LoginCallback) context;
        }
    }
}
