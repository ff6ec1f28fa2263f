/*
 * Button handler for the location prompt on the Wi-Fi connect screen: cancel does nothing, and
 * confirm opens the system location settings.
 */
package com.norbetro.noopsychebrush.page.device.ui.search

import android.content.Intent
import android.provider.Settings
import com.torremex.library.base.dialog.TwoButtonTipDialog

/**
 * Wifi定位服务设置监听
 */
class WifiLocationDialogListener(
    private val fragment: DeviceToWifiConnectFragment
) : TwoButtonTipDialog.OnTwoButtonClickListener {
    override fun onLeftClick(dialog: TwoButtonTipDialog) {
    }

    override fun onRightClick(dialog: TwoButtonTipDialog) {
        // 去设置页面中开启定位服务
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // It is started from the fragment, so result code 1686 comes back to the fragment's
        // onActivityResult.
        fragment.startActivityForResult(intent, 1686)
    }
}
