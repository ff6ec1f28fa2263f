/*
 * Hosts the guidance navigation graph after a brush has been started, sliding its content up from
 * the bottom of the screen. It tracks the latest running state from the BLE manager, forwards each
 * change to the fragments on "device_running_state_event", and keeps both that state and a
 * destination id across recreation. navController is only set in initView, so observeToast's
 * navigate calls do nothing if they run before it.
 */
package com.norbetro.noopsychebrush.page.device.ui.guidance

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.common.AppHelpers
import androidx.navigation.NavController
import common.AppContext
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.ObserverDispatcher
import com.jalrito.lib.callback.OnTorremexRunningChangeListener
import androidx.navigation.Navigation
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.DeviceBrushDeadGuidance2Binding
import com.norbetro.noopsychebrush.page.device.SubmitResultHandler

class BrushDeadGuidance2Activity : BaseMvvmAc<DeviceBrushDeadGuidance2Binding, BrushAreaViewModel>(), OnTorremexRunningChangeListener {
    var navController: NavController? = null
    /**
     * -1 stands for no saved destination; observeToast then chooses the start from runningStatus.
     */
    var savedDestinationId = -1
    var runningStatus: Int  = 0

    /**
     * The running status comes from the "status" extra set by BrushDeadGuidance1Activity,
     * defaulting to 0, or from saved state after recreation.
     */
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            savedDestinationId = savedInstanceState.getInt("id")
        } else {
            savedDestinationId = -1
        }
        if (savedInstanceState != null) {
            runningStatus = savedInstanceState.getInt("status")
        } else {
            runningStatus = intent.getIntExtra("status", defaultId)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.device_brush_dead_guidance2
    }

    override fun observeToast() {
        super.observeToast()
        val submitResultHandler = SubmitResultHandler(this, 1)
        navController?.addOnDestinationChangedListener(submitResultHandler)
        // A fresh start with status 1 skips to the second fragment, while a restored start goes to
        // the saved destination id instead.
        if (savedDestinationId == -1) {
            if (runningStatus == 1) {
                navController?.navigate(
                    R.id.action_brushDeadGuidance1Fragment_to_brushDeadGuidance2Fragment,
                    null
                )
            }
        } else {
            navController?.navigate(savedDestinationId, null)
        }
        getEvent(
            "ble_connect_status_event",
            Int::class.java
        ).observe(this, ObserverDispatcher(15, this))

    }

    override fun initView() {
        viewModel.bleManager.addRunningChangeListener(this)
        navController = Navigation.findNavController(this, R.id.brush_guidance_fragment)

        val fragmentView: View = binding.root
        // The animation runs translationY from the full screen height down to 0 over 800 ms. For
        // example, on a 2340 px tall display the content starts 2340 px below its place, rises
        // from beyond the bottom edge, and slows as it lands.
        val windowHeight =
            AppContext.get().resources.displayMetrics.heightPixels.toFloat()
        val interpolator = DecelerateInterpolator()
        val animator = ObjectAnimator.ofFloat(fragmentView, "translationY", windowHeight, 0f)
        animator.setDuration(800)
        animator.setInterpolator(interpolator)
        animator.start()
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    /**
     * Both finish and back use anim_out_activity for leaving, with no entering animation for the
     * screen underneath.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.anim_out_activity)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(0, R.anim.anim_out_activity)
    }

    /**
     * The state is stored first so that saved state and the first fragment's status check see it,
     * and then posted for the fragments.
     */
    override fun onChange(address: String,  runningState: Int) {
        runningStatus  = runningState
        AppHelpers.postEvent(
            runningState,
            viewModel.model,
            "device_running_state_event"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.bleManager.removeRunningChangeListener(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("id", savedDestinationId)
        outState.putInt("status", runningStatus)
    }

    companion object {
        const val defaultId = 0
    }
}
