/*
 * Reports the device's answer to a BLE setting command, and `where` chooses the screen: 0 for the
 * music screen's voice switch, any other value for VoiceWifiViewModel's brushing flag. Success
 * stores the confirmed value and shows a success toast. Failures and timeouts show a toast, and
 * for the other screen they also flip the brushing flag back.
 */
package com.norbetro.noopsychebrush.page.device.ui.music

import app.store.BindDeviceCache
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.resource.R
import com.jalrito.lib.callback.OnTorremexCommandListener
import com.norbetro.noopsychebrush.page.device.ui.voice_v1.VoiceWifiViewModel

class MusicCommandListener(
    private val viewModel: ActionViewModel<*>,
    private val isChecked: Boolean,
    private val where: Int
) : OnTorremexCommandListener {

    /**
     * Called only when where is 0, so viewModel must be a DeviceMusicViewModel or the cast throws.
     */
    private fun handleSyncSuccess(mac: String, response: String) {
        val deviceMusicViewModel = viewModel as DeviceMusicViewModel
        BindDeviceCache.getInstance()
            .setSwitchVoice(deviceMusicViewModel.actionModel.boundMac, isChecked)
        // The on-screen switch follows the cache only after the device confirms.
        deviceMusicViewModel.switchVoice.set(isChecked)
        viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_success))
    }

    override fun onComplete(address: String) {}

    override fun onSucceed(mac: String, response: String) {
        when (where) {
            0 -> {
                handleSyncSuccess(mac, response)
                return
            }

            else -> {
                // Stores the brushing flag for the bound address once the device has accepted it.
                val vm = viewModel as VoiceWifiViewModel
                BindDeviceCache.getInstance().kv.putBoolean(
                    "device_bus_brushing" + vm.actionModel.boundMac,
                    isChecked
                )
                vm.showToast(vm.getStringById(R.string.base_toast_synchronous_success))
            }

        }
    }

    override fun onError(device: String, erroCode: Int, error: String) {
        when (where) {
            0 -> {
                // The music screen's switch is only set on success, so a toast is all that is
                // needed here.
                viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_failure))
                return
            }

            else -> {
                val vm = viewModel as VoiceWifiViewModel
                vm.showToast(error)
                // Sets brushing back to the opposite of the requested value.
                vm.brushing.set(!isChecked)
            }

        }
    }

    override fun onTimeout(device: String, requestCode: Int, cmd: String) {
        when (where) {
            0 -> {
                viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_timeout))
                return
            }

            else -> {
                val vm = viewModel as VoiceWifiViewModel
                vm.showToast(vm.getStringById(R.string.base_toast_synchronous_timeout))
                vm.brushing.set(!isChecked)
            }

        }
    }
}
