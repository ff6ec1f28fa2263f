/*
 * Holds the observable state of the brush device info screen and keeps it in step with the bound
 * device, whose MAC and model come from actionModel. Init registers the view model for Bluetooth
 * connection and battery events, and onCleared removes both listeners. Callbacks only react to
 * events for actionModel.boundMac. refreshStatus copies connection, battery, OTA and feature flags
 * into the ObservableFields, and reconnectDevice drops and rescans the link. When the current
 * function is the brush recommendation, init starts two requests whose results go to handlers with
 * codes 10 and 13.
 */
package com.norbetro.noopsychebrush.page.device.ui.info

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import brush.BrushApi
import com.google.gson.Gson
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.CallbackHandler
import com.torremex.library.base.mvvm.registerLogoutReceiver
import com.torremex.library.network.utils.toJsonRequestBody
import com.torremex.library.resource.R
import com.torremex.module.chat.ai.CallbackDispatcher
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.callback.OnTorremexBatteryChangeListener
import com.jalrito.lib.callback.OnTorremexConnectionStateListener
import app.network.RetrofitManager
import app.store.AccelerateCache
import app.store.LoginInfoCache
import app.store.StringListTypeToken
import device.DeviceProtocol
import db.scheme.StringSplitter
import storage.FirmwareStorage

class DeviceInfoViewModel(application: Application) : ActionViewModel<DeviceInfoModel>(application), OnTorremexConnectionStateListener, OnTorremexBatteryChangeListener {
    val deviceApi = RetrofitManager.createService(locator, BrushApi::class.java)

    /**
     * Takes 0, 1 or 2: refreshStatus sets 2 when connected, 0 when Bluetooth is off or the
     * protocol is YD000F, and 1 otherwise.
     */
    val connectionState = ObservableField(0)
    val batteryLevel = ObservableField(0)

    val functionType = ObservableField(DeviceProtocol.ONE)
    val recommendVisible = ObservableField(false)

    val hasOtaUpdate = ObservableField(false)
    val voiceReminder = ObservableField(false)
    val wifiText = ObservableField<String>(getStringById(R.string.device_info_text_wifi_un_set))
    val fangFeiJian = ObservableField(false)
    val festivalRemind = ObservableField(false)
    val fillBrush = ObservableField(false)
    val liftTheWakeUp = ObservableField(false)

    val selfAdaption = ObservableField(false)
    val tixing = ObservableField(false)

    val flagC = ObservableField(false)
    val yalibianpin = ObservableField(false)
    val flagE = ObservableField(false)
    val overPull = ObservableField(false)
    val overPullY3L = ObservableField(false)
    val brushSuspend = ObservableField(false)
    val zhiShua = ObservableField(false)

    val mornTime = ObservableField("")
    val evenTime = ObservableField("")
    val flagK = ObservableField(false)
    val hasLanguage = ObservableField(false)

    /**
     * Null when no hotline JSON is stored, otherwise the parsed list as an array.
     */
    val hotLineNumbers: Array<String>?

    val bleManager = JalriToManager.getInstance()
    /**
     * Nullable context for navigateToConnect, which also runs while it is null.
     */
    var activity: DeviceInfoActivity? = null


    /**
     * Opens the connect route with the bound MAC and model, using request code 73.
     */
    fun navigateToConnect() {
        val mac = actionModel.boundMac
        val model = actionModel.boundModel
        StringSplitter.buildRoute("/module_ble/Connect", "mac", mac, "deviceType", model)
            .navigation(activity, 73)
    }

    init {
        bleManager.addConnectionStateListener(this)
        bleManager.addBatteryChangeListener(this)
        // Creates the shared cache on first use
        if (LoginInfoCache.instance == null) {
            synchronized(LoginInfoCache::class.java) {
                if (LoginInfoCache.instance == null) {
                    LoginInfoCache.instance = LoginInfoCache()
                }
            }
        }
        val loginInfoCache = LoginInfoCache.instance!!
        // A missing key yields the empty default, which maps to null below.
        val json = loginInfoCache.kv.decodeString("hot_line_number", "")
        hotLineNumbers = when {
            TextUtils.isEmpty(json) -> null
            else -> Gson().fromJson<List<String>>(json, StringListTypeToken().type)?.toTypedArray()
        }
        // The two requests run in separate blocks with the same condition; each result goes to its
        // own handler type, with codes 10 and 13.
        if (actionModel.currentFunction.isBrushRecommend()) {
            val params = hashMapOf<String, Any>(
                "deviceMac" to actionModel.boundMac,
            )
            registerLogoutReceiver({ fetchBrushWarnTimeCoroutine(params) }, onSuccess = CallbackHandler(10, this))

        }
        if (actionModel.currentFunction.isBrushRecommend()) {
            val params = hashMapOf<String, Any>(
                "deviceMac" to actionModel.boundMac,
            )
            registerLogoutReceiver({ fetchMorningEveningStatusCoroutine(params) }, onSuccess = CallbackDispatcher(13, this))
        }

    }

