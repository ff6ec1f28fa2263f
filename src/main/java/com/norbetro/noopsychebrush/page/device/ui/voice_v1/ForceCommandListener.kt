/*
 * Handles the device's reply to a pressure switch command. On success it saves all three switch
 * values to the per-device cache, copies them into the view model's observables and reports the
 * pressure state as 1 or 0. On error or timeout it shows a toast and resets only the pressure
 * switch to the opposite of the requested value, leaving the cache untouched.
 */
package com.norbetro.noopsychebrush.page.device.ui.voice_v1

import com.jalrito.lib.callback.OnTorremexCommandListener
import com.torremex.library.resource.R

/**
 * Arguments are positional in the order pressure, main, across, which differs from the other two
 * listeners.
 */
class ForceCommandListener(
    val viewModel: VoiceWifiViewModel,
    val pressureEnabled: Boolean,
    val mainEnabled: Boolean,
    val acrossEnabled: Boolean
) : OnTorremexCommandListener {
    override fun onError(type: String, errorCode: Int, message: String) {
        viewModel.showToast(message)
        viewModel.pressureSwitch.set(!pressureEnabled)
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
        viewModel.uploadAppStatistics(if (pressureEnabled) 1 else 0, "Force")
    }
    override fun onTimeout(type: String, errorCode: Int, description: String) {
        viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_timeout))
        viewModel.pressureSwitch.set(!pressureEnabled)
    }
}
