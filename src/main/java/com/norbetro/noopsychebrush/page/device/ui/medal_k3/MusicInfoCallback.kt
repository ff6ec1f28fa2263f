/*
 * Receives the device's music-info reply, parses the JSON into a MedalMusicState and writes its id
 * and on/off state into BindDeviceCache for the replying address.
 */
package com.norbetro.noopsychebrush.page.device.ui.medal_k3

import com.google.gson.reflect.TypeToken
import com.torremex.library.base.utils.GsonUtils
import com.torremex.library.db.entity.medal.MedalMusicState
import com.jalrito.lib.callback.OnTorremexCommandListener
import app.store.BindDeviceCache

/** 蓝牙回调 - 音乐状态 */
class MusicInfoCallback : OnTorremexCommandListener {
    override fun onSucceed(address: String, msg: String) {
        val medalMusicState =
            GsonUtils.gson.fromJson(msg, TypeToken.get(MedalMusicState::class.java))
        if (BindDeviceCache.instance == null) {
            synchronized(BindDeviceCache::class.java) {
                if (BindDeviceCache.instance == null) {
                    BindDeviceCache.instance = BindDeviceCache()
                }
            }
        }
        val cache = BindDeviceCache.instance!!
        // Note the argument order: the id setter takes the address last, while the state setter
        // takes it first.
        cache.setK3MusicId(medalMusicState.id, address)
        cache.setK3MusicState(address, medalMusicState.state)
    }

    /**
     * Errors and timeouts are ignored, so any values cached earlier stay in place.
     */
    override fun onError(address: String, errcode: Int, message: String) {
    }

    override fun onTimeout(address: String, errcode: Int, message: String) {
    }
}
