/*
 * Asks for the phone number a password reset is sent to, pre-filled with the saved mobile number.
 * Next is enabled with bgColor_red only when the text is 11 characters long, and a clear icon
 * shows while there is text. The starting state is set in initListeners before the watcher is
 * added, and the watcher then applies the same rule on each edit.
 */
package com.norbetro.noopsychebrush.page.login.fragment

import android.os.Bundle
import android.view.View
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.utils.LengthLimitTextWatcher
import com.torremex.library.resource.R.color
import com.norbetro.noopsychebrush.R.layout
import com.norbetro.noopsychebrush.databinding.LoginForgetPage
import com.norbetro.noopsychebrush.page.login.activity.LoginModel
import com.norbetro.noopsychebrush.page.login.activity.LoginViewModel
import com.torremex.star.SwitchClickListener

class LoginForgetFragment : BaseMvvmFragment<LoginForgetPage, LoginViewModel>() {

    override fun getLayoutId(): Int {
        return layout.login_fragment_forget
    }

    override fun getBindingVariable(): Int {
        return 48
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Next sends the reset code to the number; its answer opens the code page.
        binding.btnNext.setOnClickListener(SwitchClickListener(15, this))
    }

    override fun initListeners() {
        val loginModel = viewModel.actionModel as LoginModel
        val newPhoneNum = LoginModel.getSavedMobile()
        binding.etPhoneNum.setText(newPhoneNum)
        binding.ivCleanNum.visibility = if (newPhoneNum?.isEmpty() == true) View.GONE else View.VISIBLE
        // An 11-character saved number starts with Next enabled on bgColor_red; anything shorter
        // starts it disabled on bgColor_b3ff6363.
        binding.btnNext.setBackground(if (newPhoneNum?.length!! >= 11) resources.getDrawable(color.bgColor_red) else resources.getDrawable(color.bgColor_b3ff6363))
        binding.btnNext.isEnabled = LoginModel.getSavedMobile()?.length!! >= 11

        binding.etPhoneNum.addTextChangedListener(object : LengthLimitTextWatcher(binding.etPhoneNum, 11) {
            override fun onLimitedTextChanged(s: String) {
                binding.btnNext.isEnabled = s.length >= 11
                binding.btnNext.setBackground(if (s.length >= 11) resources.getDrawable(color.bgColor_red) else resources.getDrawable(color.bgColor_b3ff6363))
                binding.ivCleanNum.visibility = if (s.isEmpty()) View.GONE else View.VISIBLE
            }

            override fun onLengthExceeded(length: Int) = Unit
        })

        // Only the text is cleared here; the button and icon follow from the watcher's handling of
        // the new, empty text.
        binding.ivCleanNum.setOnClickListener {
            binding.etPhoneNum.text.clear()
        }

    }
}
