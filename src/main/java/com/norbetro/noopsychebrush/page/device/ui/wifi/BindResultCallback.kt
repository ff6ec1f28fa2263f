/*
 * Handles the reply to the connect-Wi-Fi command, the final step of the provisioning chain. On
 * success it posts a bind-state code and two named events. It stores the password when the view
 * model's save flag is set, and it marks the hosting activity's result OK with the network name
 * attached. Errors and timeouts each post their own distinct code on the same bind-state channel.
 */
package com.norbetro.noopsychebrush.page.device.ui.wifi

import android.annotation.SuppressLint
import android.app.Activity

import app.common.AppHelpers
import androidx.fragment.app.FragmentActivity

import com.torremex.library.base.mvvm.EventDispatcher
import com.jalrito.lib.callback.OnTorremexCommandListener

class BindResultCallback(val viewModel: WifiConnectViewModel, val wifiPwd: String,
                         val wifiName: String,
                         val activity: FragmentActivity
) : OnTorremexCommandListener {
    @SuppressLint("UnsafeIntentLaunch")
    override fun onSucceed(address: String, msg: String) {
        AppHelpers.postEvent(6, viewModel.actionModel, "connect_bind_state")
        EventDispatcher.post(null, "bind_device_success")
        EventDispatcher.post("", "k3_network_points")
        if (viewModel.saveWifi) {
            WifiConnectViewModel.saveWifiPassword(wifiPwd, wifiName)
        }
        // putExtra adds the name to the activity's own launching intent, and that same intent is
        // returned as the result data, so any extras it already carried go back to the caller too.
        activity.setResult(
            Activity.RESULT_OK,
            activity.intent.putExtra("wifiName", wifiName)
        )
    }

    override fun onError(address: String, commandId: Int, message: String) {
        AppHelpers.postEvent(8, viewModel.actionModel, "connect_bind_state")
    }

    override fun onTimeout(address: String, commandId: Int, message: String) {
        AppHelpers.postEvent(9, viewModel.actionModel, "connect_bind_state")
    }

}
