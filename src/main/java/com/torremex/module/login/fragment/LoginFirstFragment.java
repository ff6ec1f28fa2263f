/*
 * First login screen, offering WeChat login and a link to phone login. WeChat login checks the
 * agreement through the host's LoginCallback and shows a loading dialog. It then hands
 * OtherLoginUtil a ViewModelListener so the result reaches the view model. Phone login navigates
 * through PhoneLoginClickListener.
 */
package com.torremex.module.login.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.torremex.library.base.mvvm.BaseMvvmFragment;
import com.torremex.library.umeng.login.OtherLoginUtil;
import com.torremex.module.login.R;
import com.torremex.module.login.databinding.LoginFirstPage;

import viewmodel.ViewModelListener;
import viewmodel.LoginViewModel;

import callback.LoginCallback;

public class LoginFirstFragment extends BaseMvvmFragment<LoginFirstPage, LoginViewModel> {
    /**
     * Set only in onAttach when the host implements LoginCallback; the WeChat handler dereferences
     * it without a null check.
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
        return R.layout.login_fragment_first;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.layoutWxLogin.setOnClickListener(v -> {
            // The agreement must be accepted before any WeChat call or loading dialog.
            if (!this.callback.isAgreed()) {
                showToast(getString(R.string.login_text_not_agreement_tip));
                return;
            }
            FragmentActivity activity = getActivity();
            OtherLoginUtil util = new OtherLoginUtil();
            viewModel.showLoading(viewModel.context.getString(R.string.login_dialog_landing));
            util.toWeChatLogin(activity, new ViewModelListener(viewModel));
        });

        binding.layoutPhoneLogin.setOnClickListener(new PhoneLoginClickListener());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof LoginCallback) {
            this.callback = (LoginCallback) context;
        }
    }
}
