package com.norbetro.noopsychebrush.page.family

import android.view.View
import android.widget.Checkable
import com.torremex.library.widget.round.RoundTextView
import com.norbetro.noopsychebrush.databinding.MineFamilySpaceListBinding
import ui.binding.AdapterBuilder

/**
 * 编辑模式切换监听器
 *
 * @property target 目标
 * @property activity 活动
 * @property binding 绑定
 * @property adapter 适配器
 */
class EditModeToggleClickListener(
    private val target: RoundTextView,
    private val activity: FamilySpaceActivity,
    private val binding: MineFamilySpaceListBinding,
    private val adapter: AdapterBuilder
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
            // isEditMode lives on the activity, so every row reads one shared flag.
            activity.isEditMode = !activity.isEditMode
            binding.setIsEdit(activity.isEditMode)
            // Every row is rebound so all of them pick up the new mode. Updating the binding alone
            // would leave existing rows unchanged.
            adapter.notifyDataSetChanged()
        }

    }
}
