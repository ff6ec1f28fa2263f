/*
 * Asks for confirmation before acting on an invite. After the 800 ms per-view tap throttle it
 * opens a two-button dialog naming the inviter, with the icon hidden, and UnbindRoleDialogListener
 * receives the invite id and nickname to act on the choice.
 */
package com.norbetro.noopsychebrush.page.family

import android.view.View
import android.widget.Checkable
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.entrys.family.FamilyScanInviteResult
import com.torremex.library.resource.R
import com.torremex.library.widget.round.RoundTextView

/**
 * 邀请加入确认点击监听器
 *
 * @property target 目标
 * @property activity 活动
 * @property result 结果
 */
class InviteJoinConfirmClickListener(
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
        // Only accepted taps update the tag, so the 800 ms is counted from the last accepted tap,
        // and Checkable views bypass the check.
        if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || view is Checkable) {
            view.setTag(1766613352, currentTimeMillis)
            //邀请人名称
            val nickName = result.inviteNickName
            val inviteId = result.inviteId

            TwoButtonTipDialog(activity).apply {
                showIcon = false
                setTexts(
                    String.format(activity.getString(R.string.family_space_invite_join_tip), nickName),
                    activity.getString(R.string.family_join_cancel),
                    activity.getString(R.string.family_join_ok)
                )
                // The listener is attached before show(), so it is in place when either button is
                // pressed.
                listener = UnbindRoleDialogListener(activity, inviteId, nickName)
            }.show()

        }

    }
}
