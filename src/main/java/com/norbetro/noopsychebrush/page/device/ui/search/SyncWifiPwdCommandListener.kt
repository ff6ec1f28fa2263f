/*
 * Callback for the Wi-Fi name sync command, the link before ConnectWifiCommandListener in the BLE
 * binding chain. On success it sends the password with syncWifiPwdLow. Each outcome that ends the
 * chain posts a code on connect_bind_state.
 */
package com.norbetro.noopsychebrush.page.device.ui.search

import com.jalrito.lib.callback.OnTorremexCommandListener
import com.torremex.library.base.mvvm.UserSession

class SyncWifiPwdCommandListener(
    private val viewModel: DeviceBindViewModel,
    private val wifiName: String,
    private val wifiPwd: String
) : OnTorremexCommandListener {
    override fun onSucceed(address: String, msg: String) {
        // If the device is no longer connected when the reply arrives, 7 is posted and no password
        // is sent.
        if (!viewModel.isDeviceConnected(address)) {
            UserSession.postEvent(7, "connect_bind_state")
            return
        }
        // The Wi-Fi name sync succeeded, so the next step is the password sync.
        val listener = ConnectWifiCommandListener(viewModel, wifiName, wifiPwd)
        viewModel.getBleManager().syncWifiPwdLow(address, wifiPwd, listener)
    }

    override fun onError(address: String, code: Int, message: String) {
        // 8 here and 9 below are the same codes the next step uses for errors and timeouts.
        UserSession.postEvent(8, "connect_bind_state")
    }

    override fun onTimeout(address: String, cmd: Int, message: String) {
        UserSession.postEvent(9, "connect_bind_state")
    }
}
