/*
 * Runs the step where a login code is typed. The phone field is filled from saved state or
 * arguments, a countdown starts on the code button, and Next is usable only while both code and
 * phone pass their length checks. The flags codeValid and phoneValid are set by the field watchers
 * and read together in updateNextButton. When the host implements AuthListener, the code button
 * calls its authListener and Next calls its beforeSwitchNext. Destroying the view stops the
 * countdown.
 */
package com.norbetro.noopsychebrush.page.login.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.utils.LengthLimitTextWatcher
import com.torremex.library.resource.R.color
import com.torremex.library.resource.R.string
import com.norbetro.noopsychebrush.R.layout
import com.norbetro.noopsychebrush.databinding.LoginAuthPage
import com.norbetro.noopsychebrush.page.login.activity.LoginViewModel
import com.torremex.library.base.utils.CountdownButtonTimer

class LoginAuthFragment : BaseMvvmFragment<LoginAuthPage, LoginViewModel>() {

    private var listener: AuthListener? = null
    private var countDownTimer: CountdownButtonTimer? = null
    /**
     * Starts false, so Next stays disabled until at least 4 characters of code are typed.
     */
    private var codeValid = false
    var phoneValid = true
    private var phoneNum : String? = null

    companion object {
        private const val PHONE_ARG = "phoneNum"
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun sharesActivityScope(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return layout.login_fragment_auth
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Saved state is checked before the arguments, and an empty string is used when neither
        // holds the key, so phoneNum is never null after this line.
        phoneNum = savedInstanceState?.getString(PHONE_ARG) ?: arguments?.getString(PHONE_ARG) ?: ""
        // Only emptiness is checked here; the 11-character rule applies when the phone watcher
        // reports the text, so a restored 5-character number counts as valid until then.
        phoneValid = phoneNum?.isNotEmpty() == true

        binding.etPhoneNum.setText(phoneNum)
        binding.ivCleanNum.visibility = if (phoneNum?.isEmpty() == true) View.GONE else View.VISIBLE
        startCountDown(binding.btnAuthCode)


        binding.btnNext.setOnClickListener {
            listener?.beforeSwitchNext()
        }
    }

    override fun initListeners() {
        updateNextButton()
        binding.etAuthCode.addTextChangedListener(object : LengthLimitTextWatcher(binding.etAuthCode, 6) {
            override fun onLimitedTextChanged(s: String) {
                // With the watcher limited to 6, 4 characters already count as a full code: 3
                // keeps Next off, and 4 turns it on when the phone is valid.
                codeValid = s.length >= 4
                updateNextButton()
            }

            override fun onLengthExceeded(length: Int) = Unit
        })

        binding.etPhoneNum.addTextChangedListener(object : LengthLimitTextWatcher(binding.etPhoneNum, 11) {
            override fun onLimitedTextChanged(s: String) {
                phoneValid = s.length >= 11
                updateNextButton()
            }

            override fun onLengthExceeded(length: Int) = Unit
        })

        binding.ivCleanNum.setOnClickListener {
            binding.etPhoneNum.text.clear()
        }

        binding.btnAuthCode.setOnClickListener {
            listener?.authListener()
        }
    }

    fun updateNextButton() {
        binding.btnNext.isEnabled = codeValid && phoneValid
        binding.btnNext.setBackground(if (codeValid && phoneValid) resources.getDrawable(color.bgColor_red) else resources.getDrawable(color.bgColor_b3ff6363))
    }

    fun startCountDown(view: Button) {
        // The timer is handed the button and drives its text for its 60 seconds.
        countDownTimer = CountdownButtonTimer(view)
        countDownTimer?.unitSuffix = requireActivity().getString(string.login_text_again)
        countDownTimer?.finishedText = requireActivity().getString(string.login_text_authCode)
        // As the countdown starts, the code button is made both unclickable and disabled.
        countDownTimer?.button?.isClickable = false
        countDownTimer?.button?.isEnabled = false
        countDownTimer?.start()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AuthListener) {
            listener = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.apply {
            cancel()
            onFinish()
        }
    }
}
