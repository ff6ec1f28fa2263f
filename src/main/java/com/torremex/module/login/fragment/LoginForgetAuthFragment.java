/*
 * Second step of password reset. It shows the phone held in the view model and starts a 60-second
 * countdown on the resend link at once. The link resends a code with type 2. The entered code is
 * stored in viewModel.code, and the graph moves on via forget_to_pwd to LoginForgetPwdFragment,
 * which reads that field from its view model.
 */
package com.torremex.module.login.fragment;

import helper.NavControllerUtil;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.navigation.NavController;

import com.torremex.library.base.mvvm.BaseMvvmFragment;
import com.torremex.module.login.R;
import com.torremex.module.login.databinding.ForgetAuthPage;

import viewmodel.LoginViewModel;

import util.CodeCountDownTimer;
import util.PhoneValidator;

public class LoginForgetAuthFragment extends BaseMvvmFragment<ForgetAuthPage, LoginViewModel> {

    @Override
    public int getVariableId() {
        return 32;
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_fragment_forget_auth;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // The countdown starts as soon as the view is built, unlike the login pages that wait for
        // an auth_type event. The link therefore stays unclickable for the first 60000 ms.
        countDownTimer = new CodeCountDownTimer(binding.tvAuthCode, 60000L);
        countDownTimer.finishedText = getActivity().getString(R.string.login_text_again);
        countDownTimer.idleText = getActivity().getString(R.string.login_text_authCode);
        countDownTimer.view.setClickable(false);
        countDownTimer.running = true;
        countDownTimer.start();

        // viewModel.phone must be set before this page opens; the resend handler reads it again.
        binding.tvPhoneNum.setText(viewModel.phone);

        binding.btnOk.setOnClickListener(v -> {
            String authCode = binding.editAuthcode.getText().toString();
            if (TextUtils.isEmpty(authCode)) {
                showToast(getString(R.string.login_toast_strCode));
                return;
            }

            // The code is only stored here, not checked; it travels with the reset request on the
            // next page.
            viewModel.code = authCode;
            NavController navController = NavControllerUtil.getNavController(v);
            CharSequence route = navController.getCurrentDestination().getLabel();
            // Navigates only while still on forget_auth, so repeated taps do not navigate twice.
            if (TextUtils.equals(route, "forget_auth")) {
                navController.navigate(R.id.forget_to_pwd, null);
            }
        });

        binding.tvAuthCode.setOnClickListener(v -> {
            String phoneNum = viewModel.phone;
            // 验证手机号
            if (TextUtils.isEmpty(phoneNum)) {
                showToast(getString(R.string.login_toast_phoneNull));
                return;
            }
            if (!PhoneValidator.isValid(phoneNum)) {
                showToast(getString(R.string.login_toast_phone_num_err));
                return;
            }
            viewModel.sendCode(2, phoneNum, true);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the countdown and runs its finish handling when the view goes away.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
    }

    public CodeCountDownTimer countDownTimer;
}
