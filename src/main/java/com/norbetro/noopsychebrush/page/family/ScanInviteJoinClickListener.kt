/*
 * Sends the response to a scanned family invite straight to the view model when its button is
 * tapped, after the 800 ms per-view tap throttle. Unlike InviteJoinConfirmClickListener, it shows
 * no confirmation dialog first.
 */
package com.norbetro.noopsychebrush.page.family

import android.view.View
import android.widget.Checkable
import com.torremex.library.entrys.family.FamilyScanInviteResult
import com.torremex.library.widget.round.RoundTextView

/**
 * 扫描邀请加入点击监听器
 *
 * @property target 目标
 * @property activity 当前事务
 * @property result 结果
 */
class ScanInviteJoinClickListener(
    private val target: RoundTextView,
    private val activity: FamilySpaceActivity,
    private val result: FamilyScanInviteResult
) : View.OnClickListener {

    /**
     * 已单击
     *
     * @param v 被点击的视图
     * @return Unit Unit类型变量
     */
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        val view: View = target
        // 通过 tag 记录上次点击时间，防止重复点击
        val lastClickTime = view.getTag(1766613352) as? Long
        if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || view is Checkable) {
            view.setTag(1766613352, currentTimeMillis)
            val mode  = FamilySpaceActivity.defaultFlag

            // The invite id is converted to a string for this call, and the activity and the
            // inviter's nickname are passed along with it.
            activity.viewModel.toFamilyAcceptRejection(
                false,
                result.inviteId.toString(),
                activity,
                result.inviteNickName
            )

        }

    }
}
