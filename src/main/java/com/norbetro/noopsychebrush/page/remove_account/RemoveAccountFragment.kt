/*
 * First step of account removal: it states whether a phone number is bound and decides what the
 * next button does. onAfterCreate reads the number from the shared profile cache before
 * initListeners uses it. With a number, next moves to the code step and passes it under the
 * "mobile" key that RemoveAccountCodeFragment reads. Without one, next opens a confirmation dialog
 * whose TipDialogListener asks for deletion directly. The agreement link opens a web page, and
 * onDestroyView dismisses any dialog still showing.
 */
package com.norbetro.noopsychebrush.page.remove_account

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.resource.R as ResR
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.RemoveAccountPage
import click.ClickListener
import router.Router
import app.store.LoginInfoCache
import app.store.UserProfileCache

/**
 * 注销账号
 *
 */
class RemoveAccountFragment : BaseMvvmFragment<RemoveAccountPage, RemoveAccountViewModel>() {
    override fun getLayoutId(): Int
        = R.layout.mine_remove_account_fra

    override fun getBindingVariable(): Int
        = 48

    private var tipDialog: TwoButtonTipDialog?=null
    private var mobile: String? = null

    override fun onAfterCreate(bundle: Bundle?) {
        (viewModel.actionModel as RemoveAccountModel)
        // Lazily create the shared profile cache
        if (UserProfileCache.instance == null) {
            // The second null check inside the lock keeps two threads from each creating an
            // instance.
            synchronized(LoginInfoCache::class.java) {
                if (UserProfileCache.instance == null) {
                    UserProfileCache.instance = UserProfileCache()
                }
            }
        }
        mobile=UserProfileCache.instance!!.kv.getString("Mobile", "")
    }
    override fun initListeners() {
        if (TextUtils.isEmpty(mobile)) {
            binding.tvBindInfo.text = getString(ResR.string.mine_remove_account_text2)
        } else {
            // Masks to the first three and last four characters, e.g. "13812345678" shows as
            // "138****5678".
            val phone = mobile!!.substring(0, 3) + "****" + mobile!!.substring(7, 11)
            binding.tvBindInfo.text =
                String.format(getString(ResR.string.mine_remove_account_text1), phone)
        }

        binding.btnNext.setOnClickListener(object : ClickListener() {
            override fun onViewClick(v: View) {
                if (TextUtils.isEmpty(mobile)) {
                    // A new dialog is built on each tap and kept in tipDialog so that
                    // onDestroyView can dismiss it.
                    tipDialog = TwoButtonTipDialog(requireActivity())
                    tipDialog?.setTexts(
                        getString(ResR.string.mine_remove_account_hint_dialog),
                        getString(ResR.string.mine_remove_account_cancel_dialog),
                        getString(ResR.string.mine_remove_account_ok_dialog)
                    )
                    tipDialog?.listener = TipDialogListener(this@RemoveAccountFragment)
                    tipDialog?.show()
                } else {
                    val bundle = Bundle()
                    bundle.putString("mobile", mobile)
                    NavHostFragment.findNavController(this@RemoveAccountFragment)
                        .navigate(R.id.firstPage_to_twoPage, bundle)
                }
            }
        })

        binding.tvAgreement.setOnClickListener(object : ClickListener() {
            override fun onViewClick(v: View) {
                // The page address is the action model's baseUrl with "del_acc_cn" appended
                // directly; no separator is added between them.
                Router.navigate(
                    "/module_web/Web",
                    "title", getString(ResR.string.mine_remove_account_agreement_title),
                    "webUrl", "${viewModel.actionModel.baseUrl}del_acc_cn"
                )
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only a dialog that is still showing is dismissed; a closed or never-created one is left
        // alone.
        tipDialog?.takeIf {
            it.isShowing
        }?.apply {
            dismiss()
        }
    }
}
