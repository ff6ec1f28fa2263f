/*
 * Turns the outcome of a device command into "connect_bind_state" events: 9 on timeout, 8 on
 * error, 6 on success. On success it also posts the bound label and a network-points event, and
 * saves the Wi-Fi info when the view model allows it. It then returns the SSID to the calling
 * activity as an OK result.
 */
package com.norbetro.noopsychebrush.page.device.ui.search

import android.app.Activity
import com.torremex.library.base.mvvm.UserSession.Companion.postEvent
import com.jalrito.lib.callback.OnTorremexCommandListener

class BindWifiCommandListener(
    private val viewModel: DeviceBindViewModel, private val deviceMac: String,
    private val ssid: String
) : OnTorremexCommandListener {
    override fun onTimeout(address: String, retryCount: Int, errorMessage: String) {
        postEvent(9, "connect_bind_state")
    }

    override fun onError(address: String, errCode: Int, errInfo: String) {
        postEvent(8, "connect_bind_state")
    }

    override fun onSucceed(mac: String, cmd: String) {
        postEvent(6, "connect_bind_state")
        postEvent(viewModel.boundLabel, "bind_device_success")
        postEvent("", "k3_network_points")
        if (viewModel.shouldSaveWifi) {
            ConnectBindModel.saveWifiInfo(deviceMac, ssid)
        }
        viewModel.getActivity().intent.putExtra("wifiName", ssid)
        viewModel.getActivity().setResult(Activity.RESULT_OK, viewModel.getActivity().intent)
    }
}
