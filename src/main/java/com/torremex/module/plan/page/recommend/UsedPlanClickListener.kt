/*
 * Handles the tap that adopts the shown plan. It debounces the tap, then checks the current user's
 * settings for a record under the bound device's MAC. If a record exists, a confirm dialog warns
 * that the running care scheme will end, and ToRecommendDialogListener submits on confirm. Without
 * a record, submitUsedPlan runs at once.
 */
package com.torremex.module.plan.page.recommend

import android.view.View
import android.widget.Checkable
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import com.norbetro.noopsychebrush.R.string
import com.torremex.library.widget.round.RoundButton

class UsedPlanClickListener(val button: RoundButton, val activity: ToRecommendActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {

        // 防止重复点击：800 毫秒内的再次点击被忽略
        val lastClickTime = button.getTag(1766613352) as? Long
        val nowTimeMs = System.currentTimeMillis()
        // Uses the same 800 ms window as RecommendPlanClickListener; the time is stored only for
        // accepted taps, so ignored taps do not extend the window.
        if (nowTimeMs - (lastClickTime ?: 0L) <= 800L && button !is Checkable) {
            return
        }
        button.setTag(1766613352, nowTimeMs)

        val viewModel = activity.viewModel

        viewModel.let {
            val model = viewModel.actionModel
            val userId = UserSession.getUserId()
            // The settings database is opened per user id, so only the signed-in user's records
            // are checked.
            if (UserDatabase.getInstance(model.application, userId).userSettingDao()
                    .findByRoleId(model.getBoundMac()) != null
            ) {
                // 有正在使用中的护理方案

                TwoButtonTipDialog(activity).apply {
                    setTexts(
                        " 您当前有正在使用中的护理方案，使用新的方案时会结束当前使用中的护理方案，届时您的护理进度将会重置是否继续？",
                        activity.getString(string.base_dialog_cancel_text),
                        activity.getString(string.base_dialog_ok_text)
                    )
                    listener = ToRecommendDialogListener(activity)
                }.show()
            } else {
                // 没有正在使用中的护理方案
                viewModel.submitUsedPlan()
            }
        }

    }
}
