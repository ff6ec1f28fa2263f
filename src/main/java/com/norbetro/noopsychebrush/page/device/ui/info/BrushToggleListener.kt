package com.norbetro.noopsychebrush.page.device.ui.info

import com.torremex.library.resource.R
import com.jalrito.lib.callback.OnTorremexCommandListener
import app.store.BindDeviceCache

/**
 * OnTorremexCommandListener for the fill brush switch (type 0) and the self adaption switch (other types).
 *
 * On success the inverse of [enable] is shown in the view model and stored for the bound device.
 */
class BrushToggleListener(
    private val viewModel: DeviceInfoViewModel,
    private val enable: Boolean,
    private val commandType: Int,
) : OnTorremexCommandListener {

    override fun onComplete(address: String) {
    }

    override fun onSucceed(address: String, msg: String) {
        // commandType 0 is the fill brush switch; every other value is treated as the self
        // adaption switch.
        when (commandType) {
            0 -> saveFillBrushState(address, msg)
            else -> {
                // BLE 同步成功
                viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_success))
                viewModel.selfAdaption.set(!enable)
                val model = viewModel.actionModel
                val enabled = !enable
                // Creates the shared cache on first use. The second check inside the lock stops
                // two callbacks that both saw null from each creating one.
                if (BindDeviceCache.instance == null) {
                    synchronized(BindDeviceCache::class.java) {
                        if (BindDeviceCache.instance == null) {
                            BindDeviceCache.instance = BindDeviceCache()
                        }
                    }
                }
                val cache = BindDeviceCache.instance!!
                // The key is the prefix plus the bound MAC, so each bound device keeps its own
                // flag. The stored value is !enable, the same value shown at selfAdaption.
                cache.kv.putBoolean("device_self_adaption" + model.boundMac, enabled)
                // Reports 1 when the new state is on and 0 when it is off.
                viewModel.uploadFunctionStatistics(if (!enable) 1 else 0, "AutoMode")
            }
        }
    }

    /**
     * Error and timeout only toast, so the view model and the cache keep their previous values.
     */
    override fun onError(address: String, code: Int, message: String) {
        viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_failure))
    }

    override fun onTimeout(address: String, code: Int, message: String) {
        viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_timeout))
    }

    /**
     * Shows the success toast and persists the new fill brush state.
     */
    private fun saveFillBrushState(address: String, json: String) {
        viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_success))
        viewModel.fillBrush.set(!enable)
        val model = viewModel.actionModel
        val enabled = !enable
        if (BindDeviceCache.instance == null) {
            synchronized(BindDeviceCache::class.java) {
                if (BindDeviceCache.instance == null) {
                    BindDeviceCache.instance = BindDeviceCache()
                }
            }
        }
        val cache = BindDeviceCache.instance!!
        // Each device has its own key. This path uploads no statistics, unlike the self adaption
        // path.
        cache.kv.putBoolean("device_fill_brush" + model.boundMac, enabled)
    }
}
