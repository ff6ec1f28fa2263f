/*
 * Handles the outcome of a device command for two switches, chosen by commandType: 0 goes to the
 * AI frequency path on a DeviceInfoViewModel, and any other value goes to the voice language path
 * on a OneVoiceViewModel. On success, both paths make sure the shared BindDeviceCache exists,
 * write a boolean keyed by a prefix plus the bound MAC, and toast success. Errors and timeouts
 * only toast, so nothing is stored.
 */
package com.norbetro.noopsychebrush.page.device.ui.info

import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.resource.R
import com.jalrito.lib.callback.OnTorremexCommandListener
import app.store.BindDeviceCache
import voice.OneVoiceViewModel

/**
 * OnTorremexCommandListener for the AI frequency switch (type 0, on a [DeviceInfoViewModel])
 * and the voice language switch (other types, on a [OneVoiceViewModel]).
 */
class BrushAiFrequencyListener(
    private val viewModel: ActionViewModel<*>,
    private val enable: Boolean,
    private val commandType: Int,
) : OnTorremexCommandListener {

    /**
     * Casts on every access, so commandType 0 requires viewModel to be a DeviceInfoViewModel;
     * otherwise the cast throws ClassCastException.
     */
    private val deviceInfoViewModel: DeviceInfoViewModel
        get() = viewModel as DeviceInfoViewModel

    /**
     * The same cast rule applies for any non-zero commandType, which requires a OneVoiceViewModel.
     */
    private val oneVoiceViewModel: OneVoiceViewModel
        get() = viewModel as OneVoiceViewModel


    override fun onComplete(address: String) {
    }

    override fun onSucceed(address: String, json: String) {
        when (commandType) {
            0 -> {
                saveAiFrequency(address, json)
            }

            else -> {
                val vm = oneVoiceViewModel
                val model = vm.actionModel
                // Creates the shared cache once even if callbacks race, so the instance is set
                // before the !! below reads it.
                if (BindDeviceCache.instance == null) {
                    synchronized(BindDeviceCache::class.java) {
                        if (BindDeviceCache.instance == null) {
                            BindDeviceCache.instance = BindDeviceCache()
                        }
                    }
                }
                val cache = BindDeviceCache.instance!!
                // Stores enable as given, not inverted as the AI frequency path does.
                cache.kv.putBoolean("base_voice_language" + model.boundMac, enable)
                vm.showToast(vm.getStringById(R.string.base_toast_synchronous_success))
            }
        }
    }

    /**
     * Failure only toasts; neither the view model state nor the cache changes.
     */
    override fun onError(address: String, errorCode: Int, msg: String) {
        when (commandType) {
            0 -> {
                    deviceInfoViewModel.showToast(deviceInfoViewModel.getStringById(R.string.base_toast_synchronous_failure))
                
            }

            else -> {
                val vm = oneVoiceViewModel
                vm.showToast(vm.getStringById(R.string.base_toast_synchronous_failure))
            }
        }
    }

    override fun onTimeout(address: String, resultCode: Int, msg: String) {
        when (commandType) {
            0 -> {
                deviceInfoViewModel.showToast(deviceInfoViewModel.getStringById(R.string.base_toast_synchronous_timeout))
            }

            else -> {
                val vm = oneVoiceViewModel
                vm.showToast(vm.getStringById(R.string.base_toast_synchronous_timeout))
            }
        }
    }

    /**
     * Persists the AI frequency enabled state and uploads telemetry.
     */
    private fun saveAiFrequency(address: String, json: String) {
        deviceInfoViewModel.showToast(deviceInfoViewModel.getStringById(R.string.base_toast_synchronous_success))
        // The shown and stored state is the inverse of enable: enable true gives false here, false
        // under conversion_frequency, and statistic 0.
        deviceInfoViewModel.yalibianpin.set(!enable)
        val model = deviceInfoViewModel.actionModel
        val enabled = !enable
        if (BindDeviceCache.instance == null) {
            synchronized(BindDeviceCache::class.java) {
                if (BindDeviceCache.instance == null) {
                    BindDeviceCache.instance = BindDeviceCache()
                }
            }
        }
        val cache = BindDeviceCache.instance!!
        cache.kv.putBoolean("conversion_frequency" + model.boundMac, enabled)
        deviceInfoViewModel.uploadFunctionStatistics(if (!enable) 1 else 0, "AiFrequency")
    }
}
