/*
 * Walks the user through eight mouth areas, one tick per second, to find areas the brush misses. A
 * main-looper Handler drives the flow: each tick polls the area state, colours the prompt by the
 * last reply, and after fifteen ticks moves on and tells the device the new area with
 * pushBrushArea. Connection, running-state and failure events end the run through
 * navigateToResult, which picks the third or fourth guidance screen from the per-area tick counts.
 * The stopped flag must be cleared before the first tick and set before navigating, since it gates
 * both.
 */
package com.norbetro.noopsychebrush.page.device.ui.guidance

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.animation.DecelerateInterpolator
import androidx.navigation.fragment.NavHostFragment
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.resource.R as ResR
import com.jalrito.lib.device.BrushAreaType
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.DeviceFragmentBrushDeadGuidance2Binding
import db.scheme.StringSplitter

class BrushDeadGuidance2Fragment : BaseMvvmFragment<DeviceFragmentBrushDeadGuidance2Binding, BrushAreaViewModel>() {

    private var stopped = false
    /**
     * Starts at 1 and is raised before the comparison, so an area finishes on the tick that lifts
     * it to 16, that is after 15 ticks.
     */
    private var areaTickCount = 1
    private val maxTicksPerArea = 15
    private val tickIntervalMs = 1000L
    private val tickWhat = 1
    /**
     * 提示阶段
     */
    private var stage = STAGE_PROMPT_1_OVER_30

    /**
     * 区域状态是否正常，决定提示文字颜色
     */
    var areaStateNormal = true

    private val areaTitleResIds = arrayOf(
        ResR.string.device_brush_left_top_area_outer_text,
        ResR.string.device_brush_left_bottom_area_outer_text,
        ResR.string.device_brush_right_top_area_outer_text,
        ResR.string.device_brush_right_bottom_area_outer_text,
        ResR.string.device_brush_left_top_area_inner_text,
        ResR.string.device_brush_left_bottom_area_inner_text,
        ResR.string.device_brush_right_top_area_inner_text,
        ResR.string.device_brush_right_bottom_area_inner_text,
    )

    private val lottieFileNames = arrayOf(
        "left_top_outer_area.json",
        "left_bottom_outer_area.json",
        "right_top_outer_area.json",
        "right_bottom_outer_area.json",
        "left_top_inner_area.json",
        "left_bottom_inner_area.json",
        "right_top_inner_area.json",
        "right_bottom_inner_area.json",
    )

    /**
     * Keys 0 to 7 follow the same order as areaTitleResIds and lottieFileNames, so one areaIndex
     * selects all three. Key 8 is sent only once all eight areas are done.
     */
    private val areaTypes = linkedMapOf(
        0 to BrushAreaType.AREA_LIFT_UP_OUT,
        1 to BrushAreaType.AREA_LIFT_DOWN_OUT,
        2 to BrushAreaType.AREA_RIGHT_UP_OUT,
        3 to BrushAreaType.AREA_RIGHT_DOWN_OUT,
        4 to BrushAreaType.AREA_LIFT_UP_IN,
        5 to BrushAreaType.AREA_LIFT_DOWN_IN,
        6 to BrushAreaType.AREA_RIGHT_UP_IN,
        7 to BrushAreaType.AREA_RIGHT_DOWN_IN,
        8 to BrushAreaType.AREA_STOP,
    )

    private var areaIndex = 0
    /**
     * Holds the last tick count recorded for each area. An area not yet reached stays 0, and a
     * finished area holds 16.
     */
    private val areaCounts = Array(8) { 0 }

