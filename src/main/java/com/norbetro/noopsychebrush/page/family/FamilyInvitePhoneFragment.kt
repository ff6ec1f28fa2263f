/*
 * Phone entry step of the family invite flow. It sends the typed number through
 * FamilyInviteViewModel.sendFamilyPhoneOrEmail, and on success it closes the whole hosting
 * activity instead of moving to another fragment.
 */
package com.norbetro.noopsychebrush.page.family

import android.widget.Checkable
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.mvvm.launchRequest
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.MineFamilyInvitePhoneFragmentBinding

class FamilyInvitePhoneFragment : BaseMvvmFragment<MineFamilyInvitePhoneFragmentBinding, FamilyInviteViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.mine_family_invite_phone_fragment
    }

    override fun initListeners() {
        val btnInvite = binding.btnInvite
        // Clicks within 800 ms of the last one (kept as a view tag) are ignored
        btnInvite.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = btnInvite.getTag(1766613352) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || btnInvite is Checkable) {
                btnInvite.setTag(1766613352, currentTimeMillis)
                val s = binding.etPhoneNum.text.toString()
                // An empty field shows the input-phone prompt and sends nothing. The throttle tag
                // is already stamped, so another tap within 800 ms is still ignored.
                if (s.isEmpty()) {
                    showMessage(getString(com.torremex.library.resource.R.string.login_text_inputPhone))
                    return@setOnClickListener
                }
                val vm = viewModel
                // The activity is captured before the request, so the success callback finishes
                // the host and not just this fragment.
                val activity = requireActivity()
                val map = HashMap<String, Any>()
                map["type"] = 1
                map["number"] = s
                // On failure only the loading dialog is dismissed, which leaves the page open with
                // the number still entered.
                vm.launchRequest(
                    { vm.sendFamilyPhoneOrEmail(map) },
                    false,
                    onSuccess = { activity.finish() },
                    onError = { vm.dismissLoadingDialog() }
                )
            }
        }
    }

    override fun getBindingVariable(): Int {
        return 48
    }
}
