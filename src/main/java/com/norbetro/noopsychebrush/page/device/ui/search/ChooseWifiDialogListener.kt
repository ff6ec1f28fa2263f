/*
 * Passes Wi-Fi picker events back to the connect fragment: picking a network closes the dialog and
 * fills in the name, and refreshing starts a new scan.
 */
package com.norbetro.noopsychebrush.page.device.ui.search

import com.norbetro.noopsychebrush.page.device.dialog.ChooseWifiDialog

class ChooseWifiDialogListener(
    private val fragment: DeviceToWifiConnectFragment
) : ChooseWifiDialog.WifiDialogListener {
    override fun onWifiSelected(wifiName: String, secure: Boolean) {
        // wifiDialog must be non-null whenever a network is picked, or `!!` throws.
        fragment.wifiDialog!!.dismiss()
        fragment.pwdRequired = secure
        fragment.fillWifiName(wifiName)
    }

    override fun onRefresh() {
        // Without location permission, no scan starts and the dialog state stays as it is.
        if (!fragment.checkLocationPermission()) {
            return
        }
        fragment.wifiDialog!!.updateState(true, false)
        fragment.wifiManager.startScan()
    }
}
