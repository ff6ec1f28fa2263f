/*
 * Reacts to the result of the voice across switch command. On success, it saves toOpen under the
 * bound-device key from AppHelpers.boundDeviceKey, sets overPull to toOpen and voiceReminder to
 * relatedState. It then uploads 1 or 0 under "Horizon". On timeout or error, it sets overPull back
 * to !toOpen, so the switch returns to its prior state.
 */
package com.norbetro.noopsychebrush.page.device.ui.info

import app.common.AppHelpers
import com.torremex.library.resource.R
import com.jalrito.lib.callback.OnTorremexCommandListener
import app.store.BindDeviceCache

/** Voice across switch command callback; reverts the switch on error or timeout. */
internal class OnSyncCommandListener(
    private val viewModel: DeviceInfoViewModel,
    private val toOpen: Boolean,
    private val relatedState: Boolean
) : OnTorremexCommandListener {
    override fun onSucceed(mac: String, data: String) {
        viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_success))
        val model = viewModel.model
        if (BindDeviceCache.instance == null) {
            synchronized(BindDeviceCache::class.java) {
                if (BindDeviceCache.instance == null) {
                    BindDeviceCache.instance = BindDeviceCache()
                }
            }
        }
        val cache = BindDeviceCache.instance!!
        val key = AppHelpers.boundDeviceKey(cache, model, "device_voice_across_switch")
        // This is the same derived key that DeviceInfoModel reads, so isVoiceAcrossSwitch stays in
        // step with this write.
        cache.kv.putBoolean(key, toOpen)
        viewModel.overPull.set(toOpen)
        viewModel.voiceReminder.set(relatedState)
        viewModel.uploadFunctionStatistics(if (toOpen) 1 else 0, "Horizon")
    }

    override fun onComplete(data: String) {
    }

    override fun onTimeout(mac: String, p1: Int, data: String) {
        viewModel.showToast(
            viewModel.getStringById(R.string.base_toast_synchronous_timeout)
        )
        viewModel.overPull.set(!toOpen)
    }

    override fun onError(mac: String, p1: Int, data: String) {
        viewModel.showToast(data)
        viewModel.overPull.set(!toOpen)
    }
}
