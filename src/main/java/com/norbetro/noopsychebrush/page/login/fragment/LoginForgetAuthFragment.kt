/*
 * Handles the code step of password recovery. It shows the number held by the view model, starts a
 * countdown on the resend button, and enables OK once the typed code reaches 4 characters. Both
 * buttons hand their clicks to dispatchers built from this fragment and a number, so what each
 * click does is decided by those dispatchers. The countdown is stopped when the view is destroyed.
 */
package com.norbetro.noopsychebrush.page.login.fragment

import android.os.Bundle
import android.widget.Button
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.utils.CountdownButtonTimer
import com.torremex.library.base.utils.LengthLimitTextWatcher
import com.torremex.library.resource.R.color
import com.torremex.library.resource.R.string
import com.norbetro.noopsychebrush.R.layout
import com.norbetro.noopsychebrush.databinding.ForgetAuthPage
import com.norbetro.noopsychebrush.page.login.activity.LoginViewModel
import app.medal.ClickDispatcher
import com.torremex.module.web.activity.ViewClickDispatcher

class LoginForgetAuthFragment : BaseMvvmFragment<ForgetAuthPage, LoginViewModel>() {

    private var countDownTimer: CountdownButtonTimer? = null

    override fun getLayoutId(): Int {
        return layout.login_fragment_forget_auth
    }

    override fun getBindingVariable(): Int {
        return 48
    }

    override fun initView(savedInstanceState: Bundle?) {
        startCountDown(binding.btnAuthCode)
        binding.tvPhoneNum.text = viewModel.phoneNumber
    }

    override fun initListeners() {
        // OK is disabled before any code is typed; only the watcher below turns it on.
        binding.btnOk.isEnabled = false
        binding.etAuthCode.addTextChangedListener(object : LengthLimitTextWatcher(binding.etAuthCode, 6) {
            override fun onLimitedTextChanged(s: String) {
                // With the limit of 6, lengths 4 to 6 enable OK with bgColor_red, and lengths 0 to
                // 3 disable it with bgColor_b3ff6363.
                if (s.length >= 4) {
                    binding.btnOk.isEnabled = true
                    binding.btnOk.setBackground(resources.getDrawable(color.bgColor_red))
                } else {
                    binding.btnOk.isEnabled = false
                    binding.btnOk.setBackground(resources.getDrawable(color.bgColor_b3ff6363))
                }
            }
            override fun onLengthExceeded(length: Int) = Unit
        })

        // OK keeps the code and opens the new-password page; the code button sends a new code.
        binding.btnOk.setOnClickListener(ClickDispatcher(15, this))
        binding.btnAuthCode.setOnClickListener(ViewClickDispatcher(this, 16))
    }

    fun startCountDown(view: Button) {
        countDownTimer = CountdownButtonTimer(view)
        countDownTimer?.unitSuffix = requireActivity().getString(string.login_text_again)
        countDownTimer?.finishedText = requireActivity().getString(string.login_text_authCode)
        // The button is made unclickable for the countdown but, unlike in the login code step, is
        // not disabled.
        countDownTimer?.button?.isClickable = false
        countDownTimer?.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // cancel() stops the countdown, then onFinish() is called directly so the timer's
        // finishing step still runs although the countdown ended early.
        countDownTimer?.apply {
            cancel()
            onFinish()
        }
    }
}
