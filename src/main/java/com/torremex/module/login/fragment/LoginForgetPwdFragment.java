/*
 * Last step of password reset: the new password is entered twice, each field with its own
 * show/hide toggle. On submit both entries are validated. A resetPassword request is then built
 * from the view model's phone and code plus the password, and run through the model's executor
 * with a ResetPwdCallback.
 */
package com.torremex.module.login.fragment;

import request.Analytics;

import helper.MapBuilder;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.torremex.library.base.mvvm.BaseMvvmFragment;
import com.torremex.module.login.R;
import com.torremex.module.login.activity.LoginModel;
import com.torremex.module.login.databinding.ForgetPwdPage;

import input.EditTextUtils;

import java.util.HashMap;

import network.ApiCall;

import viewmodel.ResetPwdCallback;
import viewmodel.LoginViewModel;
import viewmodel.ViewModelListener;

public class LoginForgetPwdFragment extends BaseMvvmFragment<ForgetPwdPage, LoginViewModel> implements CompoundButton.OnCheckedChangeListener {

    @Override
    public int getVariableId() {
        return 32;
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_fragment_forget_pwd;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Checks run in order: both fields non-empty, both 6 to 12 characters inclusive, then
        // equal. For example, "abc12" (5 characters) fails the length check, a 12-character
        // password passes, and a 13-character one fails.
        binding.toNext.setOnClickListener(v -> {
            String pwd = binding.editPwd.getText().toString();
            String nextPwd = binding.editNextPwd.getText().toString();
            if (TextUtils.isEmpty(pwd)) {
                showToast(getString(R.string.login_toast_pwdisnotnull));
                return;
            }
            if (TextUtils.isEmpty(nextPwd)) {
                showToast(getString(R.string.login_toast_next_pwd_null));
                return;
            }
            if (pwd.length() < 6 || pwd.length() > 12 || nextPwd.length() < 6 || nextPwd.length() > 12) {
                showToast(getString(R.string.login_toast_strPwd));
                return;
            }
            if (!TextUtils.equals(pwd, nextPwd)) {
                showToast(getString(R.string.login_toast_pwd_err));
                return;
            }
            viewModel.showLoading(viewModel.context.getString(R.string.login_dialog_landing));
            LoginModel model = (LoginModel) viewModel.model;
            // Phone and code come from the view model, where the earlier reset pages put them;
            // they go into the map without checks.
            String phone = viewModel.phone;
            String code = viewModel.code;
            ViewModelListener listener = new ViewModelListener(viewModel);
            // Key spelling matters: this request uses "phone" and "passWord", while password login
            // uses "cellPhone" and "password".
            HashMap map = MapBuilder.of("phone", phone, "passWord", pwd);
            map.put("code", code);
            ApiCall call = model.api.resetPassword(Analytics.toBody(map));
            model.executor.execute(call, new ResetPwdCallback(listener));
        });

        // This fragment is the listener for both toggles, and onCheckedChanged tells them apart.
        binding.imagePwdOpenClose.setOnCheckedChangeListener(this);
        binding.imageNextPwdOpenClose.setOnCheckedChangeListener(this);

        EditTextUtils.setupPasswordInput(binding.editPwd);
        EditTextUtils.setupPasswordInput(binding.editNextPwd);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // visible password : hidden password
        int inputValue = isChecked ? 145 : 129;
        // Picks the field by comparing references, so a toggle that matches neither leaves both
        // fields unchanged.
        if (buttonView == binding.imagePwdOpenClose) {
            binding.editPwd.setInputType(inputValue);
        } else if (buttonView == binding.imageNextPwdOpenClose) {
            binding.editNextPwd.setInputType(inputValue);
        }
    }
}
