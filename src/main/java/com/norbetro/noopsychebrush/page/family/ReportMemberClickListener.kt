package com.norbetro.noopsychebrush.page.family

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.torremex.library.entrys.family.FamilyData
import com.torremex.library.entrys.family.RompFamilyData
import com.norbetro.noopsychebrush.page.report.other.ReportActivity

/**
 * 关系成员点击监听器 报告 类别
 *
 * @property target 目标
 * @property activity 活动
 * @property group 组
 * @property member 成员
 */
class ReportMemberClickListener(
    private val target: View,
    private val activity: FamilySpaceActivity,
    private val group: FamilyData,
    private val member: RompFamilyData
) : View.OnClickListener {
    /**
     * 已单击
     *
     * @param v 被点击的视图
     * @return Unit Unit类型变量
     */
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // 通过 tag 记录上次点击时间，防止重复点击
        val lastClickTime = target.getTag(1766613352) as? Long
        // The check and the stored time both use target, not the clicked view v.
        if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || target is Checkable) {
            target.setTag(1766613352, currentTimeMillis)
            // The report screen receives the group id from group and its name extra from
            // member.nickName.
            val bundle = Intent(activity, ReportActivity::class.java).apply {
                putExtra("groupId", group.groupId)
                putExtra("groupName", member.nickName)
            }
            activity.startActivity(bundle)
        }


    }
}
