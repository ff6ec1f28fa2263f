/*
 * Ignores taps that come within 800 ms of the last accepted one. Other taps call the fragment's
 * submit when it is a UserTagFragment.
 */
package com.torremex.module.plan.page.recommend

import android.view.View
import android.widget.Checkable
import androidx.fragment.app.Fragment
import com.torremex.library.widget.round.RoundButton
import com.torremex.module.plan.page.tag.UserTagFragment

class RecommendPlanClickListener(val button: RoundButton, val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // 防止重复点击：800 毫秒内的再次点击被忽略
        val lastClickTime = button.getTag(1766613352) as? Long
        val nowTimeMs = System.currentTimeMillis()
        // Taps at 1000 and 1700 ms differ by 700, so the second is dropped; the first tap has no
        // tag, so it counts from 0 and passes.
        if (nowTimeMs - (lastClickTime ?: 0L) <= 800L && button !is Checkable) {
            return
        }
        button.setTag(1766613352, nowTimeMs)
        if (fragment is UserTagFragment) {
            fragment.submit()
        }
    }
}
