package androidx.camera.core.impl

import android.hardware.camera2.CameraCharacteristics
import android.os.SystemClock
import androidx.camera.camera2.internal.compat.w_2
import androidx.camera.camera2.internal.compat.z_2
import capture.ResultCheck
import tasks.TaskUtils

/**
 * The roles of the merged dispatcher [app.common.DialogCallbacks] that run CameraX's own internals
 * (capture pipeline, deferrable surface, ZSL control, capture session, camera characteristics).
 * They read private members of a library the app doesn't have, and nothing in the app creates
 * DialogCallbacks for them. Moved here verbatim from app/common/DialogCallbacks.kt and kept out
 * of the build (build-excludes.txt).
 */
class p0_2_camera(@JvmField val a: Int, @JvmField val b: Any?) :
    z1.b_2.c_2<Void>, t0.c_2<Void?, Any?>, d1.a_2, i1_2.a_2 {

    // The pipeline argument is not kept.
    constructor(pipeline: q0.t_2.c_2?, target: l0_2.a_2?) : this(8, target as Any?)

    /**
     * The completer is stored under surface.a's lock; the returned string is only a label.
     */
    private fun g(completer: z1.b_2.a_2<Void>): Any {
        val surface = b as r0_2
        synchronized(surface.a) {
            surface.d = completer
        }
        return "DeferrableSurface-termination($surface)"
    }

    override fun apply(o: Void?): w7.a_2<Any?> {
        val check = ResultCheck(18)
        val timeout = q0.t_2.f.e
        val control = (b as q0.t_2.f).a
        val task = q0.t_2.e_2(timeout, check)
        control.k(task)
        @Suppress("UNCHECKED_CAST")
        return task.b as w7.a_2<Any?>
    }

    /**
     * A null device callback is skipped, and an IllegalStateException from proxy.b() is passed to
     * w0.t0_2.b and does not propagate.
     */
    override fun b(proxy: i1_2) {
        val control = b as q0.c2_2
        try {
            val deviceCallback = proxy.b()
            if (deviceCallback != null) {
                control.b.c(deviceCallback)
            }
        } catch (e: IllegalStateException) {
            e.message
            w0.t0_2.b("ZslControlImpl")
        }
    }

    /**
     * The value returned is a label for the completer; case 0 defers to g.
     */
    override fun c(n: z1.b_2.a_2<Void>): Any? {
        return when (a) {
            0 -> g(n)
            1 -> {
                val observable = b as m1_2
                // The fetch runs on the TaskUtils executor; the label records the uptime when it
                // was queued.
                TaskUtils.executor().execute(z_2(observable, 1, n))
                "$observable [fetch@${SystemClock.uptimeMillis()}]"
            }
            8 -> {
                val capture = q0.w_2(n)
                (b as l0_2.a_2).b(capture)
                "submitStillCapture"
            }
            else -> {
                val session = b as q0.n0_2
                synchronized(session.a) {
                    // Only one release completer may be held; the check expects n to be null
                    // before it is set.
                    kotlinx.coroutines.f0_2.t("Release completer expected to be null", session.n == null)
                    session.n = n
                    "Release[session=$session]"
                }
            }
        }
    }

    override fun e(key: CameraCharacteristics.Key<*>): Any? {
        return (b as w_2).a(key)
    }
}
