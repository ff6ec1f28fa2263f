/*
 * Reports the result of a Bluetooth medal sync. On success it clears the cached music state, posts
 * a refresh event and shows a toast; errors and timeouts only show a toast.
 */
package com.norbetro.noopsychebrush.page.device.ui.medal_k3

import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.resource.R
import com.jalrito.lib.callback.OnTorremexCommandListener
import app.store.BindDeviceCache

/** 蓝牙回调 */
class SyncMedalsCallback(val viewModel: K3MedalViewModel) : OnTorremexCommandListener {
    override fun onSucceed(address: String, msg: String) {
        if (BindDeviceCache.instance == null) {
            synchronized(BindDeviceCache::class.java) {
                if (BindDeviceCache.instance == null) {
                    BindDeviceCache.instance = BindDeviceCache()
                }
            }
        }
        val cache = BindDeviceCache.instance!!
        // False and -1 match the defaults that isMusicOn and getMusicId return when nothing is
        // stored.
        cache.setK3MusicState(address, false)
        cache.setK3MusicId(-1, address)
        // Posts the value ok under the event key refresh_k3_medals before the success toast is
        // shown.
        UserSession.postEvent("ok", "refresh_k3_medals")
        viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_success))
    }

    override fun onError(address: String, errcode: Int, message: String) {
        // Error code 70 shows the callback's own message; any other code shows the generic failure
        // text.
        if (errcode == 70) viewModel.showToast(message)
        else viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_failure))
    }

    override fun onTimeout(address: String, errcode: Int, message: String) {
        viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_timeout))
    }
}
