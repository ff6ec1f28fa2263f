/*
 * Runs the device binding flow over Bluetooth and the network, and reports each stage as an
 * integer posted under "connect_bind_state". configureDeviceWifi reads the Wi-Fi server name from
 * the app cache and sends it to the device. After that, YD000F devices get the Wi-Fi name by
 * command, and other models go through connectToWifi. connectToWifi passes the SSID and password
 * to the Bluetooth manager, and every failure goes through retryBind, which tries again until the
 * shared wifiRetryCount reaches three. Callbacks write the wifiRetryCount, errorMessage and
 * activity fields, so activity must be assigned before any callback runs.
 */
package com.norbetro.noopsychebrush.page.device.ui.search

import android.app.Activity
import android.app.Application
import android.os.SystemClock
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import app.network.RetrofitManager
import app.store.AppStatusCache
import com.torremex.module.custom.CustomAdapterBinder
import com.torremex.library.base.mvvm.BaseViewModel
import com.torremex.library.base.mvvm.UserSession.Companion.postEvent
import com.torremex.library.base.utils.MiscUtils
import com.torremex.library.db.entity.user.BindLabelEntity
import com.torremex.library.network.utils.toJsonRequestBody
import com.torremex.module.chat.ui.ChatAdapterSetup
import com.torremex.module.custom.AllPlanCallback
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.blufi.response.BlufiStatusResponse
import com.jalrito.lib.callback.OnTorremexCommandListener
import com.jalrito.lib.callback.OnTorremexWifiConnectionListener
import com.jalrito.lib.log.TorremexLog
import com.norbetro.noopsychebrush.page.device.BleScanner
import com.norbetro.noopsychebrush.page.main.MainApiService
import brush.BrushApi
import device.DeviceProtocol
import java.security.GeneralSecurityException

