/*
 * Drives the phone-change flow on the setting screen's presenter through a full-width dialog with
 * phone and code inputs, a get-code button, a submit button and a close icon. onCreate inflates
 * the layout by hand, checks each required child in turn, and throws with the resource name of the
 * first one that is missing. Both buttons validate the phone first: not empty, then
 * PhoneValidator. Get-code starts a 60-second countdown on the button and posts a getcode request.
 * Submit also requires a code and posts a bindmobile request whose handler receives this dialog.
 * Each action needs its listener set and of the matching SettingActivity callback type.
 */
package com.norbetro.noopsychebrush.widget.dialog;

import util.ViewFinder;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrito.lib.R;
import com.norbetro.noopsychebrush.activity.mine.SettingActivity;
import com.norbetro.noopsychebrush.activity.mine.SettingActivity.ChangePhoneCallback;
import com.norbetro.noopsychebrush.activity.mine.SettingActivity.GetCodeCallback;
import com.norbetro.noopsychebrush.model.mine.SettingModel;

import textutil.EditTextUtils;
import textutil.PhoneValidator;

import java.util.HashMap;

import presenter.ChangePhoneResultHandler;
import presenter.GetCodeResultHandler;
import presenter.SettingPresenter;

import api.ApiRequest;

import timer.SmsCodeTimer;

import request.ChangePhoneRequest;
import request.GetCodeRequest;

import databinding.UpdatePasswordBinding;

