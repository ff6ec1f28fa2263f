/*
 * Callback for the Wi-Fi password sync command in the BLE binding chain. On success, if the device
 * is still connected, it sends the connect-Wi-Fi command with a BindWifiCommandListener as the
 * next step. Every path that stops the chain posts a numeric code on connect_bind_state.
 */
package com.norbetro.noopsychebrush.page.device.ui.search

import com.jalrito.lib.callback.OnTorremexCommandListener
import com.torremex.library.base.mvvm.UserSession

class ConnectWifiCommandListener(
    private val viewModel: DeviceBindViewModel,
    private val wifiName: String,
    private val wifiPwd: String
) : OnTorremexCommandListener {
    override fun onSucceed(address: String, msg: String) {
        // 7 means the device dropped, 8 means a command error and 9 means a timeout.
        if (!viewModel.isDeviceConnected(address)) {
            UserSession.postEvent(7, "connect_bind_state")
            return
        }
        // The password comes before the name here, the opposite of this class's constructor order.
        val listener = BindWifiCommandListener(viewModel, wifiPwd, wifiName)
        viewModel.getBleManager().connectWifiLow(address, listener)
    }

    override fun onError(address: String, code: Int, message: String) {
        UserSession.postEvent(8, "connect_bind_state")
    }

    override fun onTimeout(address: String, cmd: Int, message: String) {
        UserSession.postEvent(9, "connect_bind_state")
    }
}
