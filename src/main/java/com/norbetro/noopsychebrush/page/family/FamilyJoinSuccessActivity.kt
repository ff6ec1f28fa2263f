/*
 * Shows a join-success screen reached through the route path below. onAfterCreate picks up the
 * inviter's nickname, and initView puts that nickname into the success message and wires the
 * finish button, which reports RESULT_OK and closes the screen.
 */
package com.norbetro.noopsychebrush.page.family

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.mvvm.BaseAcKt
import com.torremex.library.resource.R
import com.norbetro.noopsychebrush.databinding.ActivityFamilyJoinSuccessBinding

@Route(path = "/module_family/Join_Success")
class FamilyJoinSuccessActivity : BaseAcKt<ActivityFamilyJoinSuccessBinding>() {

    /**
     * Starts empty, and the success text shows whatever value this holds when initView runs.
     */
    var inviteNickName = ""

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // A saved-state value wins over the launching intent's extra; the intent is read only when
        // the bundle is null or lacks the key.
        inviteNickName = savedInstanceState?.getString("inviteNickName")
            ?: intent.getStringExtra("inviteNickName").toString()
    }

    override fun getLayoutId() = com.norbetro.noopsychebrush.R.layout.activity_family_join_success

    override fun initView() {
        binding.tvJoinSuccess.text =
            String.format(
                getString(R.string.family_join_space_success),
                inviteNickName
            )

        val btnFinish = binding.btnFinish
        btnFinish.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val view: View = btnFinish
            // 通过 tag 记录上次点击时间，防止重复点击
            val lastClickTime = view.getTag(1766613352) as? Long
            // Throttled per view. If the last accepted tap was at 1000 ms and a new one comes at
            // 1500 ms, the gap is 500, not above 800, so the tap is ignored and the tag keeps
            // 1000. Checkable views skip this check.
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || view is Checkable) {
                view.setTag(1766613352, currentTimeMillis)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
