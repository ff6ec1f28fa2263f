/*
 * Dismisses the given BindingDialog on click unless the previous click recorded in ThrottleState
 * came less than 300 ms earlier.
 */
package com.norbetro.noopsychebrush.page.device.ui.medal_k3

import android.view.View
import com.torremex.library.base.utils.ThrottleState
import ui.dialog.BindingDialog

/** 关闭对话框的防抖监听器 */
class DebouncedDialogDismissListener(val dialog: BindingDialog<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 距上次点击不足 300ms 的点击不处理
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTime = ThrottleState.lastClickTime
        // Zero means no click has been recorded yet, so the first click always passes.
        val proceed = lastClickTime == 0L || currentTimeMillis - lastClickTime >= 300L
        ThrottleState.lastClickTime = currentTimeMillis
        if (proceed) {
            dialog.dismiss()
        }
    }
}
