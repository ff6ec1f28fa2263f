/*
 * Either button dismisses the two-button tip dialog; only the right button then runs the supplied
 * confirm action.
 */
package com.torremex.module.chat.ai

import com.torremex.library.base.dialog.TwoButtonTipDialog

/**
 * 提示弹框确认监听
 *
 */
class TipDialogConfirmListener(val confirmAction: Function0<Unit>) : TwoButtonTipDialog.OnTwoButtonClickListener {

    override fun onLeftClick(dialog: TwoButtonTipDialog){
        dialog.dismiss()
    }

    override fun onRightClick(dialog: TwoButtonTipDialog){
        dialog.dismiss()
        // Called after dismiss(), so the action runs once the dialog has been told to close.
        confirmAction.invoke()
    }
}
