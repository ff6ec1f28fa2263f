/*
 * Shows the first account-removal screen: the mobile number is read from the stored login info,
 * and the tip text shows either a masked form of it or a fallback string. Remove and cancel
 * listeners receive this fragment. A RemoveAccountPresenter built with the host activity takes
 * this fragment as its view, and the view callbacks forward to BaseFragment's loading, message and
 * error helpers. A showing dialog is closed when the view is destroyed.
 */
package com.norbetro.noopsychebrush.fragment.remove_account;

import a9.RemoveAccountPresenter;
import util.ViewFinder;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;
import com.norbetro.noopsychebrush.widget.dialog.RemoveAccountDialog;

import l8.OnCancelClickListener;
import l8.OnRemoveButtonClickListener;

import m7.RemoveAccountView;

import y3.BaseFragment;

import z7.ActivityHealthyTimesBinding;

public class RemoveAccountFragment extends BaseFragment implements RemoveAccountView {

    public String mobile;
    public ActivityHealthyTimesBinding binding;
    public RemoveAccountPresenter presenter;
    public RemoveAccountDialog dialog;

    public RemoveAccountFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new RemoveAccountPresenter(this, getActivity());
        // Read on every onCreate from LoginInfoConfig rather than from arguments or saved state,
        // so nothing is written in onSaveInstanceState.
        mobile = LoginInfoConfig.getInstance().getLoginMoblie();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493060, container, false);
        // the required views are looked up in turn; the ID of the first missing one is reported
        int missingId = 2131296438;
        Button button = (Button) ViewFinder.findChildViewById(view, 2131296438);
        if (button != null) {
            missingId = 2131297602;
            TextView view1 = (TextView) ViewFinder.findChildViewById(view, 2131297602);
            if (view1 != null) {
                missingId = 2131297614;
                TextView view2 = (TextView) ViewFinder.findChildViewById(view, 2131297614);
                if (view2 != null) {
                    // The inflated root must be a ScrollView; both the binding and the returned
                    // view rely on that cast.
                    binding = new ActivityHealthyTimesBinding((ScrollView) view, button, view1, view2);

                    // An empty or null number selects the alternate tip string; otherwise the
                    // number, which needs at least 11 characters, is masked so that 12345678901
                    // shows as 123****8901.
                    if (TextUtils.isEmpty(mobile)) {
                        ((TextView) binding.tipText).setText(getContext().getString(2131887046));
                    } else {
                        String maskedMobile = mobile.substring(0, 3) + "****" + mobile.substring(7, 11);
                        ((TextView) binding.tipText).setText(String.format(getContext().getString(2131887045), maskedMobile));
                    }
                    ((Button) binding.removeButton).setOnClickListener(new OnRemoveButtonClickListener(this));
                    ((TextView) binding.cancelText).setOnClickListener(new OnCancelClickListener(this));
                    return (ScrollView) binding.root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The field is read once into a local, and the dialog is dismissed only when it exists and
        // is still showing.
        Dialog dialog = this.dialog;
        if(dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    @Override
    public final void onRemoveAccountConfirmed() {
        super.hideLoading();
    }

    @Override
    public final void onRemoveSuccess(String nextAction) {
        super.showMessage(nextAction);
    }

    @Override
    public final void onRemoveFailure(String errMsg) {
        super.showError(errMsg);
    }
}
