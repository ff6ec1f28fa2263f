/*
 * Handles the reply to an earlier device command. When that command succeeds and the device is
 * still connected, it sends the Wi-Fi password to the same address and gives a ConnectWifiCallback
 * the network name, password and activity so the chain can continue. If the device has dropped, a
 * separate bind-state code is posted instead. Errors and timeouts post their own codes on the same
 * channel.
 */
package com.norbetro.noopsychebrush.page.device.ui.wifi

import app.common.AppHelpers
import androidx.fragment.app.FragmentActivity

import com.jalrito.lib.callback.OnTorremexCommandListener

class SyncWifiPwdCallback(
    val viewModel: WifiConnectViewModel,
    val ssid: String,
    val wifiPwd: String,
    val activity: FragmentActivity
) : OnTorremexCommandListener {


    override fun onSucceed(address: String, msg: String) {
        if (!viewModel.isDeviceConnected()) {
            AppHelpers.postEvent(7, viewModel.actionModel, "connect_bind_state")
        } else {
            val callback = ConnectWifiCallback(viewModel, ssid, wifiPwd, activity)
            viewModel.getBleManager().syncWifiPwdLow(address, wifiPwd, callback)
        }
    }

    override fun onError(address: String, commandId: Int, message: String) {
        AppHelpers.postEvent(8, viewModel.actionModel, "connect_bind_state")
    }

    override fun onTimeout(address: String, commandId: Int, message: String) {
        AppHelpers.postEvent(9, viewModel.actionModel, "connect_bind_state")
    }

}
