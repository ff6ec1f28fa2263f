/*
 * Handles the two buttons of the permission tip dialog: the left button closes the hosting
 * activity, and the right one asks again for the fragment's permissions.
 */
package com.norbetro.noopsychebrush.page.device.ui.wifi

import com.torremex.library.base.dialog.TwoButtonTipDialog

/**
 * 权限申请指引
 */
internal class PermissionDialogListener(
    private val fragment: DeviceToWifiConnectFragment
) : TwoButtonTipDialog.OnTwoButtonClickListener {

    /**
     * 关闭页面
     */
    override fun onLeftClick(dialog: TwoButtonTipDialog) {
        fragment.requireActivity().finish()
    }

    /**
     * 重新申请权限
     */
    override fun onRightClick(dialog: TwoButtonTipDialog) {
        // The fragment's perms array is spread as varargs under request code 1684.
        fragment.requestPermissions(1684, *fragment.perms)
    }

}
