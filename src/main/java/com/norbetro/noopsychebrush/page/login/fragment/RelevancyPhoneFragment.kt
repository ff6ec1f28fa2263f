/*
 * Lets the user confirm a phone number by typing a verification code, and sends a code as soon as
 * the view is built. The number comes from saved state first, then from the arguments, and is
 * otherwise empty. The next button is enabled only while authCodeValid and phoneValid both hold.
 * updateNextButton recomputes this on every watched change. requestAuthCode reads the field,
 * starts a new CountdownButtonTimer on the code button and asks the view model to send a code.
 * onDestroyView cancels and finishes that timer.
 */
package com.norbetro.noopsychebrush.page.login.fragment

import android.os.Bundle
import android.view.View
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.utils.CountdownButtonTimer
import com.torremex.library.base.utils.LengthLimitTextWatcher
import com.torremex.library.resource.R.color
import com.torremex.library.resource.R.string
import com.norbetro.noopsychebrush.R.layout
import com.norbetro.noopsychebrush.databinding.RelevancyPhonePage
import com.norbetro.noopsychebrush.page.login.activity.LoginViewModel

/**
 * 验证输入验证码
 */
class RelevancyPhoneFragment : BaseMvvmFragment<RelevancyPhonePage, LoginViewModel>() {

    //验证码是否有效
    var authCodeValid = false

    //手机号码是否有效,默认有效
    var phoneValid = true

    override fun getLayoutId(): Int
        = layout.login_fragment_relevancy_phone
    override fun sharesActivityScope(): Boolean
        = false
    override fun getBindingVariable(): Int
        = 0
    var countDownTimer: CountdownButtonTimer? = null
    override fun initView(savedInstanceState: Bundle?) {
        val phoneNum = savedInstanceState?.getString("phoneNum") ?: arguments?.getString("phoneNum") ?: ""
        // A prefilled number counts as valid whenever it is non-empty. The watcher below is
        // stricter and needs 11 characters.
        phoneValid = phoneNum.isNotEmpty()
        binding.etPhoneNum.setText(phoneNum)
        binding.ivCleanNum.visibility = if (phoneNum.isEmpty()) View.GONE else View.VISIBLE
        //发送验证码
        requestAuthCode()
    }

    /**
     * The button is updated before any watcher is attached, while authCodeValid is still false, so
     * it starts disabled.
     */
    override fun initListeners() {
        // 更新按钮状态
        updateNextButton()
        //验证验证码
        binding.etAuthCode.addTextChangedListener(object : LengthLimitTextWatcher(binding.etAuthCode, 6) {
            // The code field is capped at 6 characters, and 4 or more count as valid. For example,
            // with a valid phone, 4 characters enable the button and 3 disable it.
            override fun onLimitedTextChanged(text: String?) {
                //验证码
                authCodeValid = text?.length!! >= 4
                // 更新按钮状态
                updateNextButton()
            }

            override fun onLengthExceeded(allowedExtra: Int) {
            }
        })
        binding.etPhoneNum.addTextChangedListener(object : LengthLimitTextWatcher(binding.etPhoneNum, 11) {
            override fun onLimitedTextChanged(text: String?) {
                //手机号码是否有效
                phoneValid = text?.length!! >= 11
                // 更新按钮状态
                updateNextButton()
            }

            override fun onLengthExceeded(allowedExtra: Int) {
            }
        })
        //清除手机号码
        binding.ivCleanNum.setOnClickListener { binding.etPhoneNum.setText("") }

        //下一步输入验证码
        binding.btnNext.setOnClickListener {
            // Sends the number and the code exactly as they are currently typed.
            viewModel.verifyAuthCode(binding.etPhoneNum.text.toString(), binding.etAuthCode.text.toString())
        }
        //发送验证码
        binding.btnAuthCode.setOnClickListener { requestAuthCode() }
    }

    /**
     * 更新下一步按钮状态：启用 ：禁用
     */
    fun updateNextButton() {
        binding.btnNext.isEnabled = authCodeValid && phoneValid
        binding.btnNext.background = resources.getDrawable(if (authCodeValid && phoneValid)
            color.bgColor_red else color.bgColor_b3ff6363)
    }

    fun requestAuthCode() {
        val phoneNum = binding.etPhoneNum.text.toString()
        // 开启倒计时
        countDownTimer = CountdownButtonTimer(binding.btnAuthCode)
        countDownTimer!!.apply {
            unitSuffix = requireActivity().getString(string.login_text_again)
            finishedText = requireActivity().getString(string.login_text_authCode)
            // The code button is made unclickable before the countdown starts.
            button.isClickable = false
            start()
        }
        //真实发送验证码
        viewModel.sendAuthCode(exist = 0, phoneNum = phoneNum, isAuthType = true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 停止倒计时
        countDownTimer?.let {
            // Cancelling stops the ticks. Calling onFinish directly afterwards applies the timer's
            // finished state to the button.
            it.cancel()
            it.onFinish() // 确保倒计时结束回调执行
        }
    }
}
