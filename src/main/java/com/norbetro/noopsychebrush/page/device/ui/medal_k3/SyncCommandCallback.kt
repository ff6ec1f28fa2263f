/*
 * Interprets the device's reply to a command and turns it into events or toasts for the screen
 * that sent it. target must be the view model type that matches mode, because every branch casts
 * it with as, and a mismatch throws ClassCastException. In mode 0, a reply with status 1 goes on
 * to MedalInfoViewModel.syncMusic with value, while every other outcome posts code 4 with the
 * set-Wi-Fi prompt. In other modes, success stores value as the volume and each outcome shows a
 * toast.
 */
package com.norbetro.noopsychebrush.page.device.ui.medal_k3

import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.resource.R
import com.jalrito.lib.callback.OnTorremexCommandListener
import org.json.JSONException
import org.json.JSONObject
import app.store.BindDeviceCache
import voice.OneVoiceViewModel

/**
 * Command callback shared by the K3 medal music sync (mode 0, target is a [MedalInfoViewModel])
 * and the voice volume sync (any other mode, target is a [OneVoiceViewModel]).
 */
class SyncCommandCallback(private val target: ActionViewModel<*>,
                          private val value: Int,
                          private val mode: Int) : OnTorremexCommandListener {

    override fun onStart(macAddress: String) {
        super.onStart(macAddress)
    }

    @Throws(JSONException::class)
    override fun onSucceed(macAddress: String, responseText: String) {
        when (mode) {
            0 -> {
                // A missing status counts as 0. For example, {"status":1} calls syncMusic(value),
                // while {"status":0} or {} posts code 4. Malformed text makes JSONObject throw the
                // JSONException that onSucceed declares.
                val status = JSONObject(responseText).optInt("status", 0)
                val medalViewModel = target as MedalInfoViewModel
                if (status == 1) {
                    medalViewModel.syncMusic(value)
                } else {
                    UserSession.postEvent(
                        Pair(4, medalViewModel.getStringById(R.string.device_k3_medal_to_set_wifi)),
                        "sync_music_state")
                }
            }
            else -> {
                val voiceViewModel = target as OneVoiceViewModel
                val voiceModel = voiceViewModel.actionModel
                if (BindDeviceCache.instance == null) {
                    synchronized(BindDeviceCache::class.java) {
                        if (BindDeviceCache.instance == null) {
                            BindDeviceCache.instance = BindDeviceCache()
                        }
                    }
                }
                // value is saved as the volume for the bound mac before the success toast.
                BindDeviceCache.instance!!.prefs.putInt("voice_volume" + voiceModel.boundMac, value)
                voiceViewModel.showToast(voiceViewModel.getStringById(R.string.base_toast_synchronous_success))
            }
        }
    }

    override fun onTimeout(macAddress: String, code: Int, cmdId: String) {
        when (mode) {
            0 -> {
                val medalViewModel = target as MedalInfoViewModel
                // A timeout posts the same code 4 prompt as an error or a status other than 1, so
                // the medal screen sees all three failures alike.
                UserSession.postEvent(
                    Pair(4, medalViewModel.getStringById(R.string.device_k3_medal_to_set_wifi)),
                    "sync_music_state")
            }
            else -> {
                val voiceViewModel = target as OneVoiceViewModel
                voiceViewModel.showToast(voiceViewModel.getStringById(R.string.base_toast_synchronous_timeout))
            }
        }
    }

    override fun onError(macAddress: String, code: Int, message: String) {
        when (mode) {
            0 -> {
                val medalViewModel = target as MedalInfoViewModel
                UserSession.postEvent(
                    Pair(4, medalViewModel.getStringById(R.string.device_k3_medal_to_set_wifi)),
                    "sync_music_state")
            }
            else -> {
                val voiceViewModel = target as OneVoiceViewModel
                voiceViewModel.showToast(voiceViewModel.getStringById(R.string.base_toast_synchronous_failure))
            }
        }
    }

    override fun onSendData(macAddress: String, data: String, bytes: Int) {
        super.onSendData(macAddress, data, bytes)
    }

    override fun onComplete(macAddress: String) {
        when (mode) {
            // Only mode 0 forwards completion to the interface's default; other modes ignore it.
            0 -> super.onComplete(macAddress)
            else -> {
            }
        }
    }
}
