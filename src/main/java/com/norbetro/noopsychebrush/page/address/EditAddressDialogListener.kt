/*
 * Handles the edit-address two-button tip dialog. The left button does nothing, and the right
 * button asks the activity for its location permissions under its request code.
 */
package com.norbetro.noopsychebrush.page.address

import com.torremex.library.base.dialog.TwoButtonTipDialog

class EditAddressDialogListener(val activity: EditAddressActivity) :
    TwoButtonTipDialog.OnTwoButtonClickListener {
    override fun onLeftClick(dialog: TwoButtonTipDialog) {

    }

    override fun onRightClick(dialog: TwoButtonTipDialog) {
        activity.requestPermissions(
            activity.PERMISSIONS_REQUEST_CODE,
            *activity.LOCATION_PERMISSIONS
        )
    }
}
