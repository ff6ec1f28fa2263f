package com.norbetro.noopsychebrush.page.theme

import android.view.View
import android.widget.Checkable
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.resource.R as ResourceR
import com.torremex.library.widget.round.RoundButton
import com.jalrito.lib.device.ThemeType
import com.norbetro.noopsychebrush.R
import router.Router

/**
 * Sends the chosen theme to the device over BLE, or opens the connect page when the device is not
 * connected.
 */
class UseThemeClickListener(private val view: RoundButton, private val activity: DeviceThemeActivity): View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTimeMills = view.getTag(R.id.view_tag_view) as? Long ?: 0L
        if (currentTimeMillis - lastClickTimeMills > 800 || view is Checkable) {
            view.setTag(R.id.view_tag_view, currentTimeMillis)
            activity.apply {
                // Nothing chosen yet, so show a prompt and stop. Because apply's lambda is inline,
                // return leaves onClick itself.
                if (selectedThemeType == 0) {
                    showToast(getString(ResourceR.string.device_x20_theme_choose_pic))
                    return
                }
                val model = viewModel
                val type = selectedThemeType
                // Parsed before the connection check, so the id must be numeric even on the path
                // that only navigates.
                val themeId = selectedThemeId.toLong()
                val actionModel = model.actionModel
                if (!model.isConnected) {
                    // 设备未连接时跳转到连接页
                    val bleModel = actionModel as BaseBleModel
                    Router.navigate("/module_ble/Connect", "mac", bleModel.mac, "deviceType", bleModel.deviceType)
                } else {
                    // Kind 1, and any value other than 2 or 3, is sent as CUSTOM.
                    val themeType = when (type) {
                        2 -> ThemeType.WEATHER
                        3 -> ThemeType.SMART
                        else -> ThemeType.CUSTOM
                    }
                    val mac = (actionModel as BaseBleModel).mac
                    // The callback receives the same kind and id that are sent to the device.
                    val callback = SyncThemeCallback(model, type, themeId)
                    model.bleManager.syncWakeTheme(mac, themeType, themeId, callback)
                }
            }
        }
    }
}
