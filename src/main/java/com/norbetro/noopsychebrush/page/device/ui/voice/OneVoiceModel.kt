/*
 * Reads a per-device voice language flag from the shared cache's mmkv store, creating the cache
 * singleton on first access.
 */
package com.norbetro.noopsychebrush.page.device.ui.voice

import android.app.Application
import com.torremex.library.base.mvvm.BaseBleModel
import app.store.BindDeviceCache

class OneVoiceModel(application: Application) : BaseBleModel(application) {

    // 语言是否可以正常使用， true可以
    fun isVoiceLanguageEnabled(): Boolean {
        // The key ends with boundMac, so each device has its own flag, and with nothing stored
        // this returns true.
        return kvCache.mmkv.getBoolean("base_voice_language" + boundMac, true)
    }

    // Shared cache, created on first use
    private val kvCache: BindDeviceCache
        get() {
            if (BindDeviceCache.instance == null) {
                synchronized(BindDeviceCache::class.java) {
                    // The second check inside the lock stops two threads that both saw null from
                    // creating two caches.
                    if (BindDeviceCache.instance == null) {
                        BindDeviceCache.instance = BindDeviceCache()
                    }
                }
            }
            return BindDeviceCache.instance!!
        }

}
