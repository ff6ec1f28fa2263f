/*
 * Shows the phone-number step of a code login. The field is pre-filled with the saved mobile
 * number. The code button is enabled with bgColor_red only once the text reaches 11 characters,
 * and a clear icon shows whenever the field holds text. The same length rule runs once in initView
 * for the pre-filled value and again on each edit through the watcher set up in initListeners.
 * Tapping the button only calls beforeSwitchNext on the host, reached through listener.
 */
package com.norbetro.noopsychebrush.page.login.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.utils.LengthLimitTextWatcher
import com.torremex.library.resource.R.color
import com.norbetro.noopsychebrush.R.layout
import com.norbetro.noopsychebrush.databinding.LoginAuthCodePage
import com.norbetro.noopsychebrush.page.login.activity.LoginModel
import com.norbetro.noopsychebrush.page.login.activity.LoginViewModel

class LoginAuthCodeFragment : BaseMvvmFragment<LoginAuthCodePage, LoginViewModel>() {

    /**
     * Set in onAttach only when the host context implements AuthListener; while it is null,
     * tapping the button does nothing.
     */
    var listener: AuthListener? = null

    override fun getLayoutId(): Int {
        return layout.login_fragment_auth_code
    }

    override fun initView(savedInstanceState: Bundle?) {
        val loginModel = viewModel.actionModel as LoginModel
        val newPhoneNum = LoginModel.getSavedMobile()
        binding.etPhoneNum.setText(newPhoneNum)
        // A 10-character saved number leaves the button disabled with bgColor_b3ff6363; 11
        // characters enable it with bgColor_red.
        binding.btnAuthCode.isEnabled = newPhoneNum?.length!! >= 11
        binding.btnAuthCode.setBackground(if (newPhoneNum?.length!! >= 11) resources.getDrawable(color.bgColor_red) else resources.getDrawable(color.bgColor_b3ff6363))
        binding.ivCleanNum.visibility = if (LoginModel.getSavedMobile()?.isEmpty() == true) View.GONE else View.VISIBLE
    }

    override fun initListeners() {
        binding.etPhoneNum.addTextChangedListener(object : LengthLimitTextWatcher(binding.etPhoneNum, 11) {
            override fun onLimitedTextChanged(s: String) {
                binding.btnAuthCode.isEnabled = s.length >= 11
                binding.btnAuthCode.setBackground(if (s.length >= 11) resources.getDrawable(color.bgColor_red) else resources.getDrawable(color.bgColor_b3ff6363))
                binding.ivCleanNum.visibility = if (s.isEmpty()) View.GONE else View.VISIBLE
            }

            override fun onLengthExceeded(length: Int) = Unit
        })

        binding.ivCleanNum.setOnClickListener {
            binding.etPhoneNum.text.clear()
        }

        binding.btnAuthCode.setOnClickListener {
            listener?.beforeSwitchNext()
        }
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun sharesActivityScope(): Boolean {
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AuthListener) {
            listener = context
        }
    }

}