public class ChangePhoneDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Assigned only when every required view is found. The click listeners are attached after it,
     * so onClick never sees it null.
     */
    public UpdatePasswordBinding binding;

    public ChangePhoneSubmitListener submitListener;
    public GetCodeListener getCodeListener;

    public ChangePhoneDialog(Context context) {
        super(context, R.style.DefaultDialog);
    }

    @Override
    public final void onClick(View v) {
        // Both texts are read on every click, close included, before the id is checked.
        String phone = ((EditText) binding.phoneInput).getText().toString();
        String code = ((EditText) binding.codeInput).getText().toString();
        if (v.getId() == R.id.btn_submit) {
            if (submitListener != null) {
                // The submit listener must be a ChangePhoneCallback; another implementation throws
                // ClassCastException here.
                ChangePhoneCallback callback = (ChangePhoneCallback) submitListener;
                // The checks run in order and stop at the first failure: empty phone, then invalid
                // phone, then empty code. Each failure shows its own string resource as a toast
                // and leaves the dialog open.
                if (TextUtils.isEmpty(phone)) {
                    SettingActivity activity = callback.this$0;
                    activity.showToast(activity.getString(2131886610), 0);
                } else if (!PhoneValidator.isValid(phone)) {
                    SettingActivity activity = callback.this$0;
                    activity.showToast(activity.getString(2131886611), 0);
                } else if (TextUtils.isEmpty(code)) {
                    SettingActivity activity = callback.this$0;
                    activity.showToast(activity.getString(2131886616), 0);
                } else {
                    SettingPresenter presenter = callback.this$0.presenter;
                    ((SettingActivity) presenter.view).showLoading("");
                    SettingModel model = presenter.model;
                    // This path does not dismiss the dialog. Instead, the dialog is handed to
                    // ChangePhoneResultHandler together with the presenter.
                    ChangePhoneResultHandler handler = new ChangePhoneResultHandler(presenter, this);
                    HashMap map = android.support.v4.media.a_2.g("Action", "bindmobile", "PhoneNum", phone);
                    map.put("UserId", model.userId);
                    map.put("Code", code);
                    // Besides the action and phone entries from a_2.g, the map gets the model's
                    // UserId, the typed code and the constant CodeId "2".
                    map.put("CodeId", "2");
                    model.apiService.postTorremexApi(new ApiRequest(), map, new ChangePhoneRequest(model.context, phone, handler));
                }
            }
        }
        if (v.getId() == R.id.btn_get_code) {
            if (getCodeListener != null) {
                // The clicked view is the get-code button itself, so the countdown below drives
                // that same button.
                Button button = (Button) v;
                GetCodeCallback callback = (GetCodeCallback) getCodeListener;
                // Get-code validates only the phone; the code field is not checked on this path.
                if (TextUtils.isEmpty(phone)) {
                    SettingActivity activity = callback.this$0;
                    activity.showToast(activity.getString(2131886610), 0);
                } else if (!PhoneValidator.isValid(phone)) {
                    SettingActivity activity = callback.this$0;
                    activity.showToast(activity.getString(2131886611), 0);
                } else {
                    SettingPresenter presenter = callback.this$0.presenter;
                    // Each valid tap replaces the presenter's timer with a new one of 60000 ms (60
                    // s) bound to the tapped button. Its labels and enabled state are set before
                    // startCountdown.
                    presenter.codeTimer = new SmsCodeTimer(button, 60000L);
                    presenter.codeTimer.runningText = presenter.context.getString(2131886583);
                    presenter.codeTimer.finishText = presenter.context.getString(2131886585);
                    presenter.codeTimer.setEnabled(false);
                    presenter.codeTimer.startCountdown();
                    SettingModel model = presenter.model;
                    GetCodeResultHandler handler = new GetCodeResultHandler(presenter);
                    HashMap map = android.support.v4.media.a_2.g("Action", "getcode", "PhoneNum", phone);
                    // The getcode map adds Type "2", the model's UserId and Mode "1" to the action
                    // and phone entries.
                    map.put("Type", "2");
                    map.put("UserId", model.userId);
                    map.put("Mode", "1");
                    // The countdown is already running when this request is posted.
                    model.apiService.postTorremexApi(new ApiRequest(), map, new GetCodeRequest(model.context, handler));
                }
            }
        }
        if (v.getId() == R.id.dialog_close) {
            dismiss();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Asks for the soft keyboard to be visible when the dialog window gets focus.
        window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // AlertDialog can mark its window as not taking the input method when its content has no
        // text field at setup. Clearing both flags lets the phone and code inputs receive focus
        // and keyboard input.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Inflated with no parent and without attaching. The root must be a LinearLayout for the
        // binding cast below.
        View view = LayoutInflater.from(getContext()).inflate(2131492989, null, false);
        // id of the first required child that is missing from the layout
        int missingId = R.id.dialog_close;
        // Each lookup runs only after the previous one succeeded, so the chain stops at the first
        // null. With all six children present, the method returns before it reaches the throw.
        ImageView closeView = (ImageView) ViewFinder.findChildViewById(view, R.id.dialog_close);
        if (closeView != null) {
            missingId = R.id.btn_get_code;
            Button getCodeButton = (Button) ViewFinder.findChildViewById(view, R.id.btn_get_code);
            if (getCodeButton != null) {
                missingId = R.id.btn_submit;
                Button submitButton = (Button) ViewFinder.findChildViewById(view, R.id.btn_submit);
                if (submitButton != null) {
                    missingId = 2131296608;
                    EditText editText1 = (EditText) ViewFinder.findChildViewById(view, 2131296608);
                    if (editText1 != null) {
                        missingId = 2131296619;
                        EditText editText2 = (EditText) ViewFinder.findChildViewById(view, 2131296619);
                        if (editText2 != null) {
                            missingId = 2131296995;
                            RelativeLayout inputLayout = (RelativeLayout) ViewFinder.findChildViewById(view, 2131296995);
                            if (inputLayout != null) {
                                binding = new UpdatePasswordBinding((LinearLayout) view, closeView, getCodeButton,
                                        submitButton, editText1, editText2, inputLayout);
                                // Listeners are attached only once the binding exists, which is
                                // what lets onClick read binding without a null check.
                                closeView.setOnClickListener(this);
                                ((Button) binding.submitButton).setOnClickListener(this);
                                ((Button) binding.getCodeButton).setOnClickListener(this);
                                setCanceledOnTouchOutside(false);
                                EditTextUtils.setupInput((EditText) binding.phoneInput);
                                EditTextUtils.setupInput((EditText) binding.codeInput);
                                // The inflated root becomes the content only on this success path.
                                setContentView(binding.getRoot());
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns missingId into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setOnSubmitClickListener(ChangePhoneSubmitListener listener) {
        this.submitListener = listener;
    }

    public interface ChangePhoneSubmitListener {
    }

    public interface GetCodeListener {
    }
}
