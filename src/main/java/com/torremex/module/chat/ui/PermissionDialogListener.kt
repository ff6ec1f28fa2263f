/*
 * Handles the location-permission prompt: both buttons dismiss it, and only the right one requests
 * the fragment's location permissions.
 */
package com.torremex.module.chat.ui

import com.torremex.library.base.dialog.TwoButtonTipDialog

class PermissionDialogListener(val target: AiAddressFragment) : TwoButtonTipDialog.OnTwoButtonClickListener {
    override fun onLeftClick(dialog: TwoButtonTipDialog) {
        dialog.dismiss()
    }

    override fun onRightClick(dialog: TwoButtonTipDialog) {
        dialog.dismiss()
        target.requestPermissions(target.locationPermissionRequest, *target.locationPermissions)
    }
}
