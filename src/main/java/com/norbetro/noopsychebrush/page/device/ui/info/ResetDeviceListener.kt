/*
 * When the tip dialog's left button is clicked, it sends a reset command to the bound device's MAC
 * through the BLE manager, with a NoOpCommandListener as callback. The right button does nothing.
 */
package com.norbetro.noopsychebrush.page.device.ui.info

import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.norbetro.noopsychebrush.page.device.NoOpCommandListener

internal class ResetDeviceListener(private val activity: DeviceInfoActivity) :
    TwoButtonTipDialog.OnTwoButtonClickListener {
    override fun onLeftClick(dialog: TwoButtonTipDialog?) {
        val viewModel = activity.getViewModel()
        val mac = viewModel.model.getBoundMac()
        val callback = NoOpCommandListener(1)
        viewModel.bleManager.resetDevice(mac, callback)
    }

    override fun onRightClick(dialog: TwoButtonTipDialog?) {
    }
}
