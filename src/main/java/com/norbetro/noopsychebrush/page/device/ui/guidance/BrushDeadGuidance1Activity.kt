/*
 * First step of a guidance flow: the screen waits for the device to report running state 1, then
 * opens BrushDeadGuidance2Activity. initView registers the activity with the BLE manager as a
 * running-state listener. onChange reacts only to state 1: it unregisters the listener and passes
 * the state on as the "status" extra. Every call to finish first posts true on
 * "refresh_home_module".
 */
package com.norbetro.noopsychebrush.page.device.ui.guidance

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.module.web.activity.ActionClickListener
import com.torremex.module.web.activity.ViewClickDispatcher
import com.torremex.star.SwitchClickListener
import com.jalrito.lib.callback.OnTorremexRunningChangeListener
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.DeviceBrushDeadGuidance1Binding
import app.medal.ObserverDispatcher

@Route(path = "/module_ble/brush_dead_guidance")
class BrushDeadGuidance1Activity :
    BaseMvvmAc<DeviceBrushDeadGuidance1Binding, BrushAreaViewModel>(), OnTorremexRunningChangeListener {
    override fun getLayoutId(): Int {
        return R.layout.device_brush_dead_guidance1
    }

    override fun observeToast() {
        super.observeToast()
        getEvent(
            "read_running_state_event",
            Int::class.java
        ).observe(this, ObserverDispatcher(5, this))

        binding.btnNext.setOnClickListener(SwitchClickListener(1, this))
        binding.tvCancel.setOnClickListener(ActionClickListener(1, this))
    }

    override fun initView() {
        viewModel.bleManager.addRunningChangeListener(this)
        binding.ivBack.setOnClickListener(ViewClickDispatcher(this, 3))

    }

    override fun getBindingVariable(): Int {
        return 0
    }

    /**
     * Any other state is ignored, so the screen stays open until state 1 arrives.
     */
    override fun onChange(address: String, runningState: Int) {
        if (runningState == 1) {
            navigateToGuidance2(runningState)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.bleManager.removeRunningChangeListener(this)
    }

    fun navigateToGuidance2(runningState: Int) {
        // The listener is removed before the next screen starts, so a later state-1 report cannot
        // open a second copy of it before onDestroy runs.
        viewModel.bleManager.removeRunningChangeListener(this)
        val intent = Intent(this, BrushDeadGuidance2Activity::class.java)
        intent.putExtra("status", runningState)
        startActivity(intent)
        finish()
    }

    companion object {
        const val defaultStatus: Int = 0
    }

    override fun finish() {
        // Posted before super.finish, so the home module refreshes however this screen is closed.
        LiveEventBus.get("refresh_home_module", Boolean::class.java).post(true)
        super.finish()
    }
}
