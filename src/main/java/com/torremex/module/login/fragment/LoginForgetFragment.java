/*
 * First step of password reset: validates the typed phone number and asks the view model to send a
 * type-2 code. An empty or invalid number shows a toast and sends nothing.
 */
package com.torremex.module.login.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.torremex.library.base.mvvm.BaseMvvmFragment;
import com.torremex.module.login.R;
import com.torremex.module.login.databinding.LoginForgetPage;

import viewmodel.LoginViewModel;

import util.PhoneValidator;

public class LoginForgetFragment extends BaseMvvmFragment<LoginForgetPage, LoginViewModel> {
    @Override
    public int getVariableId() {
        return 32;
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_fragment_forget;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.btnOk.setOnClickListener(v -> {
            String phoneNum = binding.editPhoneNum.getText().toString();
            // 验证手机号
            if (TextUtils.isEmpty(phoneNum)) {
                showToast(getString(R.string.login_toast_phoneNull));
                return;
            }
            if (!PhoneValidator.isValid(phoneNum)) {
                showToast(getString(R.string.login_toast_phone_num_err));
                return;
            }

            // Passes false here, while the resend link on LoginForgetAuthFragment passes true for
            // the same type 2.
            viewModel.sendCode(2, phoneNum, false);
        });
    }
}
