/*
 * Handles taps on a plan page's use button. After an 800 ms debounce it checks the bound device
 * and then does one of four things: opens the search page, opens the connect page, syncs the
 * fragment's plan straight to the device, or asks first through a two-button dialog. The fragment
 * supplies both the view model and the plan entity. The dialog's confirm path goes through
 * ConfirmApplyCallback, which makes the same sync call.
 */
package com.torremex.module.plan.page

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import db.scheme.StringSplitter
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import com.norbetro.noopsychebrush.R
import com.torremex.library.widget.round.RoundButton
import com.torremex.module.plan.PlanViewModel
import com.alibaba.android.arouter.launcher.ARouter

class ApplyPlanClickListener(
    private val button: RoundButton,
    private val fragment: SystemPlanDefaultFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val nowTime = System.currentTimeMillis()
        // The last accepted tap time is kept as a view tag, and a missing tag counts as 0, so a
        // first tap passes. Example: taps at 1000 and 1500 ms differ by 500, which is not above
        // 800, so the second tap is dropped.
        val lastTime: Long = button.getTag(1766613352) as? Long ?: 0L
        //大于800ms或者当前View为Checkable
        if (nowTime - lastTime > 800 || button is Checkable) {
            button.setTag(1766613352, nowTime)
        } else {
            return
        }

        //获取ViewModel，检查连接状态
        val viewModel: PlanViewModel = fragment.viewModel
        val mac = viewModel.actionModel.boundMac
        val isConnected = viewModel.bleManager.isConnected(mac)
        // The order of checks matters. With no bound address the search page opens. Only a bound
        // but unconnected device goes to the connect page, which is passed its address and model.
        if (TextUtils.isEmpty(viewModel.actionModel.boundMac)) {
            //没有绑定设备，跳转到扫描页面
            ARouter.getInstance()
                .build("/module_ble/Search").withBoolean("isNew", false)
                .navigation()
        } else if (!isConnected) {
            //没有连接，跳转到连接页面
            StringSplitter.navigateWithArgs(
                "/module_ble/Connect", "mac", viewModel.actionModel.boundMac,
                "deviceType", viewModel.actionModel.boundModel
            )
        } else if (UserDatabase.getInstance(viewModel.actionModel.application, UserSession.getUserId())
                .userSettingDao().findByRoleId(mac) == null
        ) {
            //没有当前方案，直接应用
            viewModel.syncPlanToDevice(fragment.planEntity!!)
        } else {
            //使用当前方案，显示提示框
            val dialog =
                TwoButtonTipDialog(fragment.baseActivity!!)
            // This is reached only when the user settings dao finds a record for the address. The
            // dialog warns that applying the new plan resets the current plan's progress, and only
            // its right button triggers the sync.
            dialog.setTexts(
                " 您当前有正在使用中的护理方案，使用新的方案时会结束当前使用中的护理方案，届时您的护理进度将会重置是否继续？",
                fragment.getString(R.string.base_dialog_cancel_text),
                fragment.getString(R.string.base_dialog_ok_text)
            )
            dialog.listener = ConfirmApplyCallback(fragment)
            dialog.show()
        }
    }
}
