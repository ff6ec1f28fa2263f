package com.norbetro.noopsychebrush.page.theme

import android.view.View
import android.widget.Checkable
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.resource.R
import com.torremex.library.widget.round.RoundButton
import com.jalrito.lib.device.ThemeType
import router.Router
import com.norbetro.noopsychebrush.R as AppR

/**
 * The use button of both theme screens. On DeviceC2ThemeActivity it applies the chosen custom
 * picture through the server; on DeviceThemeActivity it sends the chosen theme to the device over
 * BLE, or opens the connect page when the device is not connected.
 */
class UseThemeClickListener private constructor(
    private val button: RoundButton,
    private val c2Activity: DeviceC2ThemeActivity?,
    private val themeActivity: DeviceThemeActivity?,
) : View.OnClickListener {

    constructor(button: RoundButton, activity: DeviceC2ThemeActivity) : this(button, activity, null)

    constructor(button: RoundButton, activity: DeviceThemeActivity) : this(button, null, activity)

    override fun onClick(view: View) {
        if (themeActivity != null) {
            useTheme(themeActivity)
            return
        }
        val activity = c2Activity!!
        val currentTime = System.currentTimeMillis()
        // tag key holding the time of the last accepted click
        val lastTime = button.getTag(1766613352) as? Long ?: 0L
        // A click counts only if more than 800 ms have passed since the last accepted one;
        // Checkable views skip this limit.
        if (currentTime - lastTime > 800 || button is Checkable) {
            button.setTag(1766613352, currentTime)
            val customId = activity.selectedCustomId
            // An empty selection, or the theme already in use, shows the choose-a-picture toast
            // instead of sending a request.
            if (customId.isNullOrEmpty() || customId == activity.usedCustomId) {
                activity.showToast(activity.getString(R.string.device_x20_theme_choose_pic))
                return
            }
            activity.viewModel.selectTheme(customId)
        }
    }

    private fun useTheme(activity: DeviceThemeActivity) {
        val view = button
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTimeMills = view.getTag(AppR.id.view_tag_view) as? Long ?: 0L
        if (currentTimeMillis - lastClickTimeMills > 800 || view is Checkable) {
            view.setTag(AppR.id.view_tag_view, currentTimeMillis)
            activity.apply {
                // Nothing chosen yet, so show a prompt and stop. Because apply's lambda is inline,
                // return leaves useTheme itself.
                if (selectedThemeType == 0) {
                    showToast(getString(R.string.device_x20_theme_choose_pic))
                    return
                }
                val model = viewModel
                val type = selectedThemeType
                // Parsed before the connection check, so the id must be numeric even on the path
                // that only navigates.
                val themeId = selectedThemeId.toLong()
                val actionModel = model.actionModel
                if (!model.connected) {
                    // 设备未连接时跳转到连接页
                    val bleModel = actionModel as BaseBleModel
                    Router.navigate("/module_ble/Connect", "mac", bleModel.boundMac, "deviceType", bleModel.deviceType)
                } else {
                    // Kind 1, and any value other than 2 or 3, is sent as CUSTOM.
                    val themeType = when (type) {
                        2 -> ThemeType.WEATHER
                        3 -> ThemeType.SMART
                        else -> ThemeType.CUSTOM
                    }
                    val mac = (actionModel as BaseBleModel).boundMac
                    // The callback receives the same kind and id that are sent to the device.
                    val callback = ThemeSyncListener(model, type, themeId)
                    model.bleManager.syncWakeTheme(mac, themeType, themeId, callback)
                }
            }
        }
    }
}
