/*
 * Handles the device's reply to a main voice switch command. On success it saves all three switch
 * values to the per-device cache and mirrors them into the view model's observables. On error or
 * timeout it shows a toast and resets only the main switch to the opposite of the requested value,
 * leaving the cache untouched.
 */
package com.norbetro.noopsychebrush.page.device.ui.voice_v1

import com.jalrito.lib.callback.OnTorremexCommandListener
import com.torremex.library.resource.R

class SwitchCommandListener(
    val viewModel: VoiceWifiViewModel,
    val mainEnabled: Boolean,
    val acrossEnabled: Boolean,
    val pressureEnabled: Boolean
) : OnTorremexCommandListener {
    override fun onError(type: String, errorCode: Int, message: String) {
        viewModel.showToast(message)
        viewModel.mainSwitch.set(!mainEnabled)
    }
    override fun onComplete(type: String) {}
    override fun onSucceed(address: String, msg: String) {
        viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_success))
        // The cache is written before the observables, so a later initSwitchState reads what the
        // screen now shows.
        viewModel.actionModel.setMainSwitch(mainEnabled)
        viewModel.actionModel.setAcrossSwitch(acrossEnabled)
        viewModel.actionModel.setPressureSwitch(pressureEnabled)
        viewModel.mainSwitch.set(mainEnabled)
        viewModel.acrossSwitch.set(acrossEnabled)
        viewModel.pressureSwitch.set(pressureEnabled)
    }
    override fun onTimeout(type: String, errorCode: Int, description: String) {
        viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_timeout))
        viewModel.mainSwitch.set(!mainEnabled)
    }
}
