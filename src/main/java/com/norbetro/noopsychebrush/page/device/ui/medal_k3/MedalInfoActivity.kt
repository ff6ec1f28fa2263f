/*
 * Shows one K3 medal's details, lets the user preview its music, and starts sending that music to
 * the bound device. The medal comes in as a serializable extra. initView fills the screen from it
 * and from per-device preferences, and its click handlers drive the view model's audio player and
 * BLE manager. Playback and sync results come back on the "playing_music_state" and
 * "sync_music_state" events subscribed in observeToast, which this activity, the view model and
 * SyncCommandCallback post. The throttled buttons and the tip dialog's close icon share one
 * ThrottleState timestamp, and onDestroy frees the MediaPlayer used for previews.
 */
package com.norbetro.noopsychebrush.page.device.ui.medal_k3

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import com.norbetro.noopsychebrush.R as BaseR
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.ObserverDispatcher
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.utils.ImageLoader
import com.torremex.library.base.utils.ThrottleState
import com.torremex.library.db.entity.medal.K3MedalEntity
import com.torremex.library.resource.R
import com.torremex.module.chat.ui.DispatchObserver
import com.norbetro.noopsychebrush.R as AppR
import com.norbetro.noopsychebrush.databinding.DeviceDialogChangeMusicLoadingBinding
import com.norbetro.noopsychebrush.databinding.DeviceDialogChangeMusicTipBinding
import com.norbetro.noopsychebrush.databinding.DeviceDialogSyncMusicTipBinding
import com.norbetro.noopsychebrush.databinding.DeviceK3MedalInfoActivityBinding
import ui.dialog.BindingDialog
import app.store.BindDeviceCache

class MedalInfoActivity : BaseMvvmAc<DeviceK3MedalInfoActivityBinding, MedalInfoViewModel>() {
    /**
     * Null when neither the arguments nor the intent carry a "k3Medal" entry; every use in
     * initView tolerates null.
     */
    var medalEntity: K3MedalEntity? = null
    var loadingDialog: BindingDialog<DeviceDialogChangeMusicLoadingBinding>? = null
    override fun onAfterCreate(arguments: Bundle?) {
        // A non-null arguments bundle takes precedence over the launching intent's extra; both are
        // read under the same "k3Medal" key.
        medalEntity = if (arguments != null) {
            arguments.getSerializable("k3Medal") as K3MedalEntity?
        } else {
            intent.getSerializableExtra("k3Medal") as K3MedalEntity?
        }
    }

    override fun getLayoutId(): Int
        = AppR.layout.device_k3_medal_info_activity

    override fun shouldShowTitleBar(): Boolean {
        return false
    }

    override fun getBarIconStyle(): Pair<Boolean, Boolean>
        = Pair(false, false)

    override fun observeToast() {
        super.observeToast()
        // Int codes arrive on "playing_music_state": 0 before playback starts, 1 after a stop or a
        // failure, and 2 when the player completes. "sync_music_state" carries Pair(code, text)
        // values.
        getEvent("playing_music_state", Int::class.java).observe(this, ObserverDispatcher(19,
            this))
        getEvent("sync_music_state", Pair::class.java).observe(this, DispatchObserver(17,
            this))
    }

    @SuppressLint("ResourceAsColor")
    override fun initView() {
        // Copied into a local so the null checks below can smart-cast it; the click lambdas
        // capture this snapshot rather than the field.
        val medalEntity = medalEntity

        binding.ivBack.setImageResource(BaseR.drawable.base_icon_white_24)
        val ivBack = binding.ivBack
        ivBack.setOnClickListener {
            // The last accepted click time is kept in the view's tag; clicks within 800 ms are ignored
            val currentTimeMillis = System.currentTimeMillis()
            // A missing or non-Long tag counts as 0, so the first tap always passes.
            val lastClickTime = ivBack.getTag(1766613352) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || ivBack is Checkable) {
                ivBack.setTag(1766613352, currentTimeMillis)
                finish()
            }
        }
        viewModel.title.set("勋章详情")
        binding.tvTitle.setTextColor(getColor(R.color.bgColor_FFFFFF))

        // Only an owned medal (isHave == 1) loads its own image, with the default as placeholder;
        // unowned or missing medals show the default.
        if (medalEntity != null && medalEntity.isHave == 1) {
            ImageLoader.load(binding.ivMedal, medalEntity.medalUrl, R.mipmap.device_ic_medal_def)
        } else {
            binding.ivMedal.setImageResource(R.mipmap.device_ic_medal_def)
        }
        binding.tvMedalName.setText(medalEntity?.medalName)
        binding.tvMedalDescribe.setText(medalEntity?.content)

