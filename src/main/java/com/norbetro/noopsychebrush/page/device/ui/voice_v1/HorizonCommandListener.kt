/*
 * Handles the device's reply to an across (Horizon) switch command. On success it saves all three
 * switch values to the per-device cache, mirrors them into the view model and reports the across
 * state as 1 or 0. On error or timeout it shows a toast and resets only the across switch to the
 * opposite of the requested value, leaving the cache untouched.
 */
package com.norbetro.noopsychebrush.page.device.ui.voice_v1

import com.jalrito.lib.callback.OnTorremexCommandListener
import com.torremex.library.resource.R

/**
 * Arguments are positional in the order across, main, pressure, so callers must not reuse another
 * listener's order.
 */
class HorizonCommandListener(
    val viewModel: VoiceWifiViewModel,
    val acrossEnabled: Boolean,
    val mainEnabled: Boolean,
    val pressureEnabled: Boolean
) : OnTorremexCommandListener {
    override fun onError(type: String, errorCode: Int, message: String) {
        viewModel.showToast(message)
        viewModel.acrossSwitch.set(!acrossEnabled)
    }
    override fun onComplete(type: String) {}
    override fun onSucceed(address: String, msg: String) {
        viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_success))
        viewModel.actionModel.setMainSwitch(mainEnabled)
        viewModel.actionModel.setAcrossSwitch(acrossEnabled)
        viewModel.actionModel.setPressureSwitch(pressureEnabled)
            viewModel.mainSwitch.set(mainEnabled)
            viewModel.acrossSwitch.set(acrossEnabled)
            viewModel.pressureSwitch.set(pressureEnabled)
        viewModel.uploadAppStatistics(if (acrossEnabled) 1 else 0, "Horizon")
    }
    override fun onTimeout(type: String, errorCode: Int, description: String) {
        viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_timeout))
        viewModel.acrossSwitch.set(!acrossEnabled)
    }
}
