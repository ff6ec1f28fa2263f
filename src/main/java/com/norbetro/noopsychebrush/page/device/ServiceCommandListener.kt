/*
 * Routes command results to one of three receivers chosen by mode. Mode 0 rearms a delayed task on
 * the data service and stores the device info from the reply. Mode 1 updates brush-head data in
 * its view model, and every other mode finishes a music sync in the music view model. Replies are
 * JSON whose "data" field holds a DeviceInfo, which Gson parses. Errors and timeouts show toasts
 * only in modes other than 0.
 */
package com.norbetro.noopsychebrush.page.device

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torremex.library.entrys.device.led.DeviceInfo
import com.torremex.library.resource.R
import com.jalrito.lib.callback.OnTorremexCommandListener
import com.jalrito.lib.log.TorremexLog
import com.norbetro.noopsychebrush.page.device.ui.brush_head.BrushHeadViewModel
import com.norbetro.noopsychebrush.page.device.ui.brush_head.HeadModel
import com.norbetro.noopsychebrush.page.device.ui.music.DeviceMusicViewModel
import org.json.JSONObject

/**
 * receiver must match mode. 0 expects TorremexDataService, 1 expects BrushHeadViewModel, and any
 * other value expects DeviceMusicViewModel. A mismatch throws ClassCastException inside the
 * callback.
 */
class ServiceCommandListener(private val mode: Int, private val receiver: Any) : OnTorremexCommandListener {
    override fun onStart(address: String) = super.onStart(address)
    override fun onSendData(address: String, data: String, length: Int) = super.onSendData(address, data, length)

    override fun onComplete(address: String) {
        when (mode) {
            // Removing before posting leaves a single pending commandTask, so each completion
            // restarts the 30000 ms wait instead of queueing another run.
            0 -> (receiver as TorremexDataService).run {
                mainHandler.removeCallbacks(commandTask)
                mainHandler.postDelayed(commandTask, 30000)
            }
            1 -> Unit
            else -> Unit
        }
    }

    override fun onSucceed(address: String, message: String) {
        when (mode) {
            0 -> (receiver as TorremexDataService).let {
                TorremexLog.e("Service_ReadInfo", message)
                try {
                    val jo: JSONObject = JSONObject(message)
                    val data = jo.optString("data")
                    // An empty or absent data field skips the save and the post. A null parse
                    // result throws at the !! below and lands in the catch, so nothing is saved.
                    if (!TextUtils.isEmpty(data)){
                        val deviceInfo: DeviceInfo? = Gson().fromJson(data, TypeToken.get(DeviceInfo::class.java))
                        //保存刷牙设置
                        TorremexDataService.saveDeviceSettings(it, deviceInfo!!)
                        // Head usage is applied for this address after the settings are saved. The
                        // DeviceInfo is then posted on "refresh_device_ble_info" for observers.
                        TorremexDataService.applyHeadUsage(it, address, deviceInfo)
                        LiveEventBus.get("refresh_device_ble_info", DeviceInfo::class.java).post(deviceInfo)
                    }
                }catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Unlike mode 0, empty data is not checked first; Gson returns null for empty input,
            // so the null check below skips every update.
            1 -> (receiver as BrushHeadViewModel).run {
                try {
                    val jo: JSONObject = JSONObject(message)
                    val data = jo.optString("data")
                    val deviceInfo: DeviceInfo? = Gson().fromJson(data, TypeToken.get(DeviceInfo::class.java))
                    if (deviceInfo != null) {
                        actionModel.saveDeviceSettings(deviceInfo)
                        // Settings and head usage for this address are written before
                        // loadBrushHeadInfo runs.
                        HeadModel.recordHeadUsage(deviceInfo.headUsedDays,deviceInfo.headUsedTimes,address)
                        loadBrushHeadInfo()
                    }
                }catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            else -> (receiver as DeviceMusicViewModel).run {
                // On success random play is switched on and the selected number is saved before
                // the list reloads.
                actionModel.setChildMusicRandom(true)
                actionModel.setChildMusicNum(selectedMusicNum)
                isChildMusicRandom.set(true)
                showToast(getStringById(R.string.base_toast_synchronous_success))
                // loading3 is cleared on success, error and timeout, so the loading state ends on
                // every outcome of a music sync.
                loading3.set(false)
                loadChildMusic()
            }
        }
    }

    override fun onError(address: String, errorCode: Int, message: String) {
        when (mode) {
            // Mode 0 ignores errors, and the delayed task is rearmed only through onComplete.
            0 -> Unit
            1 -> (receiver as BrushHeadViewModel).run { showToast(getStringById(R.string.base_toast_synchronous_failure)) }
            else -> (receiver as DeviceMusicViewModel).run {
                showToast(getStringById(R.string.base_toast_synchronous_failure))
                loading3.set(false)
            }
        }
    }

    override fun onTimeout(address: String, errorCode: Int, message: String) {
        when (mode) {
            // Mode 0 ignores timeouts as well.
            0 -> Unit
            1 -> (receiver as BrushHeadViewModel).run { showToast(getStringById(R.string.base_toast_synchronous_timeout)) }
            else -> (receiver as DeviceMusicViewModel).run {
                showToast(getStringById(R.string.base_toast_synchronous_timeout))
                loading3.set(false)
            }
        }
    }
}
