/*
 * Handles a medal music command reply. The result JSON is parsed into a MedalMusicState, whose id
 * and state are stored in the shared BindDeviceCache under the replying device's address. Errors
 * and timeouts are ignored.
 */
package com.norbetro.noopsychebrush.page.device

import app.store.BindDeviceCache
import com.torremex.library.base.utils.GsonUtils
import com.torremex.library.db.entity.medal.MedalMusicState
import com.jalrito.lib.callback.OnTorremexCommandListener

class MedalCommandListener : OnTorremexCommandListener {
    override fun onSucceed(address: String, result: String) {
        var state = GsonUtils.gson.fromJson(result, MedalMusicState::class.java)
        // Double-checked locking creates the cache singleton only once, even if replies arrive on
        // several threads.
        if (BindDeviceCache.instance == null) {
            synchronized(BindDeviceCache::class.java) {
                if (BindDeviceCache.instance == null) {
                    BindDeviceCache.instance = BindDeviceCache()
                }
            }
        }
        val bindDeviceCache = BindDeviceCache.instance!!
        bindDeviceCache.setK3MusicId(state.id, address)
        bindDeviceCache.setK3MusicState(address, state.state)
    }

    override fun onError(address: String, errCode: Int, message: String) {
    }

    override fun onTimeout(address: String, errCode: Int, message: String) {
    }
}