    val tickHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what != tickWhat || stopped) {
                return
            }
            // The next tick is queued before any work, so the one-second cadence holds while
            // stopped is false. navigateToResult removes the queued message to end the chain.
            sendEmptyMessageDelayed(tickWhat, tickIntervalMs)
            // The reply arrives later as read_area_state_event, so the colour chosen below
            // reflects the previous reply.
            viewModel.requestAreaState()
            when (stage) {
                STAGE_PROMPT_1_OVER_30 -> {
                    if (areaStateNormal) {
                        StringSplitter.setTextColorRes(binding.tvBrushAreaInfo, ResR.color.textColor_333333)
                    } else {
                        StringSplitter.setTextColorRes(binding.tvBrushAreaInfo, ResR.color.textColor_red)
                    }
                    areaTickCount++
                    if (areaIndex < areaCounts.size) {
                        areaCounts[areaIndex] = areaTickCount
                    }
                    if (areaTickCount > maxTicksPerArea) {
                        areaTickCount = 1
                        areaIndex++
                        val curAlpha = ObjectAnimator.ofFloat(binding.llContent, "alpha", 1f, 0.2f, 1f)
                        curAlpha.duration = 1000
                        curAlpha.interpolator = DecelerateInterpolator()
                        curAlpha.repeatCount = 0
                        curAlpha.start()
                        // Example: when area 7 finishes, areaIndex becomes 8, so AREA_STOP is sent
                        // and a result screen is chosen instead of showing a ninth area, which the
                        // eight-entry arrays lack.
                        if (areaIndex > 7) {
                            areaTypes[8]?.let { viewModel.pushBrushArea(it) }
                            navigateToResult()
                        } else {
                            areaTypes[areaIndex]?.let { viewModel.pushBrushArea(it) }
                            showCurrentArea()
                        }
                    }
                }
                // Set by a connection status of 0. Navigation then happens on the next tick rather
                // than inside the observer.
                STAGE_RESULT_DONE -> navigateToResult()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.device_fragment_brush_dead_guidance2

    override fun initViews(savedInstanceState: Bundle?) {
        binding.ivClose.setOnClickListener {
            navigateToResult()
        }
        observeEvent("ble_connect_status_event", Int::class.java).observe(this) { status ->
            if (status == 0) {
                stage = STAGE_RESULT_DONE
            }
        }
        observeEvent("device_running_state_event", Int::class.java).observe(this) {
            // Any running-state value other than 28 ends the guidance.
            if (it != 28) {
                navigateToResult()
            }
        }
        observeEvent("area_state_fail_event", String::class.java).observe(this) {
            navigateToResult()
        }
        observeEvent("read_area_state_event", Boolean::class.java).observe(this) { status ->
            areaStateNormal = status
        }
    }

    override fun initListeners() {
        stopped = false
        // The first tick comes one second after start, while area 0 is pushed and shown at once,
        // so area 0 gets the same 15 ticks as the others.
        tickHandler.sendEmptyMessageDelayed(tickWhat, tickIntervalMs)
        areaTypes[areaIndex]?.let { viewModel.pushBrushArea(it) }
        showCurrentArea()
    }

    override fun getBindingVariable(): Int = 0

    override fun onDestroyView() {
        tickHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    fun navigateToResult() {
        // Makes repeated calls, such as a close click followed by a failure event, navigate only
        // once.
        if (stopped) return
        stopped = true
        tickHandler.removeCallbacksAndMessages(null)
        // 找出计数最小的区域：小于13进入第三个Fragment，否则进入第四个Fragment
        val minCounts = areaCounts.min()
        // Example: closing during area 2 leaves areas 3 to 7 at 0, so the minimum is 0 and the
        // third screen opens. Only a run in which every area reached at least 13, such as a full
        // run giving 16 each, opens the fourth.
        if (minCounts < 13) {
            // 获取当前页面目标
            val curNavDestination = NavHostFragment.findNavController(this).currentDestination
            // Navigating only from this destination avoids calling an action the current
            // destination does not define, which the Navigation component rejects with an
            // exception.
            if (curNavDestination != null && curNavDestination.id == R.id.brushDeadGuidance2Fragment) {
                NavHostFragment.findNavController(this)
                    .navigate(R.id.action_brushDeadGuidance2Fragment_to_brushDeadGuidance3Fragment)
            }
        } else {
            val curNavDestination = NavHostFragment.findNavController(this).currentDestination
            if (curNavDestination != null && curNavDestination.id == R.id.brushDeadGuidance2Fragment) {
                NavHostFragment.findNavController(this)
                    .navigate(R.id.action_brushDeadGuidance2Fragment_to_brushDeadGuidance4Fragment)
            }
        }
    }

    private fun showCurrentArea() {
        binding.lottieAnimView.setAnimation(lottieFileNames[areaIndex])
        binding.lottieAnimView.playAnimation()
        binding.tvBrushAreaInfo.text = getString(areaTitleResIds[areaIndex])
    }

    private companion object {
        const val STAGE_PROMPT_1_OVER_30 = 1
        const val STAGE_RESULT_DONE = 3
    }

}
