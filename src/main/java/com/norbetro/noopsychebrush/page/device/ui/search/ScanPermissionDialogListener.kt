/*
 * Button handler for the scan-permission prompt: declining finishes the whole activity, and
 * accepting asks for the fragment's perms again with request code 54.
 */
package com.norbetro.noopsychebrush.page.device.ui.search

import com.torremex.library.base.dialog.TwoButtonTipDialog

/**
 * 扫描权限对话框监听
 */
class ScanPermissionDialogListener(
    private val fragment: DeviceSearchDeviceFragment
) : TwoButtonTipDialog.OnTwoButtonClickListener {
    override fun onLeftClick(dialog: TwoButtonTipDialog) {
        fragment.requireActivity().finish()
    }

    override fun onRightClick(dialog: TwoButtonTipDialog) {
        fragment.requestPermissions(54, *fragment.perms)
    }
}