class DeviceBindViewModel(application: Application) : BaseViewModel<ConnectBindModel>(application),
    BleScanner {
    /**
     * Must be assigned before a Wi-Fi attempt succeeds or retryBind gives up, since both call
     * setResult on it; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var activity: FragmentActivity

    @JvmField
    var boundLabel: BindLabelEntity? = null
    val isBinding = ObservableField(false)
    val isConnecting = ObservableField(false)
    val bindState = ObservableField(1)

    /**
     * When false, a successful Wi-Fi connection is not saved through
     * ConnectBindModel.saveWifiInfo.
     */
    @JvmField
    var shouldSaveWifi = true
    /**
     * Incremented by retryBind, which gives up once it reaches 3; a successful connection sets it
     * to 4.
     */
    var wifiRetryCount = 0
    private val bleManager = JalriToManager.getInstance()

    /**
     * Holds the last failure text from configureDeviceWifi, and is set before state 7 is posted so
     * an observer can read it.
     */
    var errorMessage = ""

    override fun getBleManager(): JalriToManager {
        return bleManager
    }

    /**
     * Both services are built from the same locator when the view model is created.
     */
    val apiService = RetrofitManager.createService(
        locator, BrushApi::class.java
    )
    val mainApi = RetrofitManager.createService(
        locator, MainApiService::class.java
    )

    fun getActivity(): Activity {
        return activity
    }

    /**
     * Posts state 1, encrypts the MAC with AES and sends it to the brush-binding endpoint.
     * GroupBindCallback gets the remaining arguments on success, and CustomAdapterBinder handles
     * failure. devMac must not be null, or the !! throws before any request is made.
     */
    fun bindDevice(
        devMac: String?,
        devSn: String?,
        tagName: String?,
        groupName: String?,
        groupId: String?
    ) {
        postEvent(1, "connect_bind_state")
        val params = HashMap<String, Any?>()
        try {
            params["deviceMac"] = MiscUtils.encryptAes(devMac!!)
        } catch (e: GeneralSecurityException) {
            // A crypto failure is rethrown unchecked, so no request is sent and only state 1 has
            // been posted.
            throw RuntimeException(e)
        }
        registerLogoutReceiver(
            { apiService.bindBrush(params.toJsonRequestBody()) }, false, false,
            onSuccess = GroupBindCallback(
                this, devMac, tagName, groupName, groupId,
                devSn
            ), onError = CustomAdapterBinder(this, 2, devMac))
    }

    /**
     * A failed replace ends the binding as a failed bind does: the device is disconnected and
     * state 3 is posted.
     */
    fun onReplaceDeviceFail(mac: String) {
        bleManager.disConnectDevice(mac)
        postEvent(3, "connect_bind_state")
    }

    fun fetchDeviceScheme(deviceMac: String?) {
        // A null or empty MAC makes no request.
        if (TextUtils.isEmpty(deviceMac)) {
            return
        }
        val map = HashMap<String, Any?>()
        map["deviceMac"] = deviceMac
        registerLogoutReceiver({ mainApi.getMyScheme(map.toJsonRequestBody()) }, false, false,
            onSuccess = AllPlanCallback(this, 1, deviceMac))
    }

    fun isDeviceConnected(mac: String?): Boolean {
        // A null MAC counts as not connected without asking the Bluetooth manager.
        return mac != null && bleManager.isConnected(mac)
    }

    fun connectToWifi(mac: String, ssid: String, password: String, tagName: String?) {
        // State 5 marks the start of a Wi-Fi attempt. If the device is not connected over
        // Bluetooth, state 7 follows at once and no retry is counted.
        postEvent(5, "connect_bind_state")
        TorremexLog.e("$mac---------toConnectWifi----")
        if (!isDeviceConnected(mac)) {
            postEvent(7, "connect_bind_state")
            return
        }

        bleManager.connectWifi(mac, ssid, password, object : OnTorremexWifiConnectionListener {
            override fun onStart(mac: String) {}

            override fun onTimeout(mac: String, requestId: Int, message: String) {
                TorremexLog.e("$mac----onTimeout-------$message----")
                // Timeouts retry with state 9, while errors and a non-zero station status retry
                // with 8. The state from the last failing attempt is the one posted when retryBind
                // gives up.
                retryBind(9, mac, ssid, password, tagName)
            }

            override fun onConnectedInfo(
                mac: String,
                statusResponse: BlufiStatusResponse
            ) {
                val connectStatus =
                    statusResponse.staConnectionStatus
                TorremexLog.e("$mac----onConnectedInfo-------$connectStatus----")
                if (connectStatus == 0) {
                    // Setting the count to 4 puts it past the limit. A later failure callback that
                    // reaches retryBind raises it to 5 and takes the give-up branch instead of
                    // starting another connection.
                    wifiRetryCount = 4
                    postEvent(6, "connect_bind_state")
                    postEvent(boundLabel, "bind_device_success")
                    postEvent("", "k3_network_points")
                    if (shouldSaveWifi) {
                        ConnectBindModel.saveWifiInfo(password, ssid)
                    }
                    activity.intent.putExtra("wifiName", ssid)
                    activity.setResult(Activity.RESULT_OK, activity.intent)
                    reportWifiResult(mac, true)
                } else {
                    retryBind(8, mac, ssid, password, tagName)
                }
            }

            override fun onError(mac: String, requestId: Int, errInfo: String) {
                TorremexLog.e("$mac----error-------$errInfo----$requestId")
                retryBind(8, mac, ssid, password, tagName)
            }

            override fun onSuccess(mac: String) {}
        })
    }

    /**
     * Uploads a statistics record with the MAC, an empty text and a tag naming success or failure;
     * no success or error handler is passed.
     */
    fun reportWifiResult(mac: String, success: Boolean) {
        val params = HashMap<String, String>()
        val tag = if (success) "BindSetWifiSuccess" else "BindSetWifiFail"
        params["mac"] = mac
        params["statisticsText"] = ""
        params["tag"] = tag
        registerLogoutReceiver({ apiService.uploadBuyPointStatistics(params.toJsonRequestBody()) })
    }

    fun configureDeviceWifi(
        mac: String?,
        ssid: String,
        password: String,
        tagName: String?,
        deviceType: DeviceProtocol
    ) {
        // State 4 marks the start of configuration; the sleep then blocks the calling thread for
        // 500 ms.
        postEvent(4, "connect_bind_state")
        SystemClock.sleep(500)
        // Double-checked creation of the shared cache, locking on its class so that racing callers
        // create only one instance.
        if (AppStatusCache.instance == null) {
            synchronized(AppStatusCache::class.java) {
                if (AppStatusCache.instance == null) {
                    AppStatusCache.instance = AppStatusCache()
                }
            }
        }
        val serverName =
            AppStatusCache.instance!!.kv.getString("v1_wifi_server_name", "")
        // A missing or empty server name stops the flow with state 7 and a fixed error message,
        // before any Bluetooth command is sent.
        if (TextUtils.isEmpty(serverName)) {
            errorMessage = "联网失败,网络不存在"
            postEvent(7, "connect_bind_state")
            return
        }
        // Timeout and error both store the device's message in errorMessage and post state 7; only
        // onSucceed carries the flow on.
        bleManager.setServiceUrl(mac, serverName!!, object : OnTorremexCommandListener {
            override fun onTimeout(address: String, retryCount: Int, errorMessage: String) {
                this@DeviceBindViewModel.errorMessage = errorMessage
                postEvent(7, "connect_bind_state")
            }

            override fun onError(address: String, errCode: Int, errInfo: String) {
                this@DeviceBindViewModel.errorMessage = errInfo
                postEvent(7, "connect_bind_state")
            }

            override fun onComplete(address: String) {}

            override fun onSucceed(mac: String, cmd: String) {
                // YD000F devices receive the Wi-Fi name by command; other models connect directly
                if (deviceType.protocol == DeviceProtocol.YD000F.protocol) {
                    // The Bluetooth link is checked again because it may have dropped while the
                    // server URL was being set. SyncWifiPwdCommandListener then takes over with
                    // the SSID and password.
                    if (!isDeviceConnected(mac)) {
                        postEvent(7, "connect_bind_state")
                        return
                    }
                    bleManager.syncWifiNameLow(
                        mac, ssid, SyncWifiPwdCommandListener(this@DeviceBindViewModel, ssid, password)
                    )
                } else {
                    connectToWifi(mac, ssid, password, tagName)
                }
            }
        })
    }

    /**
     * Example starting from 0: the first failure makes the count 1 and reconnects, and the second
     * makes it 2 and reconnects. The third makes it 3, posts the given state, reports failure and
     * sets the activity result.
     */
    fun retryBind(
        state: Int,
        mac: String,
        ssid: String,
        password: String,
        tagName: String?
    ) {
        wifiRetryCount++
        // Give up on the third attempt and report the failure
        if (wifiRetryCount >= 3) {
            postEvent(state, "connect_bind_state")
            reportWifiResult(mac, false)
            // The result is RESULT_OK here as well, but it carries no intent, so the wifiName
            // extra that a success adds is not returned.
            getActivity().setResult(Activity.RESULT_OK)
        } else {
            connectToWifi(mac, ssid, password, tagName)
        }
    }

    /**
     * Sends deviceId as the groupId together with the new tag name. On success
     * InviteResultCallback receives deviceId, tagName and react, and ChatAdapterSetup handles
     * errors.
     */
    fun setTagName(deviceId: String?, tagName: String, react: Boolean) {
        val params = HashMap<String, Any?>()
        params["groupId"] = deviceId
        params["tagName"] = tagName
        registerLogoutReceiver({ apiService.setTagName(params.toJsonRequestBody()) }, true, false,
            onSuccess = InviteResultCallback(this, deviceId, tagName, react),
            onError = ChatAdapterSetup(8, this))
    }
}
