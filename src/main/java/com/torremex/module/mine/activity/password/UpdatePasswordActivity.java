/*
 * Lets the user set a new password after verifying a code sent to their phone number. The phone is
 * prefilled from stored preferences. toAuthCode validates it, starts a countdown on the pressed
 * button and requests a code. toSubmit validates all fields before sending the new password and
 * code. The countdown timer lives on the view model and is cancelled and reset in onDestroy.
 */
package com.torremex.module.mine.activity.password;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.google.gson.internal.d_2;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.module.mine.R;
import com.torremex.module.mine.databinding.UpdatePasswordPage;

import http.Analytics;
import utils.AuthCodeTimer;
import utils.EditTextUtils;
import rx.ApiCall;
import passwordvm.PasswordResetCallback;
import passwordvm.PasswordResetObserver;
import passwordvm.UpdatePasswordViewModel;

import java.util.HashMap;

public class UpdatePasswordActivity extends BaseMvvmAc<UpdatePasswordPage, UpdatePasswordViewModel> {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_update_password;
    }

    @Override
    public final int getVariableId() {
        return 32;
    }

    @Override
    public final void initViews() {
        viewModel.setTitle(getString(R.string.mine_update_password_text_title));
        // Prefills the phone from the Mobile preference, or empty when none is stored; both
        // handlers read it back from tvPhone.
        viewModel.phone.set(((UpdatePasswordModel)viewModel.model).userConfig.preferences
                .getString("Mobile", ""));
        EditTextUtils.applyPasswordFilter(binding.editPassword);
        EditTextUtils.applyPasswordFilter(binding.editNextPassword);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // CountDownTimer.cancel does not call onFinish, so it is called by hand to run the timer's
        // end-of-countdown handling; the field is then cleared so the view model no longer refers
        // to the timer and the button it holds.
        CountDownTimer authCodeTimer = viewModel.authCodeTimer;
        if (authCodeTimer != null) {
            authCodeTimer.cancel();
            viewModel.authCodeTimer.onFinish();
        }
        viewModel.authCodeTimer = null;
    }

    public void toAuthCode(View view) {
        String phone = binding.tvPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            this.showToast(getString(R.string.mine_change_phone_phoneNull));
        } else if (phone.length() != 11 || !phone.startsWith("1")) {
            this.showToast(getString(R.string.mine_change_phone_phone_num_err));
        } else {
            // The handler expects a Button view; any other view type makes this cast throw.
            Button button = (Button) view;
            viewModel.authCodeTimer = new AuthCodeTimer(button);
            viewModel.authCodeTimer.retryText = viewModel.application.getString(R.string.mine_change_phone_again);
            viewModel.authCodeTimer.sendText = viewModel.application.getString(R.string.mine_change_phone_authCodeSend);
            // The button is made unclickable before the timer starts, so a second tap cannot
            // immediately send another request.
            viewModel.authCodeTimer.button.setClickable(false);
            viewModel.authCodeTimer.start();
            UpdatePasswordModel model = (UpdatePasswordModel) viewModel.model;
            HashMap map = new HashMap<>();
            map.put("phone", phone);
            map.put("exist", 2);
            // The request body carries the phone and an exist flag of 2.
            ApiCall call = model.apiService.sendAuthCode(Analytics.toRequestBody(map));
            model.retrofitManager.execute(call, new d_2());
        }
    }

    public void toSubmit(View view) {
        String phone = binding.tvPhone.getText().toString();
        String authCode = binding.editAuthcode.getText().toString();
        String password = binding.editPassword.getText().toString();
        String nextPassword = binding.editNextPassword.getText().toString();

        // Checks run in a fixed order and only the first failure is shown: phone, code, new
        // password, confirmation, length, then equality.
        if (TextUtils.isEmpty(phone)) {
            this.showToast(getString(R.string.mine_change_phone_phoneNull));
        } else if (phone.length() != 11 || !phone.startsWith("1")) {
            this.showToast(getString(R.string.mine_change_phone_phone_num_err));
        } else if (TextUtils.isEmpty(authCode)) {
            this.showToast(getString(R.string.mine_change_phone_strCode));
        } else if (TextUtils.isEmpty(password)) {
            this.showToast(getString(R.string.mine_change_phone_pwdisnotnull));
        } else if (TextUtils.isEmpty(nextPassword)) {
            this.showToast(getString(R.string.mine_change_phone_next_pwd_null));
        } else if (password.length() >= 6 && password.length() <= 12
                && nextPassword.length() >= 6 && nextPassword.length() <= 12) {
            if (!TextUtils.equals(password, nextPassword)) {
                this.showToast(getString(R.string.mine_change_phone_pwd_err));
            } else {
                // The loading state is shown before the call, and PasswordResetCallback is given
                // the view model for the result.
                viewModel.showLoading("");
                UpdatePasswordModel model = (UpdatePasswordModel) viewModel.model;
                PasswordResetCallback callback = new PasswordResetCallback(viewModel);
                HashMap map = new HashMap<>();
                // Only the new password and the code are sent; the phone is validated but not
                // included.
                map.put("passWord", password);
                map.put("code", authCode);
                ApiCall call = model.apiService.updatePassword(Analytics.toRequestBody(map));
                model.retrofitManager.execute(call, new PasswordResetObserver(callback));
            }
        } else {
            this.showToast(getString(R.string.mine_change_phone_strPwd));
        }
    }
}
