/*
 * Device-bound model that resets and records brush-head usage and caches device settings, all
 * keyed by a device mac. Each method first makes sure its storage singleton exists before it
 * writes its entries. It creates the singleton under a class lock with a second null check, so
 * concurrent callers create only one.
 */
package com.norbetro.noopsychebrush.page.device.ui.brush_head

import android.app.Application
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.entrys.device.led.DeviceInfo
import com.tencent.mmkv.MMKV
import storage.BrushHeadStorage
import app.store.BindDeviceCache

/**
 * application must not be null, because the !! throws before the base class is built.
 */
class HeadModel(application: Application?) : BaseBleModel(application!!) {

    fun clearHeadRecord() {
        if (BrushHeadStorage.instance == null) {
            synchronized(BrushHeadStorage::class.java) {
                if (BrushHeadStorage.instance == null) {
                    BrushHeadStorage.instance = BrushHeadStorage()
                }
            }
        }
        // Usage lives in a per-device MMKV store: for a boundMac of X the id is BurshHeadX. Start
        // and current times become empty strings, and the day and count totals go to 0.
        val mmkv = MMKV.mmkvWithID("BurshHead$boundMac", 2)
        mmkv.putString("BeginTime", "")
        mmkv.putString("NowTime", "")
        mmkv.putInt("Days", 0)
        mmkv.putInt("Count", 0)
    }

    fun saveDeviceSettings(deviceInfo: DeviceInfo) {
        // Every key below ends with this mac, for example brush_mode followed by the mac, so each
        // device keeps its own entries.
        val m = boundMac
        if (BindDeviceCache.instance == null) {
            synchronized(BindDeviceCache::class.java) {
                if (BindDeviceCache.instance == null) {
                    BindDeviceCache.instance = BindDeviceCache()
                }
            }
        }
        val bindDeviceCacheInstance = BindDeviceCache.instance!!
        // The theme number is widened to Long for the cache call.
        bindDeviceCacheInstance.setDeviceThemeNum(m, deviceInfo.deviceTheme.toLong())
        bindDeviceCacheInstance.mmkv.putBoolean("brush_mode$m", deviceInfo.brushMode)
        bindDeviceCacheInstance.mmkv.putBoolean("area_remind$m", deviceInfo.areaRemind)
        bindDeviceCacheInstance.mmkv.putBoolean(
            "splash_prevent$m", deviceInfo.splashPrevent
        )
        // The overPressure flag is stored under the conversion_frequency key, so readers must use
        // that key.
        bindDeviceCacheInstance.mmkv.putBoolean(
            "conversion_frequency$m", deviceInfo.overPressure
        )
        bindDeviceCacheInstance.mmkv.putInt(
            "device_language_num$m", deviceInfo.deviceLanguage
        )
        bindDeviceCacheInstance.mmkv.putInt(
            "child_animation_num$m", deviceInfo.childAnimationNum
        )
        // Unlike setDeviceThemeNum and setSwitchVoice, this setter takes the value before the mac.
        bindDeviceCacheInstance.setSchemePnum(deviceInfo.pNum, m)
        val volume = deviceInfo.volume
        bindDeviceCacheInstance.mmkv.putInt("voice_volume$m", volume)
        bindDeviceCacheInstance.setSwitchVoice(m, deviceInfo.volumeSwitch)
        bindDeviceCacheInstance.mmkv.putBoolean(
            "switch_base_voice$m", deviceInfo.isBaseVoice
        )
        bindDeviceCacheInstance.mmkv.putBoolean(
            "base_voice_noise$m", deviceInfo.isBaseVoiceNoise
        )
        bindDeviceCacheInstance.mmkv.putBoolean(
            "base_voice_language$m", deviceInfo.isBaseVoiceLanguage
        )
        bindDeviceCacheInstance.mmkv.putInt(
            "child_music_num$m", deviceInfo.childMusicNum
        )
        bindDeviceCacheInstance.mmkv.putBoolean(
            "child_music_random$m", deviceInfo.childMusicRandom
        )
    }

    companion object {

        @JvmStatic
        fun recordHeadUsage(days: Int, count: Int, mac: String) {
            if (BrushHeadStorage.instance == null) {
                synchronized(BrushHeadStorage::class.java) {
                    if (BrushHeadStorage.instance == null) {
                        BrushHeadStorage.instance = BrushHeadStorage()
                    }
                }
            }
            BrushHeadStorage.saveUsage(days, count, mac)
        }
    }
}
