/*
 * Dismisses the activity's loading dialog on click, throttled through the ThrottleState timestamp
 * that every throttled listener in this package shares.
 */
package com.norbetro.noopsychebrush.page.device.ui.medal_k3

import android.view.View
import com.torremex.library.base.utils.ThrottleState

/**
 * 关闭页面对话框的点击监听器，防止重复点击
 */
class CloseDialogClickListener(val activity: MedalInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 距上次点击不足 300ms 的点击不处理
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTime = ThrottleState.lastClickTime
        val proceed = lastClickTime == 0L || currentTimeMillis - lastClickTime >= 300L
        ThrottleState.lastClickTime = currentTimeMillis
        if (proceed) {
            // loadingDialog must be non-null by the time a click passes, or the !! throws.
            activity.loadingDialog!!.dismiss()
        }
    }
}
