/*
 * Button handler for the Wi-Fi permission prompt: declining finishes the activity, and accepting
 * asks for the fragment's permissions again with request code 1684.
 */
package com.norbetro.noopsychebrush.page.device.ui.search

import com.torremex.library.base.dialog.TwoButtonTipDialog

/**
 * Wifi权限对话框监听
 */
class WifiPermissionDialogListener(
    private val fragment: DeviceToWifiConnectFragment
) : TwoButtonTipDialog.OnTwoButtonClickListener {
    override fun onLeftClick(dialog: TwoButtonTipDialog) {
        fragment.requireActivity().finish()
    }

    override fun onRightClick(dialog: TwoButtonTipDialog) {
        fragment.requestPermissions(1684, *fragment.permissions)
    }
}
