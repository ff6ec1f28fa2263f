/*
 * Handles the two buttons of the location tip dialog: the left button does nothing, and the right
 * one opens the system location settings.
 */
package com.norbetro.noopsychebrush.page.device.ui.wifi

import android.content.Intent
import android.provider.Settings
import com.torremex.library.base.dialog.TwoButtonTipDialog

/**
 * 定位开关指引
 */
internal class LocationSettingsDialogListener(
    private val fragment: DeviceToWifiConnectFragment
) : TwoButtonTipDialog.OnTwoButtonClickListener {

    override fun onLeftClick(dialog: TwoButtonTipDialog) {
    }

    /**
     * 打开定位设置
     */
    override fun onRightClick(dialog: TwoButtonTipDialog) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // Request code 1686 comes back with the fragment's activity result.
        fragment.startActivityForResult(intent, 1686)
    }

}