        // Syncing music is offered only for owned medals.
        if (medalEntity != null && medalEntity.isHave == 1) {
            binding.btnSync?.visibility = View.VISIBLE
        } else {
            binding.btnSync?.visibility = View.GONE
        }
        var isSyncMusic = false
        // The stored sync flag is read only when this medal's id equals the music id last saved
        // for the bound mac; any other medal counts as not in use. The cache singleton is created
        // on first use with double-checked locking.
        if (medalEntity != null && medalEntity.medalId == viewModel.musicId) {
            if (BindDeviceCache.instance == null) {
                synchronized(
                    BindDeviceCache::class.java) {
                    if (BindDeviceCache.instance == null) {
                        BindDeviceCache.instance = BindDeviceCache()
                    }
                }
            }
            isSyncMusic = BindDeviceCache.instance!!.prefs.getBoolean(
                "device_k3_music_state" + viewModel.actionModel.boundMac, false)
        }
        // When the medal is in use, the button shows the in-use label and is disabled, so the
        // music already on the device cannot be sent again from here.
        binding.btnSync.setText(if (isSyncMusic) {
            "正在使用中"
        } else {
            "更换音乐"
        })
        binding.btnSync.setEnabled(!isSyncMusic)
        binding.btnPlaying.setOnClickListener {
            // Clicks within 300 ms of the previous accepted click are ignored
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            // A zero timestamp always passes. The shared timestamp is updated even on rejected
            // taps: taps at 0, 200 and 400 ms let only the first through, because each later tap
            // is under 300 ms after the one before it.
            val isClickAllowed = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            ThrottleState.lastClickTime = currentTimeMillis
            if (isClickAllowed) {
                val musicUrl = "${medalEntity?.medalMusicUrl}"
                try {
                    // isPrepared decides the toggle. A prepared player is stopped and code 1 is
                    // posted; otherwise code 0 is posted before play starts. Any exception toasts
                    // an error and posts the same code 1.
                    if (viewModel.musicPlayer.isPrepared) {
                        viewModel.musicPlayer.stop()
                        UserSession.postEvent(1, "playing_music_state")
                    } else {
                        UserSession.postEvent(0, "playing_music_state")
                        viewModel.musicPlayer.play(musicUrl, viewModel)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    viewModel.showToast("试听异常")
                    UserSession.postEvent(1, "playing_music_state")
                }
            }
        }
        binding.rlMusicPlaying.setOnClickListener {
            // Clicks within 300 ms of the previous accepted click are ignored
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            val isClickAllowed = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            ThrottleState.lastClickTime = currentTimeMillis
            if (isClickAllowed) {
                // Stops without checking isPrepared and posts the stopped code.
                viewModel.musicPlayer.stop()
                UserSession.postEvent(1, "playing_music_state")
            }
        }
        binding.btnSync.setOnClickListener {
            // Clicks within 300 ms of the previous accepted click are ignored
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            val isClickAllowed = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            ThrottleState.lastClickTime = currentTimeMillis
            if (isClickAllowed) {
                val macAddress = viewModel.actionModel.boundMac
                // Sending music needs a live BLE link to the bound mac. When connected, the
                // change-music tip opens and its action button continues through
                // WifiConfigClickListener; when not, the disconnected prompt opens with event 0.
                val isConnected = viewModel.bleManager.isConnected(macAddress)
                if (isConnected) {
                    val syncTipDialog =
                        BindingDialog<DeviceDialogChangeMusicTipBinding>(this@MedalInfoActivity, AppR.layout.device_dialog_change_music_tip)
                    syncTipDialog.binding.ivAction.setOnClickListener(WifiConfigClickListener(this@MedalInfoActivity, syncTipDialog))
                    syncTipDialog.binding.ivColse.setOnClickListener(DebouncedDismissListener(syncTipDialog))
                    syncTipDialog.show()
                } else {
                    showTipDialog(0,
                        "检测到您的牙刷蓝牙处于断开状态请先进行蓝牙连接~\n（向牙刷传输音乐需要蓝牙链接APP哦）")
                }
            }
        }
    }

    // WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
    override fun getSoftInputMode(): Int
        = 48

    /**
     * The action label follows event: 0 gives connect, 1 or 3 gives retry, and 4 gives go. These
     * are the same codes posted on "sync_music_state" for error, timeout and the Wi-Fi prompt. Any
     * other event leaves the label empty. The event is also handed to MedalActionClickListener
     * with the dialog.
     */
    fun showTipDialog(event: Int, tip: String) {
        val tipDialog =
            BindingDialog<DeviceDialogSyncMusicTipBinding>(this, AppR.layout.device_dialog_sync_music_tip)
        var text = ""
        when (event) {
            0 -> {
                text = "连接"
            }
            1, 3 -> {
                text = "重试"
            }
            4 -> {
                text = "前往"
            }
        }
        tipDialog.binding.tvTips.setText(tip)
        tipDialog.binding.ivAction.setText(text)
        tipDialog.binding.ivAction.setOnClickListener(MedalActionClickListener(event, this, tipDialog))
        tipDialog.binding.ivColse.setOnClickListener {
            // Clicks within 300 ms of the previous accepted click are ignored
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            val isClickAllowed = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            ThrottleState.lastClickTime = currentTimeMillis
            if (isClickAllowed) {
                tipDialog.dismiss()
            }
        }
        // Outside touches do not dismiss the dialog, so the throttled close icon is the way out
        // here.
        tipDialog.setCanceledOnTouchOutside(false)
        tipDialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        val musicPlayer = viewModel.musicPlayer
        val mediaPlayer = musicPlayer.player
        // Stop is called only while the player is playing. Reset and release follow, and the
        // reference is cleared because a released MediaPlayer cannot be used again.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
            mediaPlayer.reset()
            mediaPlayer.release()
            musicPlayer.player = null
        }
    }
}
