/*
 * Runs one of several callbacks, chosen by a_6, with b as the receiver and c as the argument, each
 * cast inside its own branch. The work includes forwarding camera disconnect and unavailability
 * events, removing observers and callbacks, and releasing a surface pair. It also marks a use case
 * inactive, reports encoder errors depending on the encoder's state, and clears a preview's
 * current surface request. Unlike r_2_camera, a kind with no branch of its own still does
 * something, because it runs the else branch.
 */
package androidx.camera.camera2.internal.compat

import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraDevice
import android.media.MediaCodec
import android.view.Surface
import androidx.camera.core.impl.m1_2
import androidx.camera.core.impl.m2_2
import androidx.camera.core.impl.n_2
import androidx.camera.view.PreviewView
import errors.ErrorHandler
import q0.p1_2
import w0.h1_2
import java.util.Objects

/**
 * The roles of the merged runnable [com.norbetro.noopsychebrush.page.device.ConnectDevicesRunnable] that run CameraX's own internals (camera device and
 * availability callbacks, observables, capture session updates, encoders, preview surfaces), and
 * kind 5, whose callback type appears nowhere else. They read private members of a library the
 * app doesn't have, and nothing in the app creates ConnectDevicesRunnable for them. Moved here verbatim from ConnectDevicesRunnable.kt
 * and kept out of the build (build-excludes.txt).
 */
class y_2_camera(@JvmField val b: Any?, @JvmField val a_6: Int, @JvmField val c: Any?) : Runnable {

    /**
     * Kind 3, kinds above 16 and negative kinds all fall into the else branch, which calls d() on
     * b and then requires c to be non-null.
     */
    override fun run() {
        when (a_6) {
            0 -> (b as x_2.b_2).a.onDisconnected(c as CameraDevice)
            1 -> (b as e0_2.a_2).b.onCameraUnavailable(c as String)
            2 -> (b as m1_2).a.removeObserver(c as m1_2.a_2)
            // The work is not done inline. An ErrorRecordUploadRunnable of kind 11 wrapping c is
            // queued on the executor held in b's field c.
            4 -> (b as l1.r_2).c.execute(com.norbetro.noopsychebrush.page.device.ErrorRecordUploadRunnable(11, c as r1.o_2))
            5 -> {
                // The message is built, but the callback does nothing further with it.
                val errMsg = (c as Throwable).toString()
                b as ErrorHandler.Callback
            }
            6 -> {
                val updater = (b as q0.h_2).x
                val callback = c as n_2
                // The callback is removed from both of the updater's collections, a and b.
                updater.a.remove(callback)
                updater.b.remove(callback)
            }
            // The Surface is released before c is even cast, so a wrong argument still leaves the
            // Surface released.
            7 -> {
                (b as Surface).release()
                (c as SurfaceTexture).release()
            }
            8 -> {
                val target = b as q0.n_2
                val id = c as String
                target.t("Use case $id INACTIVE")
                val updateDatas = target.a.a
                // For a known id, flag d on its entry is cleared, and the entry is removed only if
                // flag c is also false. An unknown id is just logged, and target.L() runs in both
                // cases.
                if (updateDatas.containsKey(id)) {
                    val updateData = updateDatas[id] as m2_2.a_2
                    updateData.d = false
                    if (!updateData.c) {
                        updateDatas.remove(id)
                    }
                }
                target.L()
            }
            9 -> {
                val target = b as p1_2
                target.f_3.q(c as q0.m1_2)
            }
            10 -> {
                val codec = (b as r1.o_2.c_2).b
                @Suppress("UNCHECKED_CAST")
                (c as z1.b_2.a_2<Any?>).b(codec)
            }
            11 -> {
                val encoder = (b as r1.o_2.e_2).`this$0`
                // CodecException errors are forwarded through encoder.a with code 1 only while the
                // encoder is running, paused, stopping or pending. In CONFIGURED, ERROR or
                // RELEASED the error is dropped, and any other state throws.
                when (encoder.t) {
                    r1.o_2.d_2.CONFIGURED,
                    r1.o_2.d_2.ERROR,
                    r1.o_2.d_2.RELEASED -> {
                    }
                    r1.o_2.d_2.STARTED,
                    r1.o_2.d_2.PAUSED,
                    r1.o_2.d_2.STOPPING,
                    r1.o_2.d_2.PENDING_START,
                    r1.o_2.d_2.PENDING_START_PAUSED,
                    r1.o_2.d_2.PENDING_RELEASE -> {
                        val error: Throwable = c as MediaCodec.CodecException
                        encoder.a(1, error.message, error)
                    }
                    else -> throw IllegalStateException("Unknown state: " + encoder.t)
                }
            }
            12 -> (b as PreviewView.a).`this$0`.n.b(c as h1_2)
            13 -> {
                val target = b as u1.o_2
                val current = target.h
                // The check uses identity (===), so h and g are cleared only when c is the very
                // same object as the current h. The pending l is run and cleared whatever c is.
                if (current != null && current === c as h1_2?) {
                    target.h = null
                    target.g = null
                }
                val pending = target.l
                if (pending != null) {
                    pending.a()
                    target.l = null
                }
            }
            14 -> (b as v0.c_2).b(c as z1.b_2.a_2<*>)
            15 -> {
                (b as androidx.camera.core.f).c()
                val other = c as androidx.camera.core.f?
                other?.c()
            }
            16 -> (b as h1_2.e_2).a(c as w0.j_2)
            else -> {
                (b as y0.v_2).d()
                // Reached by every kind without its own branch, including the kind 17 queued by
                // r_2_camera.
                Objects.requireNonNull(c as androidx.camera.core.d_2)
            }
        }
    }
}
