/*
 * Lets the logged-in user change their password with an SMS code. onCreate builds the
 * UpdatePasswordBinding, fills the phone text from LoginInfoConfig and creates
 * UpdatePasswordPresenter. toAuthCode checks the phone, starts a 60-second SmsCodeTimer stored on
 * the presenter and posts a "getcode" request. toSubmit checks every field and posts an
 * "updatepwd" request. Both requests go through the presenter's model, and their results come back
 * through SendCodeCallback or SubmitCallback wrapped in API callbacks. onDestroy cancels any timer
 * the presenter holds.
 */
package com.norbetro.noopsychebrush.activity.mine;

import util.ViewFinder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.model.mine.UpdatePasswordModel;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;

import java.util.HashMap;

import presenter.SendCodeCallback;
import presenter.SubmitCallback;
import presenter.UpdatePasswordPresenter;

import http.ApiRequest;

import mvp.BasePresenter;

import tools.SmsCodeTimer;

import listener.UpdatePasswordBackListener;

import ui.UpdatePasswordView;

import apicallback.SendCodeApiCallback;
import apicallback.UpdatePasswordApiCallback;

import databinding.UpdatePasswordBinding;

import input.EditTextUtils;

/**
 * 修改密码
 */

public class UpdatePasswordActivity extends BaseActivity implements UpdatePasswordView {

