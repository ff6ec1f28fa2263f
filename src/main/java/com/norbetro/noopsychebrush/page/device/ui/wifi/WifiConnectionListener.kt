/*
 * Handles the device's reports while it joins the Wi-Fi network sent by connectToWifi. Errors and
 * timeouts go to the view model's handleConnectError as types 8 and 9, and that method either
 * retries or gives up. onConnectedInfo treats a station status of 0 as success: it resets the
 * retry counter, posts to k3_network_points, saves the password when saving is on, returns the
 * network name to the activity's caller, reports success and posts event 6. Any other status is
 * handled as an error of type 8.
 */
package com.norbetro.noopsychebrush.page.device.ui.wifi

import android.app.Activity
import app.common.AppHelpers
import androidx.fragment.app.FragmentActivity
import com.torremex.library.base.mvvm.EventDispatcher
import com.jalrito.lib.blufi.response.BlufiStatusResponse
import com.jalrito.lib.callback.OnTorremexWifiConnectionListener
import com.jalrito.lib.log.TorremexLog

/**
 * 路由器连接结果监听器
 *
 * @param viewModel WiFi连接视图模型
 * @param wifiName WiFi名称
 * @param password WiFi密码
 * @param activity FragmentActivity
 */
internal class WifiConnectionListener(
    private val viewModel: WifiConnectViewModel,
    private val wifiName: String,
    private val password: String,
    private val activity: FragmentActivity
) : OnTorremexWifiConnectionListener {

    override fun onStart(deviceMac: String) {
        // 无需处理
    }

    override fun onSuccess(deviceMac: String) {
        // 无需处理
    }

    override fun onError(deviceMac: String, type: Int, msg: String) {
        TorremexLog.e("$deviceMac----error-------$msg----$type")
        viewModel.handleConnectError(wifiName, password, activity, 8)
    }

    override fun onTimeout(deviceMac: String, type: Int, msg: String) {
        TorremexLog.e("$deviceMac----onTimeout-------$msg----")
        viewModel.handleConnectError(wifiName, password, activity, 9)
    }

    override fun onConnectedInfo(deviceMac: String, info: BlufiStatusResponse) {
        val status = info.staConnectionStatus
        TorremexLog.e("$deviceMac----onConnectedInfo------$status-----")
        if (status == 0) {
            viewModel.connectRetryCount = 0
            EventDispatcher.post("", "k3_network_points")
            if (viewModel.saveWifi) {   // 需要保存密码
                WifiConnectViewModel.saveWifiPassword(password, wifiName)
            }
            // putExtra returns the activity's own intent, so the result carries that intent with
            // the wifiName extra added.
            activity.setResult(
                Activity.RESULT_OK,
                activity.intent.putExtra("wifiName", wifiName)
            )
            viewModel.reportSetWifiResult(deviceMac, true)
            // 连接成功
            AppHelpers.postEvent(6, viewModel.actionModel, "connect_bind_state")
        } else {
            viewModel.handleConnectError(wifiName, password, activity, 8)
        }
    }

}
