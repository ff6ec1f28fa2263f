package app.util

import androidx.appcompat.widget.r0_2
import bluetooth.scan.BaseScanClient
import com.airbnb.lottie.k0_2
import com.norbetro.noopsychebrush.page.device.TorremexDataService
import com.norbetro.noopsychebrush.page.device.ServiceCommandListener
import com.norbetro.noopsychebrush.page.login.activity.LoginActivity
import com.norbetro.noopsychebrush.page.login.activity.LoginViewModel
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import android.content.Context
import app.ota.BaseOtaUpgrader
import app.skin.SkinViewUpdater
import app.camera.CameraSession
import app.camera.CameraRegistry
import com.norbetro.noopsychebrush.page.report.mine.MineReportViewModel
import app.concurrent.CancellableTask
import app.encoder.EncoderSession
import app.encoder.EncoderState
import app.encoder.ImageWriter
import app.loader.LoaderHolder
import app.calendar.CalendarRangeHelper
import app.violation.ViolationException

/**
 * taskId picks both the branch and the type target is cast to. A mismatched pair throws
 * ClassCastException. Any id outside 0–17 treats target as LoaderHolder.
 */
class TaskRunnable(val taskId: Int, val target: Any) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                val obj = target as BaseScanClient
                obj.listener?.onStartScan()
            }
            1 -> {
                val obj = target as r0_2
                obj.c(false)
            }
            2 -> {
                val obj = target as MineReportViewModel.PendingOpenCallback
                // The close happens only if the state is still PENDING_OPEN, so a state changed
                // since posting is left alone.
                if (obj.outer.state == MineReportViewModel.State.PENDING_OPEN) {
                    obj.outer.setOpen(false)
                }
            }
            3 -> {
                val obj = target as CancellableTask
                obj.cancel(true)
            }
            4 -> {
                val obj = target as k0_2
                obj.d()
            }
            5 -> {
                val defaultIndex = TorremexDataService.defaultIndex
                val obj = target as TorremexDataService
                // Device info is read only while connected, since the runnable may run after a
                // disconnect.
                if (obj.isDeviceConnected) {
                    obj.bleManager.readDeviceInfo(obj.deviceAddress, ServiceCommandListener(0, obj))
                }
            }
            6 -> {
                val initialState = LoginActivity.INITIAL_STATE
                val obj = target as LoginActivity
                val viewModel = obj.getViewModel()
                viewModel.loginWithWeChat(obj)
            }
            7 -> {
                val obj = target as ViolationException
                // The violation is rethrown on whichever thread runs this runnable.
                throw obj
            }
            8 -> {
                val obj = target as CalendarRangeHelper
                obj.dismiss()
            }
            9 -> {
                val obj = target as CalendarRangeHelper.Callback
                obj.onRangeSelected()
            }
            10 -> {
                val obj = target as Context
                // There is at most one worker and an unbounded queue. Core size 0 with zero
                // keep-alive lets the thread end once idle.
                ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
                    .execute(androidx.activity.h_2(12, obj))
            }
            11 -> {
                val obj = target as BaseOtaUpgrader
                obj.listener?.onCancel(obj.deviceMac)
                // Clearing the listener means a later cancel notifies no one.
                obj.setListener(null)
            }
            12 -> {
                val obj = target as CameraSession
                obj.release()
            }
            13 -> {
                val obj = target as androidx.camera.core.impl.r0_2
                CameraRegistry.sessions.remove(obj)
            }
            14 -> {
                val obj = target as androidx.camera.core.f
                obj.c()
            }
            15 -> {
                val obj = target as EncoderSession
                when (obj.state) {
                    EncoderState.STARTED -> obj.startEncoding()
                    // Starting after release is an error. Other states are ignored.
                    EncoderState.PENDING_RELEASE, EncoderState.RELEASED -> throw IllegalStateException("Encoder is released")
                    else -> {}
                }
            }
            16 -> {
                val obj = target as ImageWriter
                obj.flush()
            }
            17 -> {
                val obj = target as SkinViewUpdater
                obj.flush()
            }
            else -> {
                val obj = target as LoaderHolder
                // The callback is dropped before cancel is issued.
                obj.callback = null
                obj.cancel()
            }
        }
    }

    /**
     * This constructor always uses id 7, and the name is not stored.
     */
    constructor(name: String, violation: ViolationException) : this(7, violation)
}
