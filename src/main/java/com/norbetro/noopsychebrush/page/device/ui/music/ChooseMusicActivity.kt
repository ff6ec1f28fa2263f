/*
 * Shows the kid music library, plays a preview of the tapped track, and sends voice, random-play
 * and chosen-track settings to the bound device over BLE. Taps set selectedIndex and the adapter
 * marks, while the view model holds the address, player and track numbers. Each device command
 * carries a listener that reports its result. When there is no connection, the actions open the
 * connect screen with the bound address and model instead.
 */
package com.norbetro.noopsychebrush.page.device.ui.music

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.UserSession
import decoration.SpaceItemDecoration
import com.torremex.library.db.entity.publicc.MusicEntity
import com.torremex.library.resource.R.string
import com.torremex.module.chat.ui.ObserverDispatcher2
import com.norbetro.noopsychebrush.R.layout
import com.norbetro.noopsychebrush.databinding.DeviceMusicPage
import com.norbetro.noopsychebrush.page.device.ServiceCommandListener
import com.norbetro.noopsychebrush.page.device.ui.brush_head.BrushHeadCommandListener
import db.scheme.StringSplitter
import app.store.BindDeviceCache
import app.ui.adapter.MusicAdapter

@Route(path = "/module_ble/Kid_music")
class ChooseMusicActivity : BaseMvvmAc<DeviceMusicPage, DeviceMusicViewModel>() {

    fun interface OnShowTipListener {
        fun showTip(type: Int, textRes: Int)
    }

    companion object {
        @JvmField
        val dialogAction = 0
    }

    /**
     * Holds only the most recent confirmation dialog, so onDestroy can close it if it is still
     * showing.
     */
    var confirmDialog: TwoButtonTipDialog? = null

    var musicList: MutableList<MusicEntity> = ArrayList()
    var musicAdapter: MusicAdapter? = null
    /**
     * Index into musicList of the tapped track; -1 means nothing is chosen, and onSynchron treats
     * that as no selection.
     */
    var selectedIndex: Int = -1

    override fun getLayoutId(): Int {
        return layout.device_choose_music_activity
    }

    override fun getBindingVariable(): Int {
        return 48
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.player?.stop()
        if (confirmDialog != null && confirmDialog!!.isShowing) {
            confirmDialog!!.dismiss()
        }
    }

    override fun observeToast() {
        super.observeToast()
        // Receives the custom scheme list that initView posts under the same "child_music" key.
        getEvent("child_music", List::class.java).observe(this, ObserverDispatcher2(
            12,
            this
        )
        )
    }

