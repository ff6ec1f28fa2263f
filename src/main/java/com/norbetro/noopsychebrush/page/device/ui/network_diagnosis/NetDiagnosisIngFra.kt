/*
 * Runs the diagnosis progress screen. The loading icon spins, and a Wi-Fi config check starts over
 * BLE when Bluetooth is on and the bound device is connected; otherwise the screen moves on with
 * status 100. The first progress, result or BLE status event calls gotoNext. gotoNext counts the
 * shown percentage up to 100, waits, then navigates to the end screen with the status.
 * pendingStatus holds that status until the navigation happens, so onResume can restart a run that
 * onPause cancelled.
 */
package com.norbetro.noopsychebrush.page.device.ui.network_diagnosis

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.NetDiagnosisIngPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NetDiagnosisIngFra : BaseMvvmFragment<NetDiagnosisIngPage, NetDiagnosisViewModel>() {

    /**
     * Kept between gotoNext calls. A run paused at 50 resumes at 75 and 100 instead of starting
     * from 0.
     */
    var progress = 0
    private var job: Job? = null
    /**
     * Non-null from the start of gotoNext until just before navigating.
     */
    private var pendingStatus: Int? = null
    private var loadingAnim: ObjectAnimator? = null
    /**
     * Set by gotoNext, so only the first progress, result or BLE status event navigates. BLE
     * status events call gotoNext(-1), which falls to the else branch on the end screen.
     */
    var nextStarted = false

    override fun getLayoutId(): Int {
        return R.layout.device_diagnosis_ing
    }

    override fun initData(savedInstanceState: Bundle?) {
        observeEvent("Smart_Diagnosis_Progress_Event", Int::class.java).observe(this) {
            if (nextStarted) return@observe
            gotoNext(it)
        }
        observeEvent("Smart_Diagnosis_Result_Event", Int::class.java).observe(this) {
            if (nextStarted) return@observe
            gotoNext(it)
        }
        observeEvent("BLE_Connect_Status_Event", Int::class.java).observe(this) {
            if (nextStarted) return@observe
            // The event's value is ignored, and the end screen receives -1.
            gotoNext(-1)
        }
    }

    override fun initView() {
        binding.ivDiagnosisLoading.apply {
            // One full turn takes 3000 ms and repeats without end until onDestroyView cancels it.
            val anim = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f).apply {
                duration = 3000
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator()
            }
            anim.start()
            loadingAnim = anim
        }
        val model = viewModel
        val bleManager = model.bleManager
        // The Wi-Fi check runs only when both checks pass.
        if (bleManager.isBluetoothOpened() && bleManager.isConnected(model.actionModel.getBoundMac())) {
            val checkModel = viewModel
            val mac = checkModel.actionModel.getBoundMac()
            checkModel.bleManager.checkedWifiConfig(mac, CheckWifiConfigListener(checkModel))
        } else {
            // The launch is dispatched to the main thread, so the text update and gotoNext(100)
            // run after initView has returned.
            CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
                binding.tvProgress.text = "0%"
                if (nextStarted) return@launch
                gotoNext(100)
            }
        }
    }

    override fun getBindingVariable(): Int {
        return 48
    }

    fun gotoNext(status: Int) {
        // Set before the coroutine starts, so events that arrive during the counting and the delay
        // are dropped.
        nextStarted = true
        pendingStatus = status
        job = lifecycleScope.launch {
            // From 0, the percentage goes 25, 50, 75, 100, one step every 250 ms. With the 300 ms
            // delay, navigation comes about 1.3 s after the call.
            showProgress()
            delay(300)
            // Cleared before navigating, so a later onResume does not navigate a second time.
            pendingStatus = null
            val bundle = Bundle()
            bundle.putInt("status", status)
            NavHostFragment.findNavController(this@NetDiagnosisIngFra)
                .navigate(R.id.diagnosis_ing_to_end, bundle)
            job?.cancel()
        }
    }

    private suspend fun showProgress() {
        // Once progress reaches 100, the loop is skipped and a resumed call goes straight to the
        // 300 ms delay.
        while (progress < 100) {
            progress += 25
            delay(250)
            binding.tvProgress.text = "$progress%"
        }
    }

    /**
     * Cancels a pending navigation. nextStarted stays true, so later progress or result events
     * will not restart it; onResume restarts it instead.
     */
    override fun onPause() {
        super.onPause()
        job?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Restarts only when no job is active and a status is still pending. After navigation
        // pendingStatus is null, so nothing happens.
        if (job?.isActive != true) pendingStatus?.let { gotoNext(it) }
    }

    override fun onDestroyView() {
        // Cancels the looping animator before the view is torn down.
        loadingAnim?.cancel()
        loadingAnim = null
        super.onDestroyView()
    }
}
