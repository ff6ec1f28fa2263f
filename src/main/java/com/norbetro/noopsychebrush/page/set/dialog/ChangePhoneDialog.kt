/*
 * Shows a dialog for entering a new phone number and a verification code. Submit passes both raw
 * field values to the registered OnSubmitClickListener without checking them. Get-code checks the
 * number, starts a countdown on the tapped button and requests a code through the view model of
 * the SettingActivity reached via activityHolder. Close dismisses the dialog. The caller must set
 * activityHolder and the listener before the user taps, or those taps do nothing.
 */
package com.norbetro.noopsychebrush.page.set.dialog

import com.torremex.library.base.mvvm.launchRequest
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import androidx.databinding.DataBindingUtil
import com.torremex.library.base.utils.CountdownButtonTimer
import com.torremex.library.base.utils.MobileNumberValidator
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.MineDialogChangePhoneBinding
import com.torremex.library.base.mvvm.launchRequest
import com.norbetro.noopsychebrush.page.set.SettingActivity

class ChangePhoneDialog(context: Context) : AlertDialog(context, com.norbetro.noopsychebrush.R.style.base_DialogStyle),
    View.OnClickListener {
    private lateinit var binding: MineDialogChangePhoneBinding
    /**
     * Provides the SettingActivity used for toasts and its view model. Get-code taps are ignored
     * while this is null, and its activity must be non-null by then or the !! throws.
     */
    var activityHolder: SettingActivity.ActivityHolder? = null
    var mOnSubmitClickListener: OnSubmitClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Asks for the soft keyboard to be shown as soon as the dialog window appears.
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // 清除不可获取焦点的标志，使输入框能够弹出软键盘
        window!!.clearFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                    or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // Inflates with no parent, so binding.root can become the content view below. The click
        // listeners that follow depend on this binding already existing.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.mine_dialog_change_phone,
            null,
            false,
            null
        )
        binding.btnDialogClose.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.btnGetCode.setOnClickListener(this)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)

    }

    override fun onClick(v: View) {
        // Both fields are read on every tap, including close. Submit therefore gets whatever is
        // typed, empty text included, because only the get-code path validates.
        val phoneNum = binding.editPhoneNum.text.toString()
        val code = binding.editAuthcode.text.toString()
        if (v.id == R.id.btn_submit) {
            if (null != mOnSubmitClickListener) {
                mOnSubmitClickListener!!.onSubmit(phoneNum, code)
            }
        }
        if (v.id == R.id.btn_getCode) {
            if(null != activityHolder) {
                val btn = (v as Button)
                val ac: SettingActivity = activityHolder!!.activity!!
                // The empty check runs before the format check. Each failure shows its own toast
                // and returns before any countdown starts, so the button stays clickable for a
                // retry.
                if (TextUtils.isEmpty(phoneNum)) {
                    ac.showToast(ac.getString(com.torremex.library.resource.R.string.mine_change_phone_phoneNull))
                    return
                }

                if (!MobileNumberValidator.isValidMobile(phoneNum)) {
                    ac.showToast(ac.getString(com.torremex.library.resource.R.string.mine_change_phone_phone_num_err))
                    return
                }
                // 开始按钮倒计时并请求验证码
                val viewModel = ac.viewModel
                // The timer is stored on the view model, and each valid tap replaces the previous
                // reference. Making the button unclickable blocks further taps until something
                // makes it clickable again.
                viewModel.countdown = CountdownButtonTimer(btn)
                viewModel.countdown!!.unitSuffix =
                    viewModel.getStringById(com.torremex.library.resource.R.string.mine_change_phone_again)
                viewModel.countdown!!.finishedText =
                    viewModel.getStringById(com.torremex.library.resource.R.string.mine_change_phone_authCodeSend)
                viewModel.countdown!!.button.isClickable = false
                viewModel.countdown!!.start()
                val map = HashMap<String, Any>()
                map["account"] = phoneNum
                map["exist"] = 1
                // The request is launched only after the countdown has started, so the button is
                // already locked even if the request later fails.
                viewModel.launchRequest({ viewModel.getAuthCode(map) }, false, true)
            }
        }
        //关闭
        if (v.id == R.id.btn_dialog_close) {

            dismiss()
        }
    }

    /**
     * Setter form of assigning mOnSubmitClickListener directly. Passing null turns submit into a
     * no-op.
     */
    fun setOnSubmitClickListener(listener: OnSubmitClickListener?) { mOnSubmitClickListener = listener }


    interface OnSubmitClickListener {
        /** @param phoneNum 电话
         * @param code      验证码
         */
        fun onSubmit(phoneNum: String, code: String)
    }

}
