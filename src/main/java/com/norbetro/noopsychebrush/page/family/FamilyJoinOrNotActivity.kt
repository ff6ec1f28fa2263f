/*
 * Lets a user accept or decline joining a family from an invite QR code, and is reached through
 * the /module_family/Join_Or_Not route. The code comes from saved state or the launching intent's
 * inviteQrCode extra. Declining finishes at once with RESULT_OK. Accepting sends the code to
 * toFamilyScanTheCode and, on success, opens /module_family/Join_Success with the inviter's
 * nickname.
 */
package com.norbetro.noopsychebrush.page.family

import android.os.Bundle
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.launchRequest
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.ActivityFamilyJoinOrNotBinding
import router.Router

@Route(path = "/module_family/Join_Or_Not")
class FamilyJoinOrNotActivity : BaseMvvmAc<ActivityFamilyJoinOrNotBinding, FamilyInviteViewModel>() {

    var inviteQrCode: String = ""
    override fun onAfterCreate(savedInstanceState: Bundle?) {

        // When the activity is recreated with a saved bundle, saved state takes precedence over
        // the intent extra.
        inviteQrCode = savedInstanceState?.getString("inviteQrCode") ?: intent.getStringExtra("inviteQrCode").toString()

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_family_join_or_not
    }

    override fun initView() {
        val btnLeft = binding.btnLeft
        // Clicks within 800 ms of the last one (kept as a view tag) are ignored
        btnLeft.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = btnLeft.getTag(1766613352) as? Long
            // Both buttons finish with RESULT_OK, so a caller cannot tell a decline from a
            // successful join by the result code alone.
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || btnLeft is Checkable) {
                btnLeft.setTag(1766613352, currentTimeMillis)
                setResult(RESULT_OK)
                finish()
            }
        }
        val btnRight = binding.btnRight
        btnRight.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = btnRight.getTag(1766613352) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || btnRight is Checkable) {
                btnRight.setTag(1766613352, currentTimeMillis)
                val vm = viewModel
                val map = HashMap<String, Any>()
                // The request carries only the invite code, under the qrCode key.
                map["qrCode"] = inviteQrCode
                // Once the code is accepted the success page names the inviter and this page
                // closes with RESULT_OK; a refused code leaves it open.
                vm.launchRequest(
                    { vm.toFamilyScanTheCode(map) },
                    false,
                    onSuccess = {
                        Router.getInstance().build("/module_family/Join_Success")
                            .withString("inviteNickName", it?.inviteNickName).navigation(this)
                        setResult(RESULT_OK)
                        finish()
                    }
                )
            }
        }

    }

    override fun getBindingVariable(): Int {
        return 0
    }

}
