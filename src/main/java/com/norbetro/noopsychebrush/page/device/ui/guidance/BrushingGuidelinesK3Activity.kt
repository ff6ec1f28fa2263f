/*
 * Hosts the K3 brushing guidance screen, reached through its route path. initView marks it running
 * and starts a one-second Timer whose BrushGuideTimerTask reads guideEntity and updates the public
 * counters below, so these fields are the state shared with that task. guideEntity is replaced on
 * each REFRESH_BRUSH_GUIDE_INFO event, and a connection status of 0 closes the screen.
 */
package com.norbetro.noopsychebrush.page.device.ui.guidance

import com.alibaba.android.arouter.facade.annotation.Route
import com.norbetro.noopsychebrush.R as BaseR
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.entrys.device.BrushGuideEntity
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.BrushingGuidelinesK3
import java.util.Timer

@Route(path = "/module_ble/brush_dead_guidance_k3")
class BrushingGuidelinesK3Activity :
    BaseMvvmAc<BrushingGuidelinesK3, BrushingGuidelinesK3ViewModel>() {

    override fun getLayoutId(): Int = R.layout.device_brushing_guidelines_k3_activity

    override fun observeToast() {
        super.observeToast()
        getEvent("REFRESH_BRUSH_GUIDE_INFO", BrushGuideEntity::class.java).observe(this) { entity ->
            guideEntity = entity
        }
        getEvent("ble_connect_status_event", Int::class.java).observe(this) { status ->
            if (status == 0) {
                finish()
            }
        }
    }

    override fun initView() {
        binding.toolbar.ivBack.setImageResource(BaseR.drawable.base_icon_white_24)
        isRunning = true
        binding.isRunning = true
        // The first run comes one second after start. The task runs on the Timer thread, which is
        // why its UI work goes through runOnUiThread.
        timer.schedule(BrushGuideTimerTask(this), 1000L, 1000L)
    }

    override fun getBindingVariable(): Int = 48

    var guideEntity: BrushGuideEntity? = null

    var elapsedSeconds = 0 // 客户端已刷牙时间

    val timer = Timer()

    var isRunning = false // 刷牙中

    var totalSeconds = 0

    var leftUpSeconds = 0 // 左上区域时长

    var leftDownSeconds = 0 // 左下区域时长

    var rightUpSeconds = 0 // 右上区域时长

    var rightDownSeconds = 0 // 右下区域时长

    /**
     * Both lists run left up, left down, right up, right down, the same order as the four area
     * counters above.
     */
    val imageFolders = arrayListOf("images_left_up", "images_left_down", "images_right_up","images_right_down")

    val dataFiles = arrayListOf("data_left_up.json", "data_left_down.json", "data_right_up.json","data_right_down.json")


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further task runs. The view model is then removed from the manager's
        // area-guide and mode-change listeners.
        timer.cancel()
        val viewModel = viewModel
        viewModel.bleManager.removeAreaGuideListener(viewModel)
        viewModel.bleManager.removeModeChangeListener(viewModel)
    }

    companion object {
        private const val defaultState = 0
    }
}
