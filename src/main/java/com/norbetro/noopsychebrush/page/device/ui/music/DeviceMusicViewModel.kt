/*
 * Holds the state behind the music screen: the device address, BLE manager, preview player, loaded
 * track list, the chosen track number, and the observable toggles the layout binds to. It also
 * requests the kid music library from the server.
 */
package com.norbetro.noopsychebrush.page.device.ui.music

import android.app.Application
import android.media.MediaPlayer
import androidx.databinding.ObservableField
import app.network.RetrofitManager
import brush.BrushApi
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.ResultHandler
import com.torremex.library.base.utils.AudioPlayer
import com.torremex.library.db.entity.publicc.MusicEntity
import com.jalrito.lib.JalriToManager

class DeviceMusicViewModel(application: Application) : ActionViewModel<DeviceMusicModel>(application),
    MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener {
    /**
     * Set by ChooseMusicActivity; showTip opens the activity's confirmation dialog.
     */
    var uiListener: ChooseMusicActivity.OnShowTipListener? = null
    val repository: BrushApi = RetrofitManager.createService(locator, BrushApi::class.java)
    val loading3: ObservableField<Boolean> = ObservableField(false)
    val switchVoice: ObservableField<Boolean> = ObservableField(false)
    val isChildMusicRandom: ObservableField<Boolean> = ObservableField(false)
    val bleManager: JalriToManager = JalriToManager.getInstance()
    var musicList: List<MusicEntity>? = ArrayList()
    /**
     * -1 means no track is chosen; the activity and the dialog listener read it when sending to
     * the device.
     */
    var selectedMusicNum = -1
    var pendingNum: Int = -1

    val deviceMac: String? = actionModel.boundMac
    val player: AudioPlayer? = AudioPlayer(this)

    /**
     * The library response is handed to ResultHandler with code 15 and this view model.
     */
    fun loadChildMusic() {
        this.registerLogoutReceiver({
            repository.getKidMusicLibrary()
        }, false, onSuccess = ResultHandler(15, this))
    }

    override fun onBufferingUpdate(mp: MediaPlayer, percent: Int) {
    }

    /**
     * Stops the preview; the activity's play callback also calls this when a track ends.
     */
    override fun onCompletion(mp: MediaPlayer) {
        player!!.stop()
    }

}
