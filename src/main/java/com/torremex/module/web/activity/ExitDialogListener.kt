/*
 * Acts on the dialog's buttons: the right button opens the camera picker when clearCache is true,
 * otherwise the gallery picker; the left button does nothing.
 */
package com.torremex.module.web.activity

import com.torremex.library.base.dialog.TwoButtonTipDialog

class ExitDialogListener(private val clearCache: Boolean, private val activity: WebAc) : TwoButtonTipDialog.OnTwoButtonClickListener {
    override fun onRightClick(dialog: TwoButtonTipDialog?) {
        if (clearCache) {
            activity.openCameraPicker()
        } else {
            activity.openGalleryPicker()
        }
    }

    override fun onLeftClick(dialog: TwoButtonTipDialog?) {

    }
}
