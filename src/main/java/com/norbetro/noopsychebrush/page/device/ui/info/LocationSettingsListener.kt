/*
 * The right button opens the system location settings with request code 11002, for the activity to
 * handle when the user returns; the left button does nothing.
 */
package com.norbetro.noopsychebrush.page.device.ui.info

import android.content.Intent
import com.torremex.library.base.dialog.TwoButtonTipDialog

internal class LocationSettingsListener(private val activity: DeviceInfoActivity) :
    TwoButtonTipDialog.OnTwoButtonClickListener {
    override fun onLeftClick(dialog: TwoButtonTipDialog?) {

    }

    override fun onRightClick(dialog: TwoButtonTipDialog?) {
        // 重新进入设置界面
        val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        activity.startActivityForResult(intent, 11002)
    }
}
