/*
 * Starts a Wi-Fi configuration check on the bound device when clicked, using the shared 300 ms
 * ThrottleState throttle, and then closes the dialog.
 */
package com.norbetro.noopsychebrush.page.device.ui.medal_k3

import android.view.View
import com.torremex.library.base.utils.ThrottleState
import ui.dialog.BindingDialog

/** 检测配网按钮点击监听器 */
class WifiConfigClickListener(val activity: MedalInfoActivity, val dialog: BindingDialog<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 距上次点击不足 300ms 的点击不处理
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTime = ThrottleState.lastClickTime
        val proceed = lastClickTime == 0L || currentTimeMillis - lastClickTime >= 300L
        ThrottleState.lastClickTime = currentTimeMillis
        if (proceed) {
            // The result goes to SyncCommandCallback with the medal id and 0, so medalEntity and
            // medalId must be non-null. Throttled clicks neither send the check nor dismiss the
            // dialog.
            activity.viewModel.bleManager.checkedWifiConfig(activity.viewModel.actionModel.getBoundMac(), SyncCommandCallback(activity.viewModel, activity.medalEntity?.medalId!!, 0))
            dialog.dismiss()
        }
    }
}
