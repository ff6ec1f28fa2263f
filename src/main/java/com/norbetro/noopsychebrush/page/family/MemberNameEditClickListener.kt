/*
 * Opens the name-editing dialog for one family member after the 800 ms per-view tap throttle. The
 * submitted name is handled by FamilyNameInputListener, which gets the activity and the member id
 * as a string.
 */
package com.norbetro.noopsychebrush.page.family

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.torremex.library.entrys.family.RompFamilyData
import com.norbetro.noopsychebrush.page.mine.dialog.EditUserNameDialog

/**
 * 成员名称编辑点击监听器
 *
 * @property target 目标
 * @property activity 活动
 * @property data 数据
 */
class MemberNameEditClickListener(
    private val target: ImageView,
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
        // A first tap has no tag and is measured from 0, so it always passes. Later taps pass only
        // when they come more than 800 ms after the last accepted one.
        if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || view is Checkable) {
            view.setTag(1766613352, currentTimeMillis)
            //编辑名称
            val memberId = data.id.toString()
            EditUserNameDialog(activity).apply {
                setOnSubmitClickListener(FamilyNameInputListener(activity, memberId))
            }.show()
        }

    }

}