    override fun initView() {
        viewModel.setTitle(getString(string.device_music_title))
        // The adapter starts with no chosen and no playing track, and it is handed the activity's
        // musicList, which onMusicItemClick also indexes.
        musicAdapter = MusicAdapter().apply {
            this@apply.musicList = this@ChooseMusicActivity.musicList
            selectedNum = -1
            selectedPosition = -1
        }
        binding.listMusic.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.listMusic.addItemDecoration(SpaceItemDecoration(0, 0))
        binding.listMusic.adapter = musicAdapter
        musicAdapter!!.musicListener = object : MusicAdapter.OnMusicListener {
            override fun onMusicItemClick(index: Int) {
                selectedIndex = index
                musicAdapter!!.selectedNum = musicList[selectedIndex].num
                musicAdapter!!.selectedPosition = selectedIndex
                // The tapped track's preview plays; its end clears the play mark.
                musicAdapter!!.playingMusicMum = musicList[selectedIndex].num
                try {
                    viewModel.player?.play(viewModel.actionModel.resolveMusicUrl(musicList[selectedIndex].fileUrl)) {
                        viewModel.onCompletion(it)
                        onPlayingComplete()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    musicAdapter!!.playingMusicMum = -1
                }
                musicAdapter!!.notifyDataSetChanged()
            }

            override fun onPlayingComplete() {
                musicAdapter!!.playingMusicMum = -1
                musicAdapter!!.notifyDataSetChanged()
            }
        }
        viewModel.selectedMusicNum = viewModel.actionModel.childMusicNum
        UserSession.postEvent(
            viewModel.actionModel.database.customSchemeDao().getAll(),
            "child_music"
        )
        // The voice toggle starts from the value stored for this device's address, or false when
        // none is saved.
        viewModel.switchVoice.set(
            BindDeviceCache.getInstance().kv.getBoolean(
                "switch_voice" + viewModel.actionModel.boundMac
            , false)
        )
        viewModel.isChildMusicRandom.set(viewModel.actionModel.isChildMusicRandom)
        viewModel.loadChildMusic()
        // Each tip builds a new dialog and passes its type to ChildMusicDialogListener, so type 2
        // sends the track on OK and type 0 only closes.
        viewModel.uiListener = OnShowTipListener { type, text ->
            confirmDialog = TwoButtonTipDialog(this)
            confirmDialog!!.setTexts(
                getString(text),
                getString(string.base_dialog_cancel_text),
                getString(string.base_dialog_ok_text)
            )
            confirmDialog!!.listener = ChildMusicDialogListener(type, this)
            confirmDialog!!.show()
        }
    }


    fun onVoiceOpened(view: View) {
        val opened = binding.tbtnOpen.isChecked
        // The command asks for the opposite of the toggle's checked state; switchVoice changes
        // only after the device confirms, in MusicCommandListener.
        val enable = !opened
        if (viewModel.player != null && viewModel.player!!.isPrepared) {
            viewModel.player!!.stop()
        }
        val mac = viewModel.deviceMac
        if (mac != null && viewModel.bleManager.isConnected(mac)) {
            // Volume is the level stored for this device, or 3 if none is saved.
            val volume = BindDeviceCache.getInstance().kv.getInt(
                "voice_volume" + viewModel.actionModel.boundMac,
                3
            )
            viewModel.bleManager.setDeviceVoice(
                mac,
                enable,
                volume,
                MusicCommandListener(viewModel, enable, 0)
            )
        } else {
            StringSplitter.navigate("/module_ble/Connect", "mac", viewModel.deviceMac, "deviceType", viewModel.actionModel.boundModel)
        }
    }

    fun onRandomOpened(view: View) {
        val isChecked = binding.btnRandomOpen.isChecked
        val vm = viewModel
        val list = vm.musicList
        if (list != null && list.isNotEmpty()) {
            // The chosen track is cleared first, and only the checked branch sets it again, from
            // the stored child track.
            vm.selectedMusicNum = -1
            val bleManager = vm.bleManager
            val mac = vm.deviceMac
            if (mac != null && bleManager.isConnected(mac)) {
                // When the button reads unchecked, the list's first track numbers go to the device
                // for random play; otherwise the stored child track is sent as the single choice.
                if (!isChecked) {
                    val musics = vm.musicList!!
                    // at most 16 tracks are sent
                    var count = 16
                    // For example, 20 tracks give count 16 and the first 16 numbers, while 5
                    // tracks give count 5.
                    if (musics.size <= 16) {
                        count = musics.size
                    }
                    val nums = IntArray(count)
                    for (i in 0 until count) {
                        nums[i] = musics[i].num
                    }
                    bleManager.setChildMusicRandom(mac, nums, ServiceCommandListener(2, vm))
                } else {
                    vm.selectedMusicNum = vm.actionModel.childMusicNum
                    bleManager.setChildMusic(mac, vm.selectedMusicNum, BrushHeadCommandListener(vm, 2))
                }
            } else {
                val model = vm.actionModel
                StringSplitter.navigate("/module_ble/Connect", "mac", model.boundMac, "deviceType", model.boundModel)
            }
            val player = vm.player
            if (player != null && player.isPrepared) {
                player.stop()
            }
        } else {
            // With no tracks loaded nothing is sent, and only a toast is shown.
            vm.showToast(vm.getStringById(string.device_music_no_data))
        }
    }

    fun onSynchron(view: View) {
        val vm = viewModel
        val index = selectedIndex
        // Reset first, so an invalid index leaves no old track number behind for the dialog to
        // send.
        vm.selectedMusicNum = -1
        // A selectedIndex of -1, or an index past the view model's list, skips to the no-selection
        // tip.
        if (index >= 0 && index < vm.musicList!!.size) {
            vm.selectedMusicNum = vm.musicList!![index].num
            val mac = vm.deviceMac
            if (mac != null && vm.bleManager.isConnected(mac)) {
                // Sending waits for the user to confirm in the dialog, where type 2 triggers
                // setChildMusic.
                vm.uiListener?.showTip(2, string.device_music_tongbu_tip)
                return
            }
            val model = vm.actionModel
            StringSplitter.navigate("/module_ble/Connect", "mac", model.boundMac, "deviceType", model.boundModel)
            return
        }
        // Type 0 shows a dialog whose OK button sends nothing.
        vm.uiListener?.showTip(0, string.device_music_nocheck)
    }
}
