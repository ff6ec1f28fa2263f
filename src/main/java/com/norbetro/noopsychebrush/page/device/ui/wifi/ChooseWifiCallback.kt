package com.norbetro.noopsychebrush.page.device.ui.wifi

import com.norbetro.noopsychebrush.page.device.dialog.ChooseWifiDialog

/**
 * 选择wifi回调接口
 */
internal class ChooseWifiCallback(
    private val fragment: DeviceToWifiConnectFragment
) : ChooseWifiDialog.WifiDialogListener {

    override fun onRefresh() {
        // Without the permissions, no scan starts and the dialog state is left unchanged.
        if (!fragment.checkPermissions()) return
        fragment.wifiDialog!!.updateState(true, false)
        fragment.wifiManager.startScan()
    }

    override fun onWifiSelected(wifiName: String, requiresPassword: Boolean) {
        fragment.wifiDialog!!.dismiss()
        // Set before fillWifiName so that the selected network's password requirement is in place
        // when it runs.
        fragment.pwdRequired = requiresPassword
        fragment.fillWifiName(wifiName)
    }

}
