/*
 * Right button of a permission retry dialog: it reopens the camera picker when useCamera is true
 * and the gallery picker otherwise. The left button does nothing.
 */
package com.torremex.module.chat.ui

import com.torremex.library.base.dialog.TwoButtonTipDialog

class PermissionRetryDialogListener(
    private val activity: ChatRobotActivity,
    private val useCamera: Boolean
) : TwoButtonTipDialog.OnTwoButtonClickListener {
    override fun onLeftClick(dialog: TwoButtonTipDialog) {

    }

    override fun onRightClick(dialog: TwoButtonTipDialog) {
        if (useCamera) {
            ChatRobotActivity.openCameraPicker(activity)
        } else {
            ChatRobotActivity.openGalleryPicker(activity)
        }
    }

}
