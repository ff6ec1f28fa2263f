/*
 * Handles the action buttons of a medal dialog by their position: it routes to the Bluetooth
 * connect or Wi-Fi pages or starts a music sync, and always closes the dialog afterwards.
 */
package com.norbetro.noopsychebrush.page.device.ui.medal_k3

import android.view.View
import ui.dialog.BindingDialog
import router.Router

/** 勋章操作按钮点击监听器 */
class MedalActionClickListener(
    val position: Int,
    val activity: MedalInfoActivity,
    val dialog: BindingDialog<*>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Positions not matched here, such as 2, do nothing except dismiss the dialog; unlike the
        // other listeners, this one has no click throttle.
        when (position) {
            0 -> Router.build(
                "/module_ble/Connect",
                "mac", activity.viewModel.actionModel.getBoundMac(),
                "deviceType", activity.viewModel.actionModel.getBoundModel()
            ).navigation(activity, 73)
            1, 3 -> {
                val vm = activity.viewModel
                // The sync runs only when the bound MAC is connected; otherwise tip dialog 0 is
                // shown. medalEntity and its medalId must be non-null.
                if (vm.bleManager.isConnected(vm.actionModel.getBoundMac())) vm.syncMusic(activity.medalEntity?.medalId!!)
                else activity.showTipDialog(0, "\u68c0\u6d4b\u5230\u60a8\u7684\u7259\u5237\u84dd\u7259\u5904\u4e8e\u65ad\u5f00\u72b6\u6001\u8bf7\u5148\u8fdb\u884c\u84dd\u7259\u8fde\u63a5~\n\uff08\u5411\u7259\u5237\u4f20\u8f93\u97f3\u4e50\u9700\u8981\u84dd\u7259\u94fe\u63a5APP\u54e6\uff09")
            }
            4 -> {
                // 配网按钮
                Router.navigate(
                    "/module_ble/WIFI_K3",
                    "mac", activity.viewModel.actionModel.getBoundMac(),
                    "deviceType", activity.viewModel.actionModel.getBoundModel()
                )
            }
        }
        dialog.dismiss()
    }
}
