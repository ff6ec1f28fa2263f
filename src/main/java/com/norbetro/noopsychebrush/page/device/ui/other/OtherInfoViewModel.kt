/*
 * Holds the observable state of the device settings page and applies the user's toggles. Each
 * toggle first persists the new value in the per-user BrushDataStateCache, then updates its
 * ObservableField so the bound view refreshes. Toggling filtration also uploads a statistics
 * record through BrushApi. The static showSyncToast is the entry point that CommandCallback uses
 * to report a device sync result on this view model.
 */
package com.norbetro.noopsychebrush.page.device.ui.other

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.databinding.ObservableField
import app.network.RetrofitManager
import app.store.BrushDataStateCache
import app.util.ToastRunnable
import brush.BrushApi
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.network.utils.toJsonRequestBody
import com.torremex.library.resource.R
import com.jalrito.lib.JalriToManager
import device.DeviceProtocol

class OtherInfoViewModel(application: Application) : ActionViewModel<OtherInfoModel>(application) {

    /**
     * 0 未连接
     * 2 已连接
     */
    val connectionState = ObservableField(0)

    /**
     * Seeded by OtherInfoActivity from the model's current function.
     */
    val displayUnit = ObservableField(DeviceProtocol.ONE)
    val bleManager: JalriToManager
    val abnormalDisconnectSwitch = ObservableField(true)
    val filtrationEnabled = ObservableField(false)
    val deviceFiltered = ObservableField(true)
    val apiService: BrushApi
    val deviceMac: String?

    init {
        bleManager = JalriToManager.getInstance()
        apiService = RetrofitManager.createService(locator, BrushApi::class.java)
        // Read once at construction, so a MAC bound later is not seen through this field.
        deviceMac = actionModel.boundMac
    }

    fun toggleAbnormalDisconnect() {
        // Assumes the field holds a value, because !! throws on null. The negation gives the state
        // after the tap.
        val enabled = !abnormalDisconnectSwitch.get()!!
        // Per-user cache: rebuilt when the current user changes
        val userId = UserSession.getUserId()
        if (!TextUtils.equals(BrushDataStateCache.cachedUserId, userId)) {
            BrushDataStateCache.cachedUserId = ""
            BrushDataStateCache.instance = null
        }
        BrushDataStateCache.cachedUserId = userId
        if (BrushDataStateCache.instance == null) {
            synchronized(BrushDataStateCache::class.java) {
                if (BrushDataStateCache.instance == null) {
                    BrushDataStateCache.instance = BrushDataStateCache()
                }
            }
        }
        val cache = BrushDataStateCache.instance!!
        // Persisted under the key that OtherInfoModel.isAbnormalDisconnectEnabled reads, before
        // the field is updated.
        cache.store.putBoolean("AbnormalDisconnectSwitch", enabled)
        abnormalDisconnectSwitch.set(enabled)
    }

    fun toggleFiltration() {
        val mode = if (filtrationEnabled.get()!!) 1 else 0
        // XOR with 1 flips the bit. If filtration is on, mode 1 gives statusCode 0, so false is
        // stored; if it is off, mode 0 gives 1, so true is stored.
        val statusCode = mode xor 1
        // Per-user cache: rebuilt when the current user changes
        val userId = UserSession.getUserId()
        if (!TextUtils.equals(BrushDataStateCache.cachedUserId, userId)) {
            BrushDataStateCache.cachedUserId = ""
            BrushDataStateCache.instance = null
        }
        BrushDataStateCache.cachedUserId = userId
        if (BrushDataStateCache.instance == null) {
            synchronized(BrushDataStateCache::class.java) {
                if (BrushDataStateCache.instance == null) {
                    BrushDataStateCache.instance = BrushDataStateCache()
                }
            }
        }
        val cache = BrushDataStateCache.instance!!
        cache.store.putBoolean("isFiltration", statusCode != 0)
        filtrationEnabled.set(statusCode != 0)
        // With statusCode 1, this produces {"function_name":{"DataFilter":"1"}}, where the value
        // is sent as a quoted string rather than a number.
        val jsonText = "{\"function_name\":{\"DataFilter\":\"$statusCode\"}}"
        val params = HashMap<String, Any?>()
        params["deviceMac"] = actionModel.boundMac
        params["deviceType"] = actionModel.deviceType
        params["statisticsModel"] = "功能开关"
        params["statisticsText"] = jsonText
        // The upload follows the local change, so the stored flag and field stay toggled whatever
        // the request's outcome.
        uploadAppStatistics(params)
    }

    private fun uploadAppStatistics(params: MutableMap<String, *>) {
        // Passes the request as a lambda, with the body built from the map at the moment the
        // lambda runs.
        registerLogoutReceiver(
            { apiService.uploadAppStatistics(params.toJsonRequestBody()) },
            false,
            false
        )
    }

    companion object {
        @JvmStatic
        fun showSyncToast(target: OtherInfoViewModel, isDeviceSyncSucceed: Boolean) {
            // The message is resolved immediately, but it is shown later.
            val msg = target.getStringById(
                if (isDeviceSyncSucceed) R.string.base_toast_synchronous_success
                else R.string.base_toast_synchronous_failure
            )
            // Posting to the main looper lets this be called from the BLE callback thread. The
            // toast appears 500 ms later through ToastRunnable.
            Handler(Looper.getMainLooper()).postDelayed(
                ToastRunnable(target, 4, msg), 500
            )
        }
    }
}
