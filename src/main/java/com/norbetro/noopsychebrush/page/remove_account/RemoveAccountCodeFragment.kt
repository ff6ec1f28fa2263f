/*
 * Second step of account removal: it shows the masked phone number, sends a verification code to
 * it and requests deletion with the entered code. On first creation the phone comes from the
 * fragment arguments, and after that from saved state; onSaveInstanceState writes it back under
 * the same "mobile" key. The countdown timer for the code button is kept in the view model's
 * loadingDialog, and onDestroyView cancels, finishes and clears it.
 */
package com.norbetro.noopsychebrush.page.remove_account

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.mvvm.CallbackHandler
import com.torremex.library.base.mvvm.launchRequest
import com.torremex.library.base.utils.CountdownButtonTimer
import com.torremex.library.network.utils.toJsonRequestBody
import com.torremex.library.resource.R as ResR
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.RemoveAccountPhoneNumPage
import click.ClickListener

/**
 * 注销账号 - 验证码输入页面
 *
 */
class RemoveAccountCodeFragment : BaseMvvmFragment<RemoveAccountPhoneNumPage, RemoveAccountViewModel>() {
    override fun getLayoutId(): Int
        = R.layout.mine_remove_account_phonenum_fra

    override fun getBindingVariable(): Int
        = 48

    private var mobile: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over arguments, so a recreated fragment keeps the number it had; with
        // neither present, arguments!! throws.
        this.mobile = if (savedInstanceState != null) {
            savedInstanceState.getString("mobile")
        } else {
            arguments!!.getString("mobile")
        }
    }

    override fun initListeners() {
        if (!TextUtils.isEmpty(mobile)) {
            // Keeps the first three and last four of eleven characters: "13812345678" becomes
            // "138****5678". A non-empty value shorter than 11 characters makes substring throw.
            val phone = mobile!!.substring(0, 3) + "****" + mobile!!.substring(7, 11)
            binding.tvRemoveAccount.text =
                String.format(getString(ResR.string.mine_remove_account_text1), phone)
        }

        binding.btnGetCode.setOnClickListener(object : ClickListener() {
            override fun onViewClick(v: View) {
                // The number was set in onCreate; a null here throws before any timer starts.
                val account = mobile!!
                // The button is made unclickable and the countdown started before the request goes
                // out, so further taps are ignored while it counts down.
                viewModel.loadingDialog = CountdownButtonTimer(v as Button).apply {
                    unitSuffix = viewModel.getStringById(ResR.string.mine_change_phone_again)
                    finishedText = viewModel.getStringById(ResR.string.mine_change_phone_authCodeSend)
                    button.isClickable = false
                    start()
                }
                val params = HashMap<String, Any>().apply {
                    put("account", account)
                    put("exist", 2)
                }
                viewModel.launchRequest(
                    {
                        viewModel.accountApi.getAuthCode(params.toJsonRequestBody())
                    },
                    showLoading = false,
                    isShowSuccessMsg = true,
                    onSuccess = CallbackHandler(15, viewModel)
                )
            }
        })

        binding.btnCancel.setOnClickListener(object : ClickListener() {
            override fun onViewClick(v: View) {
                activity?.finish()
            }
        })

        binding.btnSure.setOnClickListener(object : ClickListener() {
            override fun onViewClick(v: View) {
                val code = binding.editAuthcode.text.toString()
                // An empty code stops here with a message, so this button never passes an empty
                // code to toDeleteAccount.
                if (TextUtils.isEmpty(code)) {
                    showMessage(getString(ResR.string.mine_remove_account_input_code))
                    return
                }
                //开始注销账号
                viewModel.toDeleteAccount(mobile!!, code)
            }
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onFinish runs directly after cancel so the finish step still happens when the view goes
        // away mid-countdown.
        viewModel.loadingDialog?.let {
            it.cancel()
            it.onFinish()
        }
        viewModel.loadingDialog = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("mobile", mobile)
    }
}
