/*
 * First fragment of the guidance navigation graph hosted by BrushDeadGuidance2Activity. If the
 * host's running status is already 1 when the view is set up, the fragment moves straight to the
 * second guidance fragment. It also listens for "device_running_state_event", which the host posts
 * on each running-state change, and plays a start-device Lottie animation.
 */
package com.norbetro.noopsychebrush.page.device.ui.guidance

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.module.chat.ui.ObserverDispatcher2
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.DeviceFragmentBrushDeadGuidance1Binding
import app.medal.ClickDispatcher

class BrushDeadGuidance1Fragment :  BaseMvvmFragment<DeviceFragmentBrushDeadGuidance1Binding, BrushAreaViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.device_fragment_brush_dead_guidance1
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivClose.setOnClickListener(ClickDispatcher(4, this))
        // This is an unchecked cast: the fragment only works inside BrushDeadGuidance2Activity and
        // throws ClassCastException in any other host.
        val activity = getActivity() as BrushDeadGuidance2Activity
        if (activity.runningStatus == 1) {
            val currentDestination =
                NavHostFragment.findNavController(this@BrushDeadGuidance1Fragment)
                    .currentDestination
            // The destination check keeps the action from firing when the controller is already
            // elsewhere, for example after the host has navigated. Navigating an action from the
            // wrong destination throws IllegalArgumentException.
            if (currentDestination != null && currentDestination.id == R.id.brushDeadGuidance1Fragment) {
                NavHostFragment.findNavController(this@BrushDeadGuidance1Fragment).navigate(
                    R.id.action_brushDeadGuidance1Fragment_to_brushDeadGuidance2Fragment,
                    null
                )
            }
        }
        observeEvent(
            "device_running_state_event",
            Int::class.java
        ).observe(this@BrushDeadGuidance1Fragment, ObserverDispatcher2(8, this))
    }

    override fun initListeners() {
        binding.lottieAnimView.setAnimation("start_brush_device.json")
    }

    override fun getBindingVariable(): Int {
        return 0
    }
}
