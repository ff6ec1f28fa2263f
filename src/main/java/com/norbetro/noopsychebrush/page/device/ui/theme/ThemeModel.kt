/*
 * Reads the theme number the app stored for the bound device from the shared BindDeviceCache,
 * creating that cache on first use.
 */
package com.norbetro.noopsychebrush.page.device.ui.theme

import android.app.Application
import app.store.BindDeviceCache
import com.torremex.library.base.mvvm.BaseBleModel

class ThemeModel(application: Application) : BaseBleModel(application) {

    /**
     * app端存储的主题模版编号
     */
    fun getThemeNum(): Int {
        // The inner check runs under the lock, so a thread that waited there does not replace an
        // instance another thread just created.
        if (BindDeviceCache.instance == null) {
            synchronized(BindDeviceCache::class.java) {
                if (BindDeviceCache.instance == null) {
                    BindDeviceCache.instance = BindDeviceCache()
                }
            }
        }
        val cache = BindDeviceCache.instance!!
        // The key is "device_theme_num" followed by boundMac. If no value is stored, the result is
        // 0.
        return cache.kv.getInt("device_theme_num" + boundMac, 0)
    }
}
