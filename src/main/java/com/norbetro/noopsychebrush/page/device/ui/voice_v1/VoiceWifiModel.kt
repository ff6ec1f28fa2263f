/*
 * Stores three voice switch flags (main, pressure, across) per bound device in the shared cache's
 * mmkv store, and also reads a brushing flag. Each key is a fixed prefix followed by boundMac.
 * Every flag reads false when nothing is stored, and each setter writes straight to the store, so
 * the next getter returns the new value.
 */
package com.norbetro.noopsychebrush.page.device.ui.voice_v1

import android.app.Application
import com.torremex.library.base.mvvm.BaseBleModel
import app.store.BindDeviceCache

class VoiceWifiModel(application: Application) : BaseBleModel(application) {

    fun getMainSwitch(): Boolean {
        // With boundMac "X1" the key is "device_voice_main_switchX1", and a device that never
        // saved a value reads false.
        return kvCache.mmkv.getBoolean("device_voice_main_switch" + boundMac, false)
    }
    fun setMainSwitch(open: Boolean) {
        kvCache.mmkv.putBoolean("device_voice_main_switch" + boundMac, open)
    }

    fun getPressureSwitch(): Boolean {
        return kvCache.mmkv.getBoolean("device_voice_pressure_switch" + boundMac, false)
    }
    fun setPressureSwitch(open: Boolean) {
        kvCache.mmkv.putBoolean("device_voice_pressure_switch" + boundMac, open)
    }

    fun getAcrossSwitch(): Boolean {
        return kvCache.mmkv.getBoolean("device_voice_across_switch" + boundMac, false)
    }
    fun setAcrossSwitch(open: Boolean) {
        kvCache.mmkv.putBoolean("device_voice_across_switch" + boundMac, open)
    }

    fun isDeviceBrushing(): Boolean {
        return kvCache.mmkv.getBoolean("device_bus_brushing" + boundMac, false)
    }

    // Shared cache, created on first use
    private val kvCache: BindDeviceCache
        get() {
            if (BindDeviceCache.instance == null) {
                synchronized(BindDeviceCache::class.java) {
                    // Re-checking under the lock stops two threads that both saw null from each
                    // creating a cache.
                    if (BindDeviceCache.instance == null) {
                        BindDeviceCache.instance = BindDeviceCache()
                    }
                }
            }
            return BindDeviceCache.instance!!
        }
}
