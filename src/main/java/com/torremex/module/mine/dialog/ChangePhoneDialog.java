/*
 * Collects a new phone number and an SMS code, checks them, and hands the server calls to the
 * settings screen's view model and model. onCreate inflates the binding and sends the close,
 * submit and get-code buttons to one onClick, which reads both fields on every click. Submit and
 * get-code act only when their listener field is set. Each casts that listener to a
 * SettingActivity inner class to reach the activity, view model and model. Get-code also starts a
 * countdown on the pressed button before requesting the code.
 */
package com.torremex.module.mine.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.module.mine.R;
import com.torremex.module.mine.activity.set.SettingActivity;
import com.torremex.module.mine.activity.set.SettingModel;
import com.torremex.module.mine.databinding.DialogChangePhoneBinding;

import api.ApiCall;
import callback.ChangePhoneCallback;
import common.MapUtils;
import common.RequestBodyUtils;
import setting.SettingExistCallback;
import setting.SettingExistObserver;
import setting.SettingViewModel;
import utils.AuthCodeTimer;
import utils.EditTextUtils;
import utils.PhoneUtils;

import java.util.HashMap;

public class ChangePhoneDialog extends AlertDialog implements
        View.OnClickListener {

    /**
     * Created in onCreate, which is also where the click listeners are attached, so onClick never
     * sees it null.
     */
    public DialogChangePhoneBinding binding;

    /**
     * Must be a SettingActivity.SettingSubmitListener; onClick casts to that type, so any other
     * implementation throws ClassCastException on submit.
     */
    public OnSubmitClickListener submitListener;

    public void setOnSubmitClickListener(OnSubmitClickListener submitListener) {
        this.submitListener = submitListener;
    }

    public interface OnSubmitClickListener {

    }

    /**
     * Get-code does nothing while this is null; when set, it must be a
     * SettingActivity.SettingGetCodeListener for the cast in onClick.
     */
    public OnGetCodeClickListener getCodeListener;

    public interface OnGetCodeClickListener {

    }

    public ChangePhoneDialog(Context context) {
        super(context, com.torremex.library.base.R.style.base_DialogStyle);
    }

    @Override
    public final void onClick(View v) {
        // Both fields are read up front on every click, including close, because submit and
        // get-code share them.
        String phone = binding.editPhoneNum.getText().toString();
        String strCode = binding.editAuthcode.getText().toString();

        if (v.getId() == R.id.btn_submit) {
            if (null != submitListener) {
                SettingActivity.SettingSubmitListener listener = (SettingActivity.SettingSubmitListener) submitListener;
                // Checks run in order: empty phone, pattern mismatch, then empty code. Only the
                // first failure is toasted, and no request is sent.
                if (TextUtils.isEmpty(phone)) {
                    SettingActivity activity = listener.this$0;
                    activity.showToast(activity.getString(R.string.mine_change_phone_phoneNull));
                } else if (!PhoneUtils.PHONE_PATTERN.matcher(phone).matches()) {
                    SettingActivity activity = listener.this$0;
                    activity.showToast(activity.getString(R.string.mine_change_phone_phone_num_err));
                } else if (TextUtils.isEmpty(strCode)) {
                    SettingActivity activity = listener.this$0;
                    activity.showToast(activity.getString(R.string.mine_change_phone_strCode));
                } else {
                    BaseMvvmAc activity = listener.this$0;
                    SettingViewModel viewModel = (SettingViewModel) activity.viewModel;
                    viewModel.showLoading("");
                    SettingModel model = (SettingModel) viewModel.model;
                    // The body map holds the phone and code under the keys phone and code; the
                    // response is handled by a new ChangePhoneCallback.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("phone", phone);
                    map.put("code", strCode);
                    ApiCall call = model.apiService.changePhone(RequestBodyUtils.toRequestBody(map));
                    model.requestHelper.request(call, new ChangePhoneCallback());
                }
            }
        }
        if (v.getId() == R.id.btn_getCode) {
            if (null != getCodeListener) {
                Button button = (Button) v;
                SettingActivity.SettingGetCodeListener listener = (SettingActivity.SettingGetCodeListener) getCodeListener;
                if (TextUtils.isEmpty(phone)) {
                    SettingActivity activity = listener.this$0;
                    activity.showToast(activity.getString(R.string.mine_change_phone_phoneNull));
                } else if (!PhoneUtils.PHONE_PATTERN.matcher(phone).matches()) {
                    SettingActivity activity = listener.this$0;
                    activity.showToast(activity.getString(R.string.mine_change_phone_phone_num_err));
                } else {
                    BaseMvvmAc activity = listener.this$0;
                    SettingViewModel viewModel = (SettingViewModel) activity.viewModel;
                    // A new AuthCodeTimer wraps the pressed button and replaces any earlier one on
                    // the view model. The button is made unclickable before start, so repeated
                    // taps do nothing while it counts.
                    viewModel.authCodeTimer = new AuthCodeTimer(button);
                    viewModel.authCodeTimer.againText = viewModel.context.getString(R.string.mine_change_phone_again);
                    viewModel.authCodeTimer.sentText = viewModel.context.getString(R.string.mine_change_phone_authCodeSend);
                    viewModel.authCodeTimer.button.setClickable(false);
                    viewModel.authCodeTimer.start();
                    SettingModel model = (SettingModel) viewModel.model;
                    SettingExistCallback callback = new SettingExistCallback(viewModel);
                    HashMap map = MapUtils.hashMapOf("phone", phone);
                    // exist is set to 1 alongside phone in the code request; the reply goes
                    // through SettingExistObserver to a SettingExistCallback that holds the view
                    // model.
                    map.put("exist", 1);
                    ApiCall call = model.apiService.sendAuthCode(RequestBodyUtils.toRequestBody(map));
                    model.requestHelper.request(call, new SettingExistObserver(callback));
                }
            }
        }
        if (v.getId() == R.id.btn_dialog_close) {
            dismiss();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // Clearing these flags lets the edit fields take focus and the soft keyboard, which
        // SOFT_INPUT_STATE_VISIBLE asks to show on open.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_change_phone, null, false, null);

        binding.btnDialogClose.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.btnGetCode.setOnClickListener(this);

        // Touches outside do not dismiss, so typed input survives a stray tap; in this code only
        // the close button dismisses.
        setCanceledOnTouchOutside(false);

        EditTextUtils.setupEditText(binding.editPhoneNum);
        EditTextUtils.setupEditText(binding.editAuthcode);


        setContentView(binding.getRoot());
    }


}
