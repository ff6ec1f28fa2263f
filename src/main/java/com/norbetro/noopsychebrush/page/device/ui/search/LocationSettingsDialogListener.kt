/*
 * Button handler for the location-services prompt on the device search screen: cancel only closes
 * the dialog, and confirm opens the system location settings.
 */
package com.norbetro.noopsychebrush.page.device.ui.search

import android.content.Intent
import android.provider.Settings
import com.torremex.library.base.dialog.TwoButtonTipDialog

/**
 * 定位服务设置对话框监听
 */
class LocationSettingsDialogListener(
    private val fragment: DeviceSearchDeviceFragment
) : TwoButtonTipDialog.OnTwoButtonClickListener {
    override fun onLeftClick(dialog: TwoButtonTipDialog) {
        dialog.dismiss()
    }

    override fun onRightClick(dialog: TwoButtonTipDialog) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // It is started from the activity, so result code 65 comes back to the activity's
        // onActivityResult, not the fragment's.
        fragment.requireActivity().startActivityForResult(intent, 65)
    }
}
