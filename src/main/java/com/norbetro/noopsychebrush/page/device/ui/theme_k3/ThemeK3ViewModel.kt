/*
 * Holds the state for the theme pager screen. At construction, it requests the theme list for the
 * bound device's MAC and posts any non-null result as a "k3_blind_box_theme_data" event for the
 * activity. It also exposes the Bluetooth manager and the themeSelected flag that the page
 * listener and command callback update. getThemeNum reads the stored theme number from
 * BindDeviceCache under a key built from the bound MAC.
 */
package com.norbetro.noopsychebrush.page.device.ui.theme_k3

import android.app.Application
import androidx.databinding.ObservableField
import brush.BrushApi
import app.store.BindDeviceCache
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.entrys.device.PelnoVelThemeResult
import com.torremex.library.network.utils.toJsonRequestBody
import com.jalrito.lib.JalriToManager
import app.network.RetrofitManager
import java.util.HashMap

class ThemeK3ViewModel(application: Application) : ActionViewModel<BaseBleModel>(application) {
    val apiService: BrushApi = RetrofitManager.createService(locator, BrushApi::class.java)
    val bleManager = JalriToManager.getInstance()

    /**
     * Stays false until a page selection or a successful switch sets it.
     */
    val themeSelected: ObservableField<Boolean> = ObservableField(false)

    init {
        val requestBody = HashMap<String, Any>()
        // The MAC is read once, when the view model is constructed.
        requestBody["deviceMac"] = actionModel.getBoundMac()
        this.registerLogoutReceiver({
            apiService.getPelnoVelTheme(requestBody.toJsonRequestBody())
        }, onSuccess = { result: PelnoVelThemeResult? ->
            if (result != null) {
                send("k3_blind_box_theme_data", result)
            }
        })
    }

    fun getThemeNum(): Int {
        // The inner check runs under the lock, so only one cache instance is created.
        if (BindDeviceCache.instance == null) {
            synchronized(BindDeviceCache::class.java) {
                if (BindDeviceCache.instance == null) {
                    BindDeviceCache.instance = BindDeviceCache()
                }
            }
        }
        val cache = BindDeviceCache.instance!!
        // If no number is stored for this MAC, the result is 0.
        return cache.kv.getInt("device_theme_num" + actionModel.getBoundMac(), 0)
    }
}
