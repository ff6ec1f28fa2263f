/*
 * Handles the outcome of syncing a theme to a device. onError turns the device's error code into a
 * message and shows it, onTimeout shows a timeout message, and onProgress only logs. onSucceed
 * shows success and stores the constructor's themeType and themeId for the reporting address in
 * BindDeviceCache. It then posts a refresh_used_state event through the view model's actionModel.
 */
package com.norbetro.noopsychebrush.page.theme

import com.jalrito.lib.callback.OnTorremexProgress2Listener
import com.torremex.library.resource.R
import app.common.LogUtil
import app.store.BindDeviceCache

/** 主题同步到设备的回调：提示同步结果，成功时保存主题并通知刷新。 */

class ThemeSyncListener(
    val viewModel: DeviceThemeViewModel,
    val themeType: Int,
    val themeId: Long,
) : OnTorremexProgress2Listener {

    override fun onError(
        address: String,
        errorCode: Int,
        errorMsg: String,
    ) {
        // Codes are matched by value, so listing 70 after 112 makes no difference; any code not
        // listed, such as 106, falls to the generic failure message.
        val errorStr = when (errorCode) {
            //设备在充电中
            99 -> {
                viewModel.getStringById(R.string.device_sync_charging)
            }
            //设备在运行中
            100 -> {
                viewModel.getStringById(R.string.device_sync_running)
            }
            //电量低
            101 -> {
                viewModel.getStringById(R.string.device__sync_battery_low)
            }
            //设备在计数模式中
            102 -> {
                viewModel.getStringById(R.string.device_sync_counter_mode)
            }
            //设备在升级OTA中
            103 -> {
                viewModel.getStringById(R.string.device_sync_ota_running)
            }
            // 主题同步需检查网络
            104 -> {
                viewModel.getStringById(R.string.device_k3_medal_sync_theme_check_net)
            }
            //请求次数频繁
            112 -> {
                viewModel.getStringById(R.string.device_k3_medal_sync_music_frequent_operation)
            }
            //设备版本过低
            70 -> {
                viewModel.getStringById(R.string.device__sync_version_low)
            }
            // 需保持亮屏
            105 -> {
                viewModel.getStringById(R.string.device_k3_medal_sync_music_Keep_screen_lit)
            }
            else -> {
                viewModel.getStringById(R.string.device_k3_medal_sync_theme_fail_request)
            }
        }
        viewModel.showToast(errorStr)
    }

    override fun onSucceed(
        address: String,
        syncType: String,
    ) {
        viewModel.showToastById(R.string.base_toast_synchronous_success)
        // Creates the shared cache on first use; the second check inside the lock keeps two
        // callbacks racing here from each making one.
        if (BindDeviceCache.instance == null) {
            synchronized(BindDeviceCache::class.java) {
                if (BindDeviceCache.instance == null) {
                    BindDeviceCache.instance = BindDeviceCache()
                }
            }
        }
        val cache = BindDeviceCache.instance!!
        // The key joins a fixed prefix with the address, so each device keeps its own value;
        // address AA:BB gives device_theme_typeAA:BB.
        cache.kv.putInt("device_theme_type" + address, themeType)
        cache.setDeviceThemeNum(address, themeId)
        // themeId becomes text by concatenation, so 42 is sent as "42", paired with the theme
        // type.
        viewModel.actionModel.postEvent(
            Pair(themeType, "" + themeId), "refresh_used_state",
        )
    }

    override fun onTimeout(
        address: String,
        timeoutType: Int,
        timeoutMsg: String,
    ) {
        // The timeout type and message are not shown.
        viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_timeout))
    }

    override fun onProgress(
        address: String,
        toolType: Int,
        percent: Float,
    ) {
        // 无提示
        LogUtil.log("------address--------------" + percent + "----")
    }

}
