/*
 * Collects the new password twice during recovery: each field counts as valid at 6 or more
 * characters, and Next is enabled only while both are valid. Each watcher updates its own flag and
 * then calls updateNextButton, which reads both flags together. Two checkable toggles act as
 * show/hide switches. onCheckedChanged, implemented by the fragment itself, tells them apart by
 * identity and changes only the matching field's input type.
 */
package com.norbetro.noopsychebrush.page.login.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.widget.CompoundButton
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.utils.LengthLimitTextWatcher
import com.torremex.library.base.utils.EditTextUtils
import com.torremex.library.resource.R.color
import com.norbetro.noopsychebrush.R.layout
import com.norbetro.noopsychebrush.databinding.ForgetPwdPage
import com.norbetro.noopsychebrush.page.login.activity.LoginViewModel
import com.torremex.module.web.activity.ActionClickListener

class LoginForgetPwdFragment : BaseMvvmFragment<ForgetPwdPage, LoginViewModel>(),
    CompoundButton.OnCheckedChangeListener {

    /**
     * Both flags start false, so Next is disabled until both fields reach 6 characters.
     */
    private var pwdValid = false
    private var nextPwdValid = false

    override fun getLayoutId(): Int {
        return layout.login_fragment_forget_pwd
    }

    override fun getBindingVariable(): Int {
        return 48
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Next checks both fields and sends the reset with the kept number and code.
        binding.btnNext.setOnClickListener(ActionClickListener(12, this))
        binding.imagePwdOpenClose.setOnCheckedChangeListener(this)
        binding.imageNextPwdOpenClose.setOnCheckedChangeListener(this)
        EditTextUtils.focusAndShow(binding.editPwd)
        EditTextUtils.focusAndShow(binding.editNextPwd)
    }

    override fun initListeners() {
        updateNextButton()
        binding.editPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // The watcher is given 99 as its limit; 6 characters is the lowest length that marks the
        // field valid, so 5 keeps Next off.
        binding.editPwd.addTextChangedListener(object : LengthLimitTextWatcher(binding.editPwd, 99) {
            override fun onLimitedTextChanged(s: String) {
                pwdValid = s.length >= 6
                updateNextButton()
            }

            override fun onLengthExceeded(length: Int) = Unit
        })

        binding.editNextPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.editNextPwd.addTextChangedListener(object : LengthLimitTextWatcher(binding.editNextPwd, 99) {
            override fun onLimitedTextChanged(s: String) {
                nextPwdValid = s.length >= 6
                updateNextButton()
            }

            override fun onLengthExceeded(length: Int) = Unit
        })

        // Setting a password input type switches an EditText to a monospace font, so the default
        // typeface is set back right after.
        binding.editPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.editPwd.setTypeface(Typeface.DEFAULT)
        binding.editNextPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.editNextPwd.setTypeface(Typeface.DEFAULT)

    }

    private fun updateNextButton() {
        // With 6 characters in the first field and 5 in the second, Next stays disabled; one more
        // character in the second enables it with bgColor_red.
        binding.btnNext.isEnabled = pwdValid && nextPwdValid
        binding.btnNext.setBackground(if (pwdValid && nextPwdValid) resources.getDrawable(color.bgColor_red) else resources.getDrawable(color.bgColor_b3ff6363))
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Checked shows the password as plain text; unchecked hides it again.
        val inputType =
            if (isChecked) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

        if (buttonView === binding.imagePwdOpenClose) {
            binding.editPwd.inputType = inputType

        } else if (buttonView === binding.imageNextPwdOpenClose) {
            binding.editNextPwd.inputType = inputType
        }
    }
}
