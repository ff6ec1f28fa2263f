/*
 * Handles the use action on a brush plan. Without a bound device it opens device search, and with
 * a bound device that is not connected it opens the connect page for that MAC and model. Only with
 * a connected device does it go on to sync the plan, and it asks first through a dialog when a
 * user setting exists for the current role.
 */
package com.torremex.module.plan.page.all

import com.torremex.library.base.mvvm.UserSession
import app.plan.adapter.BrushPlanAdapter
import android.text.TextUtils
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.db.UserDatabase
import com.norbetro.noopsychebrush.R
import com.alibaba.android.arouter.launcher.ARouter

class PlanUseClickListener(private val activity: AllPlanActivity) : BrushPlanAdapter.OnItemClickListener {
    override fun onItemClick(position: Int) {
        val viewModel = activity.getViewModel()
        val isConnected =
            viewModel.bleManager.isConnected(viewModel.actionModel.getBoundMac())

        // 如果当前设备未绑定，不可使用
        if (TextUtils.isEmpty(activity.getViewModel().actionModel.getBoundMac())) {
            ARouter.getInstance().build("/module_ble/Search")
                .withBoolean("isNew", false).navigation()
        } else if (!isConnected) { // 未连接 点击使用时连接设备
            ARouter.getInstance().build("/module_ble/Connect")
                .withString("mac", activity.getViewModel().actionModel.getBoundMac())
                .withString(
                    "deviceType",
                    activity.getViewModel().actionModel.getBoundModel()
                ).navigation()
        } else {
            val viewModel0 = activity.getViewModel()
            // True when no user setting row exists for the current role, whatever the name
            // suggests. In that case the plan syncs at once; otherwise the dialog asks first, and
            // ReplacePlanDialogListener syncs on the right button.
            val hasModes = UserDatabase.getInstance(
                viewModel0.actionModel.application, UserSession.getUserId()
            ).userSettingDao().findByRoleId(UserSession.getRoleId()) == null
            // 判断是否有使用中的方案
            if (hasModes) {
                activity.getViewModel().syncRunningPlan(activity.brushPlans!![position])
            } else {
                val dialog = TwoButtonTipDialog(activity)
                dialog.setTexts(
                    " 您当前有正在使用中的护理方案，使用新的方案时会结束当前使用中的护理方案，届时您的护理进度将会重置是否继续？",
                    activity.getString(R.string.base_dialog_cancel_text),
                    activity.getString(R.string.base_dialog_ok_text)
                )
                dialog.listener = ReplacePlanDialogListener(activity,activity.brushPlans!![position])
                dialog.show()
            }
        }
    }
}
