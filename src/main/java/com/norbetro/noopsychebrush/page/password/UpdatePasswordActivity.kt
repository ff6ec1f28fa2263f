/*
 * Runs the change-password screen: it loads the stored phone number, sends a verification code to
 * it and submits a new password with that code. initView fills the view model's mobile from the
 * shared profile cache and creates that cache on first use. toAuthCode and toSubmit read the phone
 * and input fields from the binding and check them in order, stopping at the first failure with a
 * toast. The countdown timer started for the code button lives in the view model and is stopped
 * and finished in onDestroy.
 */
package com.norbetro.noopsychebrush.page.password

import android.text.TextUtils
import android.view.View
import android.widget.Button
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.ViewEventObserver
import com.torremex.library.base.mvvm.launchRequest
import com.torremex.library.base.utils.CountdownButtonTimer
import com.torremex.library.base.utils.EditTextUtils
import com.torremex.library.network.utils.toJsonRequestBody
import com.torremex.library.resource.R as ResR
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.UpdatePasswordPage
import app.store.LoginInfoCache
import app.store.UserProfileCache

/**
 * 修改密码
 */
class UpdatePasswordActivity : BaseMvvmAc<UpdatePasswordPage, UpdatePasswordViewModel>() {
    override fun getLayoutId(): Int
        = R.layout.activity_update_password

    override fun initView() {
        viewModel.setTitle(getString(com.torremex.library.resource.R.string.mine_update_password_text_title))
        // Lazily create the shared profile cache
        if (UserProfileCache.instance == null) {
            // The null check is repeated inside the lock so that two threads which both saw null
            // create only one instance; the lock object is the LoginInfoCache class.
            synchronized(LoginInfoCache::class.java) {
                if (UserProfileCache.instance == null) {
                    UserProfileCache.instance = UserProfileCache()
                }
            }
        }
        // Reads the "Mobile" key with an empty-string default, so mobile is set to a string even
        // when no number is stored.
        viewModel.mobile.set(UserProfileCache.instance!!.kv.getString("Mobile", ""))
        EditTextUtils.focusAndShow(binding.editPassword)
        EditTextUtils.focusAndShow(binding.editNextPassword)
    }

    override fun getBindingVariable(): Int
        = 48

    override fun onDestroy() {
        super.onDestroy()
        // cancel stops the countdown, then onFinish is called directly so the finish step still
        // runs; clearing the field afterwards drops the reference to the button.
        viewModel.codeTimer?.let {
            it.cancel()
            it.onFinish()
        }
        viewModel.codeTimer = null
    }

    fun toAuthCode(view: View?) {
        val phone: String = binding.tvPhone.getText().toString()
        if (TextUtils.isEmpty(phone)) {
            showToast(getString(ResR.string.mine_change_phone_phoneNull))
        } else {
            // Only the length and first character are checked, so other characters are not
            // inspected: "13800000000" passes, while "23800000000" or the ten-character
            // "1380000000" is rejected.
            if (phone.length != 11 || !phone.startsWith("1")) {
                showToast(getString(ResR.string.mine_change_phone_phone_num_err))
                return
            }

            // The button is made unclickable and the countdown started before the request is sent,
            // so further taps are ignored while it counts down.
            viewModel.codeTimer = CountdownButtonTimer(view as Button).apply {
                unitSuffix = viewModel.getStringById(ResR.string.mine_change_phone_again)
                finishedText = viewModel.getStringById(ResR.string.mine_change_phone_authCodeSend)
                button.isClickable = false
                start()
            }
            val params = HashMap<String, Any>().apply {
                put("account", phone)
                put("exist", 2)
            }
            viewModel.launchRequest(
                {
                    viewModel.api.getAuthCode(params.toJsonRequestBody())
                },
                showLoading = false,
                isShowSuccessMsg = true
            )
        }
    }

    fun toSubmit(view: View?) {
        // The phone is only checked here; the request body carries just the new password and the
        // code.
        val phone: String = binding.tvPhone.getText().toString()
        val authCode: String = binding.editAuthcode.getText().toString()
        val password: String = binding.editPassword.getText().toString()
        val nextPassword: String = binding.editNextPassword.getText().toString()
        if (TextUtils.isEmpty(phone)) {
            showToast(getString(ResR.string.mine_change_phone_phoneNull))
        } else {
            if (phone.length != 11 || !phone.startsWith("1")) {
                showToast(getString(ResR.string.mine_change_phone_phone_num_err))
                return
            }
            if (TextUtils.isEmpty(authCode)) {
                showToast(getString(ResR.string.mine_change_phone_strCode))
                return
            }
            if (TextUtils.isEmpty(password)) {
                showToast(getString(ResR.string.mine_change_phone_pwdisnotnull))
                return
            }
            if (TextUtils.isEmpty(nextPassword)) {
                showToast(getString(ResR.string.mine_change_phone_next_pwd_null))
                return
            }
            // Both entries must be 6 to 12 characters inclusive: "abcde" (5) fails, "abcdef" (6)
            // and a 12-character value pass, and 13 characters fail. Length is checked before
            // equality, so two equal 5-character values get the length message.
            if (password.length < 6
                || password.length > 12
                || nextPassword.length < 6
                || nextPassword.length > 12
            ) {
                showToast(getString(ResR.string.mine_change_phone_strPwd))
                return
            }

            if (!TextUtils.equals(password, nextPassword)) {
                showToast(getString(ResR.string.mine_change_phone_pwd_err))
                return
            }

            // The request body is built inside the request block from values that have already
            // passed every check above.
            viewModel.launchRequest(
                {
                    val params = HashMap<String, Any>().apply {
                        put("passWord", password)
                        put("code", authCode)
                    }
                    viewModel.api.updatePassword(params.toJsonRequestBody())
                },
                isShowErrorMsg = true,
                onSuccess = ViewEventObserver(16, viewModel)
            )

        }
    }
}
