/*
 * Holds the on/off state of brushing guidance for the bound device and uploads usage statistics.
 * On creation it reads a per-device flag from BindDeviceCache preferences. putPelnoVelStatistics
 * sends a map through BrushApi as a JSON body.
 */
package com.norbetro.noopsychebrush.page.device.ui.guidance

import android.app.Application

import androidx.databinding.ObservableField

import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.network.utils.toJsonRequestBody

import brush.BrushApi
import app.store.BindDeviceCache
import app.network.RetrofitManager

class BrushingGuidelinesSwitchViewModel(application: Application) :
    ActionViewModel<BaseBleModel>(application) {
    private val api = RetrofitManager.createService(locator, BrushApi::class.java)
    val brushGuideState = ObservableField(false)

    init {
        if (BindDeviceCache.instance == null) {
            synchronized(BindDeviceCache::class.java) {
                if (BindDeviceCache.instance == null) {
                    BindDeviceCache.instance = BindDeviceCache()
                }
            }
        }
        val cache = BindDeviceCache.instance!!
        // The key is the fixed prefix joined with the MAC, so each bound brush keeps its own flag;
        // a missing key reads as false.
        brushGuideState.set(cache.prefs.getBoolean("device_k3_brush_guide_state" + actionModel.boundMac, false))
    }

    fun putPelnoVelStatistics(params: Map<String, Any>) {
        registerLogoutReceiver({ api.uploadPelnoVelStatistics(params.toJsonRequestBody()) })
    }
}
