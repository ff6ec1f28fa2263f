/*
 * First removal page: it reads the stored mobile number and shows either a masked number or the
 * text for an account with no phone. Next opens a dialog when no number is stored; otherwise it
 * navigates to the code page and passes the number in a bundle. The agreement link opens a web
 * page whose address is built from the model's base URL.
 */
package com.torremex.module.mine.activity.remove_account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.internal.c_2;
import com.torremex.library.base.mvvm.BaseMvvmFragment;
import com.torremex.module.mine.R;
import com.torremex.module.mine.databinding.RemoveAccountPage;
import com.torremex.module.mine.dialog.RemoveAccountDialog;

import k6.UserConfig;

import ta.RemoveAccountDialogListener;
import ta.RemoveAccountViewModel;

import x5.ClickListener;

/**
 * 注销账号绑定手机页
 */
public class RemoveAccountFragment extends BaseMvvmFragment<RemoveAccountPage, RemoveAccountViewModel> {
    public String mobile;
    public static final int defaultFlag = 0;
    /**
     * Kept as a field so onDestroyView can dismiss it if it is still showing.
     */
    public RemoveAccountDialog dialog;
    @Override
    public int getLayoutId() {
        return R.layout.mine_remove_account_fra;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Defaults to an empty string when nothing is stored, which both initView and the Next
        // handler treat as having no bound phone.
        mobile = UserConfig.getInstance().storage.getString("Mobile", "");
    }

    @Override
    public void initView() {
        if(TextUtils.isEmpty(mobile)) {
            binding.tvBindInfo.setText(getContext().getString(R.string.mine_remove_account_text2));
        } else {
            // Same masking as the code page: "13812345678" is shown as "138****5678", so the
            // stored value needs at least 11 characters.
            String userName = mobile.substring(0, 3) + "****" + mobile.substring(7, 11);
            binding.tvBindInfo.setText(String.format(getContext().getString(R.string.mine_remove_account_text1), userName));
        }
        binding.btnNext.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                if(TextUtils.isEmpty(mobile)) {
                    dialog = new RemoveAccountDialog(getActivity());
                    dialog.listener = new RemoveAccountDialogListener(RemoveAccountFragment.this);
                    dialog.show();
                    return;
                }
                Bundle bundle = new Bundle();
                // The "mobile" key must match the one RemoveAccountCodeFragment reads in onCreate.
                bundle.putString("mobile", mobile);
                NavHostFragment.findNavController(RemoveAccountFragment.this).navigate(R.id.firstPage_to_twoPage,bundle);
            }
        });

        binding.tvAgreement.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The path segment is appended directly, so the base URL serves as a plain prefix.
                String url = ((RemoveAccountModel) viewModel.model).getWebBaseUrl() + "del_acc_cn";
                c_2.v(getString(R.string.mine_remove_account_agreement_title), url);
            }
        });
    }
    @Override
    public int getVariableId() {
        return 32;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // dismiss() is called only while the dialog is showing; a dialog that has never been
        // created is skipped.
        if(dialog!= null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
