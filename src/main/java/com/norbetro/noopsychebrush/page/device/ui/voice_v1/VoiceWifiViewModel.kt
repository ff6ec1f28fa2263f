/*
 * View model for the voice Wi-Fi screen. Its switch observables start as true until
 * initSwitchState replaces them from the per-device cache. It also decides whether the vision
 * option is supported and sends server requests for the voice video and for usage statistics. The
 * command listeners update its switches after the device replies, and two of them call
 * uploadAppStatistics.
 */
package com.norbetro.noopsychebrush.page.device.ui.voice_v1

import android.app.Application
import androidx.databinding.ObservableField
import brush.BrushApi
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.ViewEventObserver
import com.torremex.library.base.mvvm.request
import com.torremex.library.network.utils.toJsonRequestBody
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.utils.CheckDeviceVision
import app.network.RetrofitManager

class VoiceWifiViewModel(
    application: Application
) : ActionViewModel<VoiceWifiModel>(application) {
    /**
     * deviceMac and deviceMac2 both take their value from boundMac when the view model is built.
     */
    var deviceMac: String? = actionModel.boundMac

    val brushing = ObservableField(true)
    val mainSwitch = ObservableField(true)
    val acrossSwitch = ObservableField(true)
    val pressureSwitch = ObservableField(true)

    val visionSupported = ObservableField(false)

    val title3 = ObservableField("")
    val hint = ObservableField("")
    var videoUrl: String? = null

    val bleManager = JalriToManager.getInstance()
    val voiceApi = RetrofitManager.createService(locator, BrushApi::class.java)
    val deviceMac2 = actionModel.boundMac

    fun brushVoiceVideo() {
        request({ voiceApi.getBrushVoiceVideo() }, onSuccess = ViewEventObserver(10, this))
    }

    fun initSwitchState() {
        brushing.set(actionModel.isDeviceBrushing())
        mainSwitch.set(actionModel.getMainSwitch())
        acrossSwitch.set(actionModel.getAcrossSwitch())
        pressureSwitch.set(actionModel.getPressureSwitch())
        val canVision = actionModel.isLegacyType && !actionModel.isYD000DProtocol && (!actionModel.isYD0005Protocol || CheckDeviceVision.checkRevision(true,
            "1.0.8.9", actionModel.getStoredConfig().toString()))
        visionSupported.set(canVision)
    }

    /**
     * A null deviceMac2 returns false without asking the BLE manager.
     */
    fun isDeviceConnected(): Boolean { return deviceMac2 != null && bleManager.isConnected(deviceMac2) }

    // 上报
    // statisticsText 带Value的字符，比如： {"function_name":{"Horizon":"1"}}
    // name : Horizon、Force
    fun uploadAppStatistics(value: Int, name: String) {
        // The value is written as a quoted string, so a value of 0 is sent as "0".
        val statisticsText = "{\"function_name\":{\"$name\":\"$value\"}}"
        val map = HashMap<String, Any>()
        map["deviceMac"] = actionModel.boundMac
        map["deviceType"] = actionModel.boundModel
        map["statisticsModel"] = "功能开关"
        map["statisticsText"] = statisticsText
        request({ voiceApi.uploadAppStatistics(map.toJsonRequestBody()) }, false)
    }

}
