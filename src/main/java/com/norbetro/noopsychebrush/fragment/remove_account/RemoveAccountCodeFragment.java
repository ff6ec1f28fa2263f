/*
 * Shows the verification-code step of account removal: it keeps the mobile number across
 * recreation, builds a view binding from six required child views, fills the tip text with a
 * masked form of that number and attaches three click listeners that receive this fragment. A
 * RemoveAccountCodePresenter made in onCreate gets the fragment as its view. The three view
 * callbacks at the end route results into BaseFragment's loading, message and error helpers.
 * onCreate runs before onCreateView, which matters because the tip text reads mobile.
 */
package com.norbetro.noopsychebrush.fragment.remove_account;

import a9.RemoveAccountCodePresenter;
import util.ViewFinder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import l8.OnFirstButtonClickListener;
import l8.OnSecondButtonClickListener;
import l8.OnThirdButtonClickListener;

import m7.RemoveAccountCodeView;

import y3.BaseFragment;

import z7.ForgetAuthCodeBinding;

public class RemoveAccountCodeFragment extends BaseFragment implements RemoveAccountCodeView {

    /**
     * Set in onCreate and written back in onSaveInstanceState, so it survives the fragment being
     * recreated.
     */
    public String mobile;

    public RemoveAccountCodePresenter presenter;
    public ForgetAuthCodeBinding binding;

    public RemoveAccountCodeFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new RemoveAccountCodePresenter(this, getContext());
        // After recreation the number is taken from the saved state; on first creation it must be
        // present in the arguments under the same key.
        if (savedInstanceState != null) {
            mobile = savedInstanceState.getString("mobile");
        } else {
            mobile = getArguments().getString("mobile");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493061, container, false);
        // the required views are looked up in turn; the ID of the first missing one is reported
        int missingId = 2131296411;
        Button button = (Button) ViewFinder.findChildViewById(view, 2131296411);
        if (button != null) {
            missingId = 2131296427;
            Button button1 = (Button) ViewFinder.findChildViewById(view, 2131296427);
            if (button1 != null) {
                missingId = 2131296456;
                Button button2 = (Button) ViewFinder.findChildViewById(view, 2131296456);
                if (button2 != null) {
                    missingId = 2131296608;
                    EditText text = (EditText) ViewFinder.findChildViewById(view, 2131296608);
                    if (text != null) {
                        missingId = 2131296947;
                        RelativeLayout layout = (RelativeLayout) ViewFinder.findChildViewById(view, 2131296947);
                        if (layout != null) {
                            missingId = 2131297844;
                            TextView view1 = (TextView) ViewFinder.findChildViewById(view, 2131297844);
                            if (view1 != null) {
                                // Reached only when all six lookups succeed; the inflated root
                                // itself is cast to RelativeLayout.
                                binding = new ForgetAuthCodeBinding((RelativeLayout) view, button, button1, button2, text, layout, view1);

                                if (!TextUtils.isEmpty(mobile)) {
                                    // Needs at least 11 characters: characters 4 to 7 become
                                    // asterisks and anything after the eleventh is dropped, so
                                    // 12345678901 shows as 123****8901.
                                    String maskedMobile = mobile.substring(0, 3) + "****" + mobile.substring(7, 11);
                                    ((TextView) binding.tipText).setText(String.format(getContext().getString(2131887045), maskedMobile));
                                }
                                ((Button) binding.firstButton).setOnClickListener(new OnFirstButtonClickListener(this));
                                ((Button) binding.secondButton).setOnClickListener(new OnSecondButtonClickListener(this));
                                ((Button) binding.thirdButton).setOnClickListener(new OnThirdButtonClickListener(this));
                                return binding.getRoot();
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the ID of the lookup that failed, so the message names that view's
        // resource entry.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mobile", mobile);
    }

    /**
     * Each of these three callbacks calls exactly one BaseFragment helper; this one hides the
     * loading indicator.
     */
    @Override
    public final void resendAuthCode() {
        super.hideLoading();
    }

    @Override
    public final void onAuthSuccess(String nextAction) {
        super.showMessage(nextAction);
    }

    @Override
    public final void onAuthFailure(String errMsg) {
        super.showError(errMsg);
    }
}