    override fun onCleared() {
        super.onCleared()
        bleManager.removeConnectionStateListener(this)
        bleManager.removeBatteryChangeListener(this)
    }

    override fun onChange(mac: String, level: Int) {
        // TextUtils.equals also accepts null, so a null bound MAC only matches a null event MAC.
        if (TextUtils.equals(mac, actionModel.boundMac)) {
            batteryLevel.set(level)
        }
    }

    override fun onStateChange(address: String, name: String?, state: Int) {
        if (TextUtils.equals(address, actionModel.boundMac)) {
            // Device state 0 maps to 2; any other state gives 1 while Bluetooth is on and 0 when
            // it is off.
            setConnectionState(if (state == 0) 2 else if (bleManager.isBluetoothOpened) 1 else 0)
        }
    }

    fun refreshStatus() {
        connectionState.set(
            if (!bleManager.isBluetoothOpened || actionModel.isYD000FProtocol)
                0
            else if (isDeviceConnected())
                2
            else
                1
        )
        // When not connected, batteryLevel keeps its last value rather than being reset.
        if (isDeviceConnected()) {
            val torremexDeviceInfo = bleManager.getConnectDevice(actionModel.boundMac)
            batteryLevel.set(torremexDeviceInfo?.butteryValue ?: 0)
        }
        val mac = actionModel.boundMac
        // Whatever it held before, hardWareSuffix ends up equal to the bound MAC.
        if (!TextUtils.equals(FirmwareStorage.hardWareSuffix, mac)) {
            FirmwareStorage.hardWareSuffix = ""
        }
        FirmwareStorage.hardWareSuffix = mac
        // Creates the shared storage on first use
        if (FirmwareStorage.instance == null) {
            synchronized(FirmwareStorage::class.java) {
                if (FirmwareStorage.instance == null) {
                    FirmwareStorage.instance = FirmwareStorage()
                }
            }
        }
        val firmwareStorage = FirmwareStorage.instance!!
        // Defaults to no update when the key was never written.
        hasOtaUpdate.set(firmwareStorage.mmkv.getBoolean("HardWareHaveNew", false))
        // The feature flags below are read straight from actionModel, so they only change on the
        // next refreshStatus call.
        functionType.set(actionModel.currentFunction)
        fangFeiJian.set(actionModel.isSplashPrevent)
        festivalRemind.set(actionModel.isRemindFestival)
        fillBrush.set(actionModel.isFillBrush)
        liftTheWakeUp.set(actionModel.isLiftToWake)

        selfAdaption.set(actionModel.isSelfAdaption)
        tixing.set(actionModel.isAreaRemind)

        flagC.set(actionModel.isYD000CProtocol)
        yalibianpin.set(actionModel.isConversionFrequency)

        voiceReminder.set(actionModel.isVoiceMainSwitch)
        overPull.set(actionModel.isVoiceAcrossSwitch)
        overPullY3L.set(actionModel.isY3lOverPull)
        brushSuspend.set(actionModel.isBrushSuspend)
        zhiShua.set(actionModel.isBrushMode)
    }

    fun isDeviceConnected(): Boolean {
        // Requires both Bluetooth on and an open link to this MAC, so a disabled adapter counts as
        // disconnected.
        return bleManager.isBluetoothOpened && bleManager.isConnected(actionModel.boundMac)
    }

    fun setConnectionState(state: Int) {
        connectionState.set(state)
    }

    fun reconnectDevice() {
        // Skips devices that are already connected and YD000F devices, which refreshStatus also
        // reports as state 0.
        if (!isDeviceConnected() && !actionModel.isYD000FProtocol) {
            // Creates the shared cache on first use
            if (AccelerateCache.instance == null) {
                synchronized(AccelerateCache::class.java) {
                    if (AccelerateCache.instance == null) {
                        AccelerateCache.instance = AccelerateCache()
                    }
                }
            }
            val accelerateCache = AccelerateCache.instance!!
            // Marks the state as 1 before the disconnect and scan, so the UI changes at once.
            setConnectionState(1)
            bleManager.disConnectDevice(actionModel.boundMac)
            // The second argument is the per-MAC accelerated flag from AccelerateCache.
            bleManager.scanConnectionDevice(
                actionModel.boundMac,
                accelerateCache.isBleAccelerated(actionModel.boundMac)
            )
        }
    }

    fun uploadFunctionStatistics(value: Int, text: String) {
        // Built by string concatenation, e.g. text "x" and value 1 give
        // {"function_name":{"x":"1"}}.
        val statisticsText = "{\"function_name\":{\"" + text + "\":\"" + value + "\"}}"
        val params = hashMapOf<String, Any>(
            "deviceMac" to actionModel.boundMac,
            "deviceType" to actionModel.boundModel,
            "statisticsModel" to "功能开关",
            "statisticsText" to statisticsText
        )
        // The upload runs through registerLogoutReceiver with false and has no result handler.
        registerLogoutReceiver({
            deviceApi.uploadAppStatistics(params.toJsonRequestBody())
        }, false)
    }
}
