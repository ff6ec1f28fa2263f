/*
 * Answers a two-button tip dialog: the left button does nothing, and the right one asks the
 * activity for its permission list under its request code.
 */
package com.torremex.module.chat.ui

import com.torremex.library.base.dialog.TwoButtonTipDialog

class ChatRobotDialogListener(private val activity:ChatRobotActivity) : TwoButtonTipDialog.OnTwoButtonClickListener{
    override fun onLeftClick(dialog: TwoButtonTipDialog) {
    }

    override fun onRightClick(dialog: TwoButtonTipDialog) {
        activity.requestPermissions(activity.REQUEST_CODE ,*activity.mPermissionList)
    }

}
