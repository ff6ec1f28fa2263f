/*
 * Reads and writes this device's child track number and random-play flag in BindDeviceCache, keyed
 * by the bound address. It also turns stored file paths into full URLs.
 */
package com.norbetro.noopsychebrush.page.device.ui.music

import android.app.Application
import app.store.BindDeviceCache
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.db.PublicDatabase

class DeviceMusicModel(application: Application) : BaseBleModel(application) {

    val childMusicNum: Int
        get() = BindDeviceCache.getInstance().kv.getInt("child_music_num" + this.boundMac, 0)

    val isChildMusicRandom: Boolean
        get() = BindDeviceCache.getInstance().kv.getBoolean("child_music_random$boundMac", false)

    val database: PublicDatabase = PublicDatabase.getInstance(application)

    /**
     * Null and values starting with "http" pass through unchanged. Otherwise backslashes become
     * slashes and a leading slash is ensured, so "music\a.mp3" becomes baseUrl + "/music/a.mp3".
     */
    fun resolveMusicUrl(url: String?): String? {
        var m = url
        if (m != null && !m.startsWith("http")) {
            m = m.replace("\\", "/")
            if (!m.startsWith("/")) {
                m = "/$m"
            }
            m = baseUrl + m
        }
        return m
    }

    fun setChildMusicNum(num: Int) {
        BindDeviceCache.getInstance().kv.putInt("child_music_num" + this.boundMac, num)
    }
    fun setChildMusicRandom(isRandom: Boolean) {
        BindDeviceCache.getInstance().kv.putBoolean("child_music_random$boundMac", isRandom)
    }
}
