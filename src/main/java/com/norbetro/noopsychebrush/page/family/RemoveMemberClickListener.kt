/*
 * Asks for confirmation before removing a family member. An accepted tap opens a two-button
 * dialog, with the icon hidden, whose message names the member and whose buttons use the base
 * cancel and OK labels. QuitFamilyDialogListener gets the member id to act on the answer.
 */
package com.norbetro.noopsychebrush.page.family

import android.view.View
import android.widget.Checkable
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.entrys.family.RompFamilyData
import com.torremex.library.resource.R
import com.torremex.library.widget.round.RoundImageView

/**
 * 删除成员点击监听器
 *
 * @property target 目标
 * @property activity 活动
 * @property data 数据
 */
class RemoveMemberClickListener(
    private val target: RoundImageView,
    private val activity: FamilySpaceActivity,
    private val data: RompFamilyData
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
        // With the last accepted tap at 2000 ms, a tap at 2700 ms gives a gap of 700, not over
        // 800, so it is dropped and the tag still holds 2000. A tap at 2900 passes.
        if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || view is Checkable) {
            view.setTag(1766613352, currentTimeMillis)
            val nickName = data.nickName.toString()
            val memberId = data.id.toString()
            TwoButtonTipDialog(activity).apply {
                showIcon = false
                setTexts(
                    String.format(activity.getString(R.string.family_space_remove_member), nickName),
                    activity.resources.getString(R.string.base_btn_cancel),
                    activity.resources.getString(R.string.base_btn_ok)
                )
                listener = QuitFamilyDialogListener(activity, memberId)
            }.show()

        }

    }
}
