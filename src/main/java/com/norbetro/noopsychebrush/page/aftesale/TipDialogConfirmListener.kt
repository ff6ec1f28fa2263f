/*
 * Handles the two-button tip dialog for AddAfterSaleActivity. The left button does nothing; the
 * right button opens the camera picker when submitOnConfirm is true and the gallery picker
 * otherwise.
 */
package com.norbetro.noopsychebrush.page.aftesale

import com.torremex.library.base.dialog.TwoButtonTipDialog

class TipDialogConfirmListener(private val submitOnConfirm: Boolean, private val activity: AddAfterSaleActivity) :
    TwoButtonTipDialog.OnTwoButtonClickListener {
    override fun onLeftClick(dialog: TwoButtonTipDialog?) {

    }

    override fun onRightClick(dialog: TwoButtonTipDialog?) {
        if (submitOnConfirm) {
            activity.openCameraPicker()
        } else {
            activity.openGalleryPicker()
        }
    }
}
