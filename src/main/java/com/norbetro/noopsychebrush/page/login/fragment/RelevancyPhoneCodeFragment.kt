/*
 * Takes a phone number to relate to the account and asks the view model to send a verification
 * code to it. initListeners disables the code button first. setAuthButtonEnabled enables it only
 * while the field holds 11 characters. The clear icon shows only while the field has text.
 */
package com.norbetro.noopsychebrush.page.login.fragment

import android.os.Bundle
import android.view.View
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.utils.LengthLimitTextWatcher
import com.torremex.library.resource.R.color
import com.norbetro.noopsychebrush.R.layout
import com.norbetro.noopsychebrush.databinding.RelevancyAuthCodePage
import com.norbetro.noopsychebrush.page.login.activity.LoginViewModel

/**
 * 验证手机号码
 */
class RelevancyPhoneCodeFragment : BaseMvvmFragment<RelevancyAuthCodePage, LoginViewModel>() {

    override fun getLayoutId(): Int
        = layout.login_relevancy_auth_code
    override fun sharesActivityScope(): Boolean
        = false
    override fun getBindingVariable(): Int
        = 0

    override fun initView(savedInstanceState: Bundle?) {
        //关联手机
        binding.btnAuthCode.setOnClickListener {
            // Sends the field's current text with exist set to 0 and the auth flag set to true.
            viewModel.sendAuthCode(0, binding.etPhoneNum.text.toString(), true)
        }
    }

    override fun initListeners() {
        setAuthButtonEnabled(false)
        //手机号码
        binding.etPhoneNum.addTextChangedListener(object : LengthLimitTextWatcher(binding.etPhoneNum, 11) {
            override fun onLimitedTextChanged(text: String?) {
                // The limit is 11, so this is true only at exactly 11 characters. For example, 10
                // digits keep the button disabled.
                setAuthButtonEnabled(text?.length!! >= 11)
                //是否有值
                binding.ivCleanNum.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
            }

            override fun onLengthExceeded(allowedExtra: Int) {
            }
        })
        //清理手机号码
        binding.ivCleanNum.setOnClickListener { binding.etPhoneNum.setText("") }
    }

    fun setAuthButtonEnabled(isEnable: Boolean) {
        // The enabled state and the background colour are set together, so they always agree.
        binding.btnAuthCode.isEnabled = isEnable
        binding.btnAuthCode.background = resources.getDrawable(
            if (isEnable)
                color.bgColor_red else color.bgColor_b3ff6363
        )
    }
}