    public UpdatePasswordBinding binding;
    public UpdatePasswordPresenter presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(2131492959, null, false);
        // id always tracks the lookup in progress, so the exception below names the first missing
        // view.
        int id = 2131296407;
        Button button = (Button) ViewFinder.findChildViewById(view, id);
        if (button != null) {
            id = 2131296608;
            EditText editText = (EditText) ViewFinder.findChildViewById(view, id);
            if (editText != null) {
                id = 2131296613;
                EditText secondEditText = (EditText) ViewFinder.findChildViewById(view, id);
                if (secondEditText != null) {
                    id = 2131296617;
                    EditText thirdEditText = (EditText) ViewFinder.findChildViewById(view, id);
                    if (thirdEditText != null) {
                        id = 2131297572;
                        TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(view, id);
                        if (toolbar != null) {
                            id = 2131297801;
                            TextView textView = (TextView) ViewFinder.findChildViewById(view, id);
                            if (textView != null) {
                                // The inflated root must be a RelativeLayout or this cast throws.
                                RelativeLayout root = (RelativeLayout) view;
                                binding = new UpdatePasswordBinding(root, button, editText, secondEditText,
                                        thirdEditText, toolbar, textView);
                                setContentView(root);
                                // Created after setContentView; toAuthCode, toSubmit and onDestroy
                                // all use it, so none may run before onCreate.
                                presenter = new UpdatePasswordPresenter(this, this);
                                ((TextView) binding.tvPhone).setText(LoginInfoConfig.getInstance().getLoginMoblie());
                                ((TorremexToolbar) binding.toolbar).setMainTitle(getString(R.string.user_mine_password_update));
                                ((TorremexToolbar) binding.toolbar).setLeftButtonDrawable(R.drawable.title_back_img);
                                ((TorremexToolbar) binding.toolbar).setLeftButtonClickListener(new UpdatePasswordBackListener(this));
                                // Only the two password fields go through EditTextUtils.configure;
                                // the auth-code field is left as inflated.
                                EditTextUtils.configure((EditText) binding.etPassword);
                                EditTextUtils.configure((EditText) binding.etConfirmPassword);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of the failing id goes into
        // the exception message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // timer stays null until toAuthCode has passed its phone checks at least once, so the
        // guard is needed when the screen closes before any code was requested.
        if(presenter.timer!=null){
            presenter.timer.cancel();
            // onFinish is called directly after cancel, so the timer's finish handling runs even
            // though the countdown stopped early.
            presenter.timer.onFinish();
        }
    }

    /**
     * The phone comes from tvPhone, which onCreate filled from the stored login info, not from
     * user typing.
     */
    public void toAuthCode(View view) {
        String phone = ((TextView) binding.tvPhone).getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast(getString(R.string.tip_phone));
            return;
        }

        // Only the length and the first character are checked: a value with 11 characters starting
        // with "1" passes, while 10 characters or a leading "2" shows the error toast.
        if (phone.length() != 11 || !phone.startsWith("1")) {
            showToast(getString(R.string.tip_phone_error));
            return;
        }
        // 开始验证码倒计时并请求验证码
        Button button = (Button) view;
        // 60000L ms gives a 60-second countdown bound to the tapped button; each call replaces the
        // stored timer.
        presenter.timer = new SmsCodeTimer(button, 60000L);
        // Both texts are read from string resources by raw id through the presenter's context.
        presenter.timer.countingText = presenter.context.getString(2131886583);
        presenter.timer.finishedText = presenter.context.getString(2131886585);
        presenter.timer.setResendEnabled(false);
        // The countdown starts before the request is sent, so it runs whether or not the request
        // later succeeds.
        presenter.timer.startCountdown();
        UpdatePasswordModel model = presenter.model;
        SendCodeCallback callback = new SendCodeCallback(presenter);
        HashMap map = android.support.v4.media.a_2.g("Action", "getcode", "PhoneNum", phone);
        // Type "3" here and CodeType "3" in toSubmit carry the same value.
        map.put("Type", "3");
        // userId is read from the presenter's model.
        map.put("UserId", model.userId);
        map.put("Mode", "1");
        // The API callback gets the model's context and the SendCodeCallback that wraps the
        // presenter.
        model.apiService.postTorremexApi(new ApiRequest(), map, new SendCodeApiCallback(model.context, callback));
    }

    /**
     * The checks run in a fixed order, and the first one that fails shows its toast and returns,
     * so the user sees one message at a time and nothing is sent.
     */
    public void toSubmit(View view) {
        String phone = ((TextView) binding.tvPhone).getText().toString();
        String authCode = ((EditText) binding.etAuthCode).getText().toString();
        String password = ((EditText) binding.etPassword).getText().toString();
        String confirm = ((EditText) binding.etConfirmPassword).getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast(getString(R.string.tip_phone));
            return;
        }
        if (phone.length() != 11 || !phone.startsWith("1")) {
            showToast(getString(R.string.tip_phone_error));
            return;
        }
        if (TextUtils.isEmpty(authCode)) {
            showToast(getString(R.string.update_password_hint_3));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast(getString(R.string.update_password_hint_4));
            return;
        }
        if (TextUtils.isEmpty(confirm)) {
            showToast(getString(R.string.register_hint_4));
            return;
        }
        // Both fields must be 6 to 12 characters inclusive: 5 fails, 6 and 12 pass, 13 fails.
        if (password.length() < 6 || password.length() > 12 || confirm.length() < 6 || confirm.length() > 12) {
            showToast(getString(R.string.registr_hint_7));
            return;
        }
        // Equality is checked only after both lengths pass, so a too-short mismatch reports the
        // length error.
        if (!TextUtils.equals(password, confirm)) {
            showToast(getString(R.string.register_hint_6));
            return;
        }
        ((UpdatePasswordActivity) presenter.view).showLoadingDialog("");
        // The request is built from the presenter's model, the same way as in toAuthCode.
        UpdatePasswordModel model = presenter.model;
        SubmitCallback callback = new SubmitCallback(presenter);
        HashMap map = android.support.v4.media.a_2.g("Action", "updatepwd", "Pwd", password);
        // The typed code is sent with CodeType "3", matching the Type used when the code was
        // requested.
        map.put("UserId", model.userId);
        map.put("Code", authCode);
        map.put("CodeType", "3");
        // The UpdatePasswordApiCallback wraps a SubmitCallback built on the presenter.
        model.apiService.postTorremexApi(new ApiRequest(), map, new UpdatePasswordApiCallback(model.context, callback));
    }

    @Override
    public final void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public final void showToast(String msg) {
        // Short toast through the base activity's overload.
        showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public final void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public final BasePresenter createPresenter() {
        // Returns a bare BasePresenter; the real screen logic uses the presenter field.
        return new BasePresenter();
    }
}
