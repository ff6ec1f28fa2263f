package app.util

import androidx.appcompat.widget.r0_2
import com.airbnb.lottie.k0_2
import app.camera.MineReportViewModel
import app.skin.SkinViewUpdater
import app.camera.CameraSession
import app.camera.CameraRegistry
import app.encoder.EncoderSession
import app.encoder.EncoderState
import app.encoder.ImageWriter
import app.loader.LoaderHolder
import app.calendar.CalendarRangeHelper

/**
 * The roles of the merged runnable [TaskRunnable] that run libraries' own internals (appcompat,
 * Lottie, CameraX's camera states, registry, encoder and image writer) or act on types that
 * appear nowhere else in the tree (a calendar range helper, a loader holder, a skin updater's
 * flush). They read private
 * members of libraries, and nothing in the app creates TaskRunnable for them. Moved here verbatim
 * from TaskRunnable.kt and kept out of the build (build-excludes.txt).
 */
class TaskRunnableLibrary(val taskId: Int, val target: Any) : Runnable {
    override fun run() {
        when (taskId) {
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
            4 -> {
                val obj = target as k0_2
                obj.d()
            }
            8 -> {
                val obj = target as CalendarRangeHelper
                obj.dismiss()
            }
            9 -> {
                val obj = target as CalendarRangeHelper.Callback
                obj.onRangeSelected()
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
}
