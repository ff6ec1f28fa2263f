/*
 * Receives the device's reply after the server address is set, and picks the next Wi-Fi step. On
 * success it either syncs the Wi-Fi name through the BLE manager or starts the view model's Wi-Fi
 * connection, depending on the action model's protocol flag. A timeout or an error posts event 7
 * on the connect_bind_state channel, and onComplete does nothing.
 */
package com.norbetro.noopsychebrush.page.device.ui.wifi

import app.common.AppHelpers
import androidx.fragment.app.FragmentActivity
import com.jalrito.lib.callback.OnTorremexCommandListener

/**
 * 云服务器指令监听
 *
 * @param viewModel WiFi连接视图模型
 * @param wifiName WiFi名称
 * @param password WiFi密码
 * @param activity FragmentActivity
 */
internal class WifiCommandListener(
    private val viewModel: WifiConnectViewModel,
    private val wifiName: String,
    private val password: String,
    private val activity: FragmentActivity
) : OnTorremexCommandListener {

    override fun onSucceed(deviceMac: String, msg: String) {
        // 设置服务器成功，继续连接Wi-Fi
        if (viewModel.actionModel.isYD000FProtocol) {
            // With that protocol, a device that is no longer connected ends the flow with event 7
            // instead of syncing the name.
            if (!viewModel.isDeviceConnected()) {
                AppHelpers.postEvent(7, viewModel.actionModel, "connect_bind_state")
            } else {
                viewModel.getBleManager().syncWifiNameLow(
                    deviceMac, wifiName, SyncWifiPwdCallback(viewModel, wifiName, password, activity)
                )
            }
        } else {
            viewModel.connectToWifi(wifiName, password, activity)
        }
    }

    override fun onTimeout(deviceMac: String, type: Int, msg: String) {
        // 连接超时
        AppHelpers.postEvent(7, viewModel.actionModel, "connect_bind_state")
    }

    override fun onError(deviceMac: String, type: Int, msg: String) {
        // 连接错误
        AppHelpers.postEvent(7, viewModel.actionModel, "connect_bind_state")
    }

    override fun onComplete(deviceId: String) {
        // 无需处理
    }

}
