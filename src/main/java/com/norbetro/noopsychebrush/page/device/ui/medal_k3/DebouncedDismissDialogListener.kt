/*
 * Closes a BindingDialog on click with the same 300 ms throttle; because ThrottleState is shared,
 * a click on another listener just before also blocks this one.
 */
package com.norbetro.noopsychebrush.page.device.ui.medal_k3

import android.view.View
import com.torremex.library.base.utils.ThrottleState
import ui.dialog.BindingDialog

/**
 * 关闭对话框的点击监听器，带防抖功能
 */
class DebouncedDismissDialogListener(val dialog: BindingDialog<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 距上次点击不足 300ms 的点击不处理
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTime = ThrottleState.lastClickTime
        val proceed = lastClickTime == 0L || currentTimeMillis - lastClickTime >= 300L
        ThrottleState.lastClickTime = currentTimeMillis
        if (proceed) {
            // A skipped click leaves the dialog showing.
            dialog.dismiss()
        }
    }
}
