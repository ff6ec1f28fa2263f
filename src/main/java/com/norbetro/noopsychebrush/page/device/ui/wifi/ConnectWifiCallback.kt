/*
 * Handles the reply to the password-sync command. When that command succeeds and the device is
 * still connected, it sends the connect-Wi-Fi command and passes a BindResultCallback to handle
 * that reply. If the device has dropped, a separate bind-state code is posted and no command is
 * sent.
 */
package com.norbetro.noopsychebrush.page.device.ui.wifi

import app.common.AppHelpers
import androidx.fragment.app.FragmentActivity

import com.jalrito.lib.callback.OnTorremexCommandListener

class ConnectWifiCallback(
    val viewModel: WifiConnectViewModel,
    val ssid: String,
    val wifiPwd: String,
    val activity: FragmentActivity
) : OnTorremexCommandListener {


    override fun onSucceed(address: String, msg: String) {
        if (!viewModel.isDeviceConnected()) {
            AppHelpers.postEvent(7, viewModel.actionModel, "connect_bind_state")
        } else {
            // The argument order differs from this class's constructor: the password comes before
            // the network name.
            val callback = BindResultCallback(viewModel, wifiPwd, ssid, activity)
            viewModel.getBleManager().connectWifiLow(address, callback)
        }
    }

    override fun onError(address: String, commandId: Int, message: String) {
        AppHelpers.postEvent(8, viewModel.actionModel, "connect_bind_state")
    }

    override fun onTimeout(address: String, commandId: Int, message: String) {
        AppHelpers.postEvent(9, viewModel.actionModel, "connect_bind_state")
    }

}
