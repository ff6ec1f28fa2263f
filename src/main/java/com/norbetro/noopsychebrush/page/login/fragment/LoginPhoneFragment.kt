/*
 * Collects a phone number and a password for login, and enables the next button only when both
 * pass their length checks. The flags phoneValid and passwordValid are set in initView and by the
 * two text watchers. Every change goes through updateNextButton, which reads both flags. In
 * onAttach the host is kept as callback when it implements LoginCallback. Clicks on the next
 * button go to a MultiClickListener built with this fragment.
 */
package com.norbetro.noopsychebrush.page.login.fragment

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.View
import login.LoginCallback
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.utils.LengthLimitTextWatcher
import com.torremex.library.resource.R.color
import com.norbetro.noopsychebrush.R.layout
import com.norbetro.noopsychebrush.databinding.LoginPhonePage
import com.norbetro.noopsychebrush.page.login.activity.LoginModel
import com.norbetro.noopsychebrush.page.login.activity.LoginViewModel
import com.torremex.module.web.activity.MultiClickListener

/**
 * 手机号收录
 */
class LoginPhoneFragment : BaseMvvmFragment<LoginPhonePage, LoginViewModel>() {

    /**
     * Set from the saved number in initView and by the phone watcher. It is true once the text has
     * at least 11 characters.
     */
    var phoneValid = false
    /**
     * Starts false, so the button stays disabled until the password watcher sees at least 6
     * characters. initView does not restore it.
     */
    var passwordValid = false

    var callback: LoginCallback? = null

    override fun getLayoutId(): Int
        = layout.login_fragment_phone

    override fun getBindingVariable(): Int
        = 0

    override fun sharesActivityScope(): Boolean
        = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // callback stays null unless the host context implements LoginCallback.
        if (context is LoginCallback) {
            callback = context
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //初始化换成记忆中的手机号码
        val phoneNum = LoginModel.getSavedMobile()
        // A saved 11-digit number makes phoneValid true, but the button stays disabled until a
        // password is typed.
        phoneValid = phoneNum?.length!! >= 11
        binding.etPhoneNum.setText(phoneNum)
        //初始化按钮
        updateNextButton()
        //初始化清除号码的按钮
        binding.ivCleanNum.visibility = if (phoneNum.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun initListeners() {
        //初始化密码是否可见
        binding.ivShowHint.setOnCheckedChangeListener { button, _ ->
            binding.edPassword.inputType = if (button.isChecked)
                // A checked toggle shows the password as plain text. An unchecked toggle masks it
                // again.
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        //设置密码以及限制长度
        binding.edPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // The watcher is capped at 99 characters. Each change recomputes passwordValid, so 5
        // characters disable the button and 6 enable it, if the phone number is also valid.
        binding.edPassword.addTextChangedListener(object : LengthLimitTextWatcher(binding.edPassword, 99) {
            override fun onLimitedTextChanged(text: String?) {
                passwordValid = text?.length!! >= 6
                // 更新按钮状态
                updateNextButton()
            }

            override fun onLengthExceeded(allowedExtra: Int) {}
        })
        //手机号码输入以及限制长度
        binding.etPhoneNum.addTextChangedListener(object : LengthLimitTextWatcher(binding.etPhoneNum, 11) {
            override fun onLimitedTextChanged(text: String?) {
                // The watcher caps input at 11 characters, so this is true only when the field
                // holds exactly 11 characters.
                phoneValid = text?.length!! >= 11

                // 更新按钮状态
                updateNextButton()
            }

            override fun onLengthExceeded(allowedExtra: Int) {}
        })
        //清除手机号码
        binding.ivCleanNum.setOnClickListener { binding.etPhoneNum.setText("") }
        //下一步
        binding.btnNext.setOnClickListener(MultiClickListener(15, this))
    }

    fun updateNextButton() {
        // Both flags must hold. The background swaps between the two colour resources in the same
        // step, so the button's look matches its enabled state.
        binding.btnNext.isEnabled =  passwordValid && phoneValid
        binding.btnNext.background = resources.getDrawable(if ( passwordValid && phoneValid)
            color.bgColor_red else color.bgColor_b3ff6363)
    }

}
