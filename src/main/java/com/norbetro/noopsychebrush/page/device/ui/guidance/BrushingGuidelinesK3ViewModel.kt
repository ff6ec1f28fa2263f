/*
 * Tracks the K3 brush's current mode and forwards the device's area-guide data. On creation it
 * registers itself with the shared Bluetooth manager for area-guide and mode-change callbacks and
 * queues a statistics upload with the bound MAC and type 2. It then shows the mode name stored in
 * BindDeviceCache preferences. Each mode-change callback writes the new mode back to the cache and
 * updates modeName, so the label follows the device. Area-guide JSON is parsed and reposted as an
 * event.
 */
package com.norbetro.noopsychebrush.page.device.ui.guidance

import android.app.Application

import androidx.databinding.ObservableField

import com.google.gson.reflect.TypeToken
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.utils.GsonUtils
import com.torremex.library.entrys.device.BrushGuideEntity
import com.torremex.library.resource.R
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.callback.OnTorremexAreaGuideListener
import com.jalrito.lib.callback.OnTorremexModeChangeListener

import java.util.HashMap

import brush.BrushApi
import app.store.BindDeviceCache
import app.network.RetrofitManager

class BrushingGuidelinesK3ViewModel(application: Application) :
    ActionViewModel<BaseBleModel>(application), OnTorremexAreaGuideListener, OnTorremexModeChangeListener {
    val bleManager = JalriToManager.getInstance()
    private val modelNames = arrayListOf(
        application.getString(com.norbetro.noopsychebrush.R.string.device_k3_choose_model1),
        application.getString(com.norbetro.noopsychebrush.R.string.device_k3_choose_model2)
    )
    val api = RetrofitManager.createService(locator, BrushApi::class.java)
    val modeName = ObservableField("")

    init {
        bleManager.addAreaGuideListener(this)
        bleManager.addModeChangeListener(this)

        val map = HashMap<String, Any>()
        map["mac"] = actionModel.boundMac
        map["type"] = 2
        registerLogoutReceiver({ putPelnoVelStatistics(map) })

        if (BindDeviceCache.instance == null) {
            // Double-checked locking: the second null test inside the lock keeps two threads from
            // each creating a BindDeviceCache.
            synchronized(BindDeviceCache::class.java) {
                if (BindDeviceCache.instance == null) {
                    BindDeviceCache.instance = BindDeviceCache()
                }
            }
        }
        val cache = BindDeviceCache.instance!!
        val mode = cache.prefs.getInt("device_k3_mode_num" + actionModel.boundMac, 0)
        // Only mode 3 maps to the first name; any other value, including the default 0 for an
        // unknown MAC, maps to the second.
        modeName.set(if (mode == 3) modelNames[0] else modelNames[1])
    }

    override fun onAreaGuide(address: String, value: String) {
        // The JSON value becomes a BrushGuideEntity and is posted under REFRESH_BRUSH_GUIDE_INFO
        // for observers.
        val guide = GsonUtils.gson.fromJson(value, TypeToken.get(BrushGuideEntity::class.java))
        actionModel.postEvent(guide, "REFRESH_BRUSH_GUIDE_INFO")
    }

    override fun onModeChange(address: String, mode: Int) {
        if (BindDeviceCache.instance == null) {
            synchronized(BindDeviceCache::class.java) {
                if (BindDeviceCache.instance == null) {
                    BindDeviceCache.instance = BindDeviceCache()
                }
            }
        }
        val cache = BindDeviceCache.instance!!
        cache.setK3ModeNum(mode, address)
        modeName.set(if (mode == 3) modelNames[0] else modelNames[1])
    }
}
