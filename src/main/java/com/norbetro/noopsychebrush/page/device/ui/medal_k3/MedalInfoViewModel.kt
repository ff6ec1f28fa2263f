/*
 * Owns the BLE manager and audio player behind the medal screen and reports their outcomes as
 * UserSession events. It posts playing state 2 when MediaPlayer completes and exposes the last
 * synced music id from per-device preferences. syncMusic sends a music id over BLE and posts
 * Pair(code, text) on "sync_music_state": 0 at the start, 2 after storing the new state, 1 with a
 * mapped message on error, and 3 on timeout. SyncCommandCallback calls it once the device replies
 * with status 1.
 */
package com.norbetro.noopsychebrush.page.device.ui.medal_k3

import android.app.Application
import android.media.MediaPlayer
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.utils.AudioPlayer
import com.torremex.library.resource.R
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.callback.OnTorremexProgress2Listener
import device.DeviceProtocol
import app.store.BindDeviceCache

class MedalInfoViewModel(application: Application) :
    ActionViewModel<BaseBleModel>(application), MediaPlayer.OnCompletionListener,
    MediaPlayer.OnBufferingUpdateListener {
    val bleManager = JalriToManager.getInstance()
    /**
     * This view model implements both MediaPlayer listeners and is passed both to AudioPlayer here
     * and to play in the activity.
     */
    val musicPlayer = AudioPlayer(this)

    /** Id of the music last synced to the bound device, or -1 if none. */
    val musicId: Int
        get() {
            // Creates the shared cache lazily with double-checked locking; the same block guards
            // every use of the cache in these files.
            if (BindDeviceCache.instance == null) {
                synchronized(BindDeviceCache::class.java) {
                    if (BindDeviceCache.instance == null) {
                        BindDeviceCache.instance = BindDeviceCache()
                    }
                }
            }
            // Being a getter, each read goes back to preferences. The id is keyed per bound mac,
            // and -1 means nothing was stored.
            return BindDeviceCache.instance!!.prefs.getInt("device_k3_music_id" + actionModel.boundMac, -1)
        }

    override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {
    }

    override fun onCompletion(mp: MediaPlayer?) {
        UserSession.postEvent(2, "playing_music_state")
    }

    fun syncMusic(musicId: Int) {
        // Posted before the BLE call, so the start code always comes before any result code.
        UserSession.postEvent(Pair(0, ""), "sync_music_state")
        val macAddress = actionModel.boundMac
        bleManager.syncPlayMusic(macAddress, musicId, object : OnTorremexProgress2Listener {
            override fun onStart(macAddress: String) {
                super.onStart(macAddress)
            }

            override fun onComplete(macAddress: String) {
                super.onComplete(macAddress)
            }

            override fun onSucceed(macAddress: String, responseText: String) {
                if (BindDeviceCache.instance == null) {
                    synchronized(BindDeviceCache::class.java) {
                        if (BindDeviceCache.instance == null) {
                            BindDeviceCache.instance = BindDeviceCache()
                        }
                    }
                }
                // The state and id are persisted before the success event is posted, stored for
                // the mac the callback reports.
                val store = BindDeviceCache.instance!!
                store.setK3MusicState(macAddress, true)
                store.setK3MusicId(musicId, macAddress)
                UserSession.postEvent(Pair(2, ""), "sync_music_state")
            }

            override fun onProgress(
                macAddress: String,
                progressValue: Int,
                speedValue: Float
            ) {

            }

            override fun onError(macAddress: String, code: Int, message: String) {
                // Known device error codes map to specific messages, and any unlisted code falls
                // back to the generic failure text. For 105, the wording depends on whether the
                // current function uses the YD0009 protocol.
                var visibleText: String = when (code) {
                    100 -> getStringById(R.string.device_sync_running)
                    99 -> getStringById(R.string.device_sync_charging)
                    101 -> getStringById(R.string.device__sync_battery_low)
                    103 -> getStringById(R.string.device_sync_ota_running)
                    102 -> getStringById(R.string.device_sync_counter_mode)
                    104 -> getStringById(R.string.device_sync_music_check_net)
                    70 -> getStringById(R.string.device__sync_version_low)
                    105 -> {
                        if (actionModel.currentFunction.protocol == DeviceProtocol.YD0009.protocol) {
                            getStringById(R.string.device_k3_medal_sync_music_open_screen_lit)
                        } else {
                            getStringById(R.string.device_k3_medal_sync_music_Keep_screen_lit)
                        }
                    }
                    else -> getStringById(R.string.device_k3_medal_sync_music_fail_request)
                }
                UserSession.postEvent(Pair(1, visibleText), "sync_music_state")
            }

            override fun onTimeout(macAddress: String, code: Int, cmdId: String) {
                // A timeout reuses the check-network message of error 104 but carries code 3
                // instead of 1.
                UserSession.postEvent(Pair(3, getStringById(R.string.device_sync_music_check_net)), "sync_music_state")
            }

            override fun onSendData(macAddress: String, data: String, countOfBytes: Int) {
                super.onSendData(macAddress, data, countOfBytes)
            }
        })
    }
}
