/*
 * Two-button dialog listener: the left button only dismisses, and the right dismisses first and
 * then runs the callback.
 */
package com.torremex.module.chat.ai

import com.torremex.library.base.dialog.TwoButtonTipDialog

/**
 * 确认后关闭弹窗并执行回调。
 */
internal class DismissConfirmListener(private val callback: () -> Unit) : TwoButtonTipDialog.OnTwoButtonClickListener {
    override fun onLeftClick(dialog: TwoButtonTipDialog) {
        dialog.dismiss()
    }

    override fun onRightClick(dialog: TwoButtonTipDialog) {
        dialog.dismiss()
        callback.invoke()
    }
}
