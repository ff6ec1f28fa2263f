package com.norbetro.noopsychebrush.page.user

import com.torremex.library.base.dialog.TwoButtonTipDialog

/**
 * Handles the permission tip dialog. The right button opens the camera or the gallery picker, as
 * chosen by openCamera, and the left button does nothing here.
 */
class TipDialogCallback(private val openCamera: Boolean,private val activity: UserInfoActivity) : TwoButtonTipDialog.OnTwoButtonClickListener {
    override fun onLeftClick(dialog: TwoButtonTipDialog) {
    }

    override fun onRightClick(dialog: TwoButtonTipDialog) {
        if (openCamera) {
            activity.openCameraPicker()
        } else {
            activity.openGalleryPicker()
        }
    }
}
