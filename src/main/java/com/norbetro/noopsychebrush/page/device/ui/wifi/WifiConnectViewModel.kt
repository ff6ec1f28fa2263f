/*
 * Holds the state and the steps for sending a Wi-Fi network to the bound device through the BLE
 * manager. configureServer sets the server address read from the status cache, and its
 * WifiCommandListener may then call connectToWifi. connectToWifi hands the result to a
 * WifiConnectionListener, which reports success or calls handleConnectError. handleConnectError
 * retries through connectToWifi until the third failure, then posts the failure type and calls
 * reportSetWifiResult. The companion object reads and writes saved Wi-Fi settings in
 * WifiInfoStore.
 */
package com.norbetro.noopsychebrush.page.device.ui.wifi

import android.app.Activity
import com.torremex.library.base.mvvm.launchRequest
import android.app.Application
import android.text.TextUtils
import app.common.AppHelpers
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.mvvm.EventDispatcher
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.log.TorremexLog
import com.norbetro.noopsychebrush.page.device.BleScanner
import app.store.AppStatusCache
import app.store.WifiInfoStore
import app.network.RetrofitManager
import brush.BrushApi
import app.common.LogUtil

/**
 * wifi配置
 */
class WifiConnectViewModel(application: Application) :
    ActionViewModel<BaseBleModel>(application), BleScanner {

    /**
     * One manager instance serves both getBleManager and the connection calls in this class.
     */
    private val bleManager: JalriToManager = JalriToManager.getInstance()

    override fun getBleManager(): JalriToManager = bleManager

    /**
     * 定义连接重试次数
     */
    var connectRetryCount = 0

    /**
     * 正在连接wifi
     */
    val connectingState = ObservableField(false)

    val scanningState = ObservableField(false)      // 点击配网的扫描状态

    /**
     * 当前步骤
     */
    val currentStep = ObservableField(1)

    /**
     * 保存wifi
     */
    var saveWifi = true

    /**
     * retrofit
     */
    val service: BrushApi = RetrofitManager.createService(locator, BrushApi::class.java)

    /**
     * 设备是否已连接
     */
    fun isDeviceConnected(): Boolean {
        // The check uses the action model's bound MAC, the same address that connectToWifi and
        // configureServer send their commands to.
        val deviceId = actionModel.getBoundMac()
        return bleManager.isConnected(deviceId)
    }

    /**
     * 连接失败后重试，失败3次则上报结果
     */
    fun handleConnectError(
        wifiName: String,
        password: String,
        activity: FragmentActivity,
        type: Int
    ) {
        // Errors, timeouts and non-zero statuses all share this counter, and a successful
        // onConnectedInfo or a reported failure resets it. For example, the first two failures reconnect, and the third
        // posts the type and reports failure.
        connectRetryCount++
        LogUtil.log("-----------$connectRetryCount-----------------")
        if (connectRetryCount >= 3) {
            // The counter is reset before the report, so a later attempt gets three tries again.
            connectRetryCount = 0
            EventDispatcher.post(
                type,
                "connect_bind_state"
            )
            reportSetWifiResult(actionModel.getBoundMac(), false)

            // RESULT_OK is set here even on failure, but without the wifiName extra that the
            // success path adds.
            activity.setResult(Activity.RESULT_OK)
        } else {
            connectToWifi(wifiName, password, activity)
        }
    }

    /**
     * 上报配网结果
     */
    fun reportSetWifiResult(deviceMac: String, success: Boolean) {
        val tag: String
        val statisticsText: String
        if (success) {
            tag = "DevicePageSetWifiSuccess"
            statisticsText = ""
        } else {
            tag = "DevicePageSetWifiFail"
            statisticsText = ""
        }
        // hashMapOf returns a mutable HashMap, so the tag can be added to it afterwards.
        val map = hashMapOf(
            "mac" to deviceMac,
            "statisticsText" to statisticsText
        )
        // The tag is added after the map is built; setBuyPointStaticCoroutine receives all three entries:
        // mac, statisticsText and tag.
        map["tag"] = tag
        launchRequest({ setBuyPointStaticCoroutine(map) })
    }

    /**
     * 连接wifi
     */
    fun connectToWifi(wifiName: String, password: String, activity: FragmentActivity) {
        // Event 5 is posted before the connection check, so a device that is not connected gets
        // event 5 and then event 7.
        AppHelpers.postEvent(5, actionModel, "connect_bind_state")
        TorremexLog.e("--------toConnectWifi----")
        if (!isDeviceConnected()) {
            // 失败弹窗
            AppHelpers.postEvent(7, actionModel, "connect_bind_state")
            return
        }
        val deviceId = actionModel.getBoundMac()
        // Each attempt creates a new WifiConnectionListener with the same name, password and
        // activity, so a retry from handleConnectError sends the same network again.
        bleManager.connectWifi(deviceId, wifiName, password, WifiConnectionListener(this, wifiName, password, activity))
    }

    /**
     * 设置服务器地址，成功后再连接wifi
     */
    fun configureServer(wifiName: String, password: String, activity: FragmentActivity) {
        // The shared AppStatusCache is created lazily with a double check under its class lock,
        // before its kv store is read.
        if (AppStatusCache.instance == null) {
            synchronized(AppStatusCache::class.java) {
                if (AppStatusCache.instance == null) {
                    AppStatusCache.instance = AppStatusCache()
                }
            }
        }
        val cache = AppStatusCache.instance!!
        val serverName = cache.kv.getString("v1_wifi_server_name", "")
        // TextUtils.isEmpty also returns true for null, so a missing or empty server name stops
        // setup with event 7, and serverName!! below cannot throw.
        if (TextUtils.isEmpty(serverName)) { // 服务器地址为空
            AppHelpers.postEvent(7, actionModel, "connect_bind_state")
            return
        }
        // The WifiCommandListener decides what happens once the device answers the address
        // command.
        bleManager.setServiceUrl(
            actionModel.getBoundMac(),
            serverName!!,
            WifiCommandListener(this, wifiName, password, activity)
        )
    }

    companion object {
        /**
         * 默认返回true为保存密码
         */
        @JvmStatic
        fun isWifiSaveEnabled(): Boolean {
            // WifiInfoStore is created lazily here in the same way as AppStatusCache in
            // configureServer.
            if (WifiInfoStore.instance == null) {
                synchronized(WifiInfoStore::class.java) {
                    if (WifiInfoStore.instance == null) {
                        WifiInfoStore.instance = WifiInfoStore()
                    }
                }
            }
            val store = WifiInfoStore.instance!!.store
            // When no wifi_save value is stored, saving is on by default.
            return store.getBoolean("wifi_save", true)
        }

        /**
         * 保存要连接的wifi密码
         */
        @JvmStatic
        fun saveWifiPassword(password: String, wifiName: String) {
            if (WifiInfoStore.instance == null) {
                synchronized(WifiInfoStore::class.java) {
                    if (WifiInfoStore.instance == null) {
                        WifiInfoStore.instance = WifiInfoStore()
                    }
                }
            }
            val wifiInfoStore = WifiInfoStore.instance!!
            // Each network gets its own key, made by appending its name to the wifi_info prefix.
            val key = "wifi_info" + wifiName
            wifiInfoStore.store.putString(key, password)
        }
    }

}
