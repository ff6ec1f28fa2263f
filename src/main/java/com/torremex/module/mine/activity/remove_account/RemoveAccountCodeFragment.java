/*
 * Second removal page: it shows the masked phone number, sends a verification code to that number
 * while a countdown runs on the button, and submits the entered code through
 * viewModel.removeAccount. mobile comes from the arguments on first creation or from saved state
 * afterwards, and onSaveInstanceState writes it back, so it survives recreation. The countdown
 * timer lives on the shared view model, and onDestroyView stops it so it does not outlive the
 * page.
 */
package com.torremex.module.mine.activity.remove_account;

import a0.Analytics;
import a0.ParamsMapUtil;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.torremex.library.base.mvvm.BaseMvvmFragment;
import com.torremex.module.mine.R;
import com.torremex.module.mine.databinding.RemoveAccountPhoneNumPage;

import d6.AuthCodeTimer;

import java.util.HashMap;

import me.ApiCall;

import ta.RemoveAccountCodeCallback;
import ta.RemoveAccountViewModel;
import ta.SendCodeCallback;

import x5.ClickListener;

/**
 * 注销账号-验证手机号
 */
public class RemoveAccountCodeFragment extends BaseMvvmFragment<RemoveAccountPhoneNumPage, RemoveAccountViewModel> {

    public static final int defaultCode = 0;
    /**
     * Assigned in onCreate, which runs before the view exists, so initView and the click handlers
     * can read it.
     */
    public String mobile;

    @Override
    public int getLayoutId() {
        return R.layout.mine_remove_account_phonenum_fra;
    }

    @Override
    public void initView() {
        if(!TextUtils.isEmpty(mobile)) {
            // Keeps the first three and the last four of eleven characters, for example
            // "13812345678" becomes "138****5678"; the number must have at least 11 characters.
            String userName = mobile.substring(0, 3) + "****" + mobile.substring(7, 11);
            binding.tvRemoveAccount.setText(String.format(getContext().getString(R.string.mine_remove_account_text1), userName));
        }
        binding.btnGetCode.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                Button button = (Button) view;
                // Start the resend countdown on the button before requesting the code
                viewModel.codeTimer = new AuthCodeTimer(button);
                // The texts are set before start() so the countdown has them from the first tick.
                viewModel.codeTimer.againText = viewModel.application.getString(R.string.mine_change_phone_again);
                viewModel.codeTimer.sentText = viewModel.application.getString(R.string.mine_change_phone_authCodeSend);
                viewModel.codeTimer.button.setClickable(false);
                viewModel.codeTimer.start();
                RemoveAccountModel model = (RemoveAccountModel) viewModel.model;
                SendCodeCallback callback = new SendCodeCallback(viewModel);
                // The body carries the phone plus "exist" set to 2; the reply goes to a
                // SendCodeCallback over the view model, wrapped in RemoveAccountCodeCallback.
                HashMap map = ParamsMapUtil.newMap("phone", mobile);
                map.put("exist", 2);
                ApiCall call = model.apiService.sendAuthCode(Analytics.toRequestBody(map));
                model.retrofit.execute(call, new RemoveAccountCodeCallback(callback));
            }
        });
        binding.btnCancel.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Cancel closes the whole removal activity, not just this page.
                getActivity().finish();
            }
        });

        binding.btnSure.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                String code = binding.editAuthcode.getText().toString();
                // An empty code shows a toast and returns without sending any request.
                if(TextUtils.isEmpty(code)) {
                    showToast(getString(R.string.mine_remove_account_input_code));
                    return;
                }
                viewModel.removeAccount(mobile,code);
            }
        });

    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority; on first creation the arguments must be present and carry
        // "mobile", because getArguments() is used without a null check.
        if (savedInstanceState != null) {
            mobile = savedInstanceState.getString("mobile");
        }else {
            Bundle bundle = getArguments();
            mobile = bundle.getString("mobile");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // cancel() stops the ticks, and onFinish() is then run by hand so the timer's finish
        // handling still happens; clearing the field lets the next tap build a fresh timer.
        if(viewModel.codeTimer != null){
            viewModel.codeTimer.cancel();
            viewModel.codeTimer.onFinish();
        }
        viewModel.codeTimer = null;
    }

    @Override
    public void onSaveInstanceState( Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mobile", mobile);
    }

    @Override
    public int getVariableId() {
        return 32;
    }

}
