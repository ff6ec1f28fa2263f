/*
 * Asks the user to confirm account deletion. Cancel only dismisses. Confirm reaches the
 * RemoveAccountFragment through the listener, shows loading on the presenter's view, posts a
 * "delacc" request and then dismisses. The request carries the logged-in user id and the
 * fragment's account. Its result goes to a RemoveAccountCallback that wraps a
 * RemoveAccountRequestCallback built on the fragment's presenter.
 */
package com.norbetro.noopsychebrush.widget.dialog;

import presenter.RemoveAccountPresenter;
import presenter.RemoveAccountRequestCallback;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import api.DeleteAccountResultType;

import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.fragment.remove_account.RemoveAccountFragment;
import com.norbetro.noopsychebrush.model.RemoveAccountModel;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;

import java.util.HashMap;

import accountremoval.RemoveAccountFragmentListener;

import callback.RemoveAccountCallback;

/**
 * @description 注销账号弹框
 */
public class RemoveAccountDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Cast to RemoveAccountFragmentListener on confirm, so other implementations throw
     * ClassCastException. While it is null, confirm only dismisses.
     */
    public OnRemoveAccountListener listener;

    public RemoveAccountDialog(Context context) {
        super(context, R.style.tsdialog);
    }

    /**
     * Assigned in onCreate. onClick compares clicked views against them by identity.
     */
    public Button cancelButton, confirmButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the window full width with wrapped height.
        this.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        setContentView(R.layout.dialog_delete_account);

        cancelButton = (Button) findViewById(R.id.delete_account_cancelbt);
        confirmButton = (Button) findViewById(R.id.delete_account_confirmbt);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        if (v == cancelButton) {
            dismiss();
        } else if (v == confirmButton) {
            if (listener != null) {
                RemoveAccountFragment fragment = ((RemoveAccountFragmentListener) listener).fragment;
                RemoveAccountPresenter presenter = fragment.presenter;
                String account = fragment.account;
                ((RemoveAccountFragment) presenter.view).showLoading("");
                RemoveAccountModel model = presenter.model;
                RemoveAccountRequestCallback requestCallback = new RemoveAccountRequestCallback(presenter);
                HashMap map = android.support.v4.media.a_2.g("Action", "delacc", "Userid",
                        LoginInfoConfig.getInstance().getLoginUserId());
                // The HashMap returned above gets four more entries: the account from the
                // fragment, an empty Code, Type "6" and Mode "4".
                map.put("Account", account);
                map.put("Code", "");
                map.put("Type", "6");
                map.put("Mode", "4");
                // The response is delivered to RemoveAccountCallback, which holds the model's
                // context and requestCallback.
                model.apiService.postTorremexApi(new DeleteAccountResultType(), map,
                        new RemoveAccountCallback(model.context, requestCallback));
            }
            // Runs after the request is issued, and also when no listener is set.
            dismiss();
        }
    }

    public interface OnRemoveAccountListener {

    }
}
