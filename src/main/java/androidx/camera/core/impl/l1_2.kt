/*
 * Runs the branch chosen by a, casting b, c and d to the types that branch expects, so values that
 * do not fit the chosen branch throw ClassCastException. The branches share no state beyond the
 * objects passed in. One swaps a LiveData observer, and one forwards two strings to a data
 * listener. One reads a file, parses it and posts the result to the main thread, and one records a
 * callback with its executor. One starts a focus-and-metering request, and the rest act on an
 * encoder's state.
 */
package androidx.camera.core.impl

import address.AddressFileLoader
import android.hardware.camera2.CameraCharacteristics
import android.os.Handler
import android.os.Looper
import android.util.Rational
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.jalrito.lib.callback.OnTorremexDataChangeListener
import parsing.AddressParser
import tasks.OneArgTask
import tasks.TwoArgTask
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit

/**
 * Runnable that runs one of several camera and app tasks, selected by [a],
 * on the objects [b], [c] and [d].
 */
class l1_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val a: Int
) : Runnable {

    override fun run() {
        // Any a other than 0 to 5 takes the else branch.
        when (a) {
            0 -> {
                val liveData = (b as m1_2).a
                // c may be null, in which case nothing is removed, while d must be non-null
                // because the cast to a non-null type throws on null.
                val o = c as m1_2.a_2?
                if (o != null) {
                    liveData.removeObserver(o)
                }
                // observeForever keeps d registered regardless of lifecycle until it is removed
                // explicitly, so a later run that passes d as c detaches it.
                liveData.observeForever(d as m1_2.a_2)
            }
            1 -> (b as OnTorremexDataChangeListener).onRunningData(c as String, d as String)
            2 -> {
                val b1 = b as AddressFileLoader
                // Reads the whole file; any I/O failure yields an empty text.
                val s: String = try {
                    // readLine strips line terminators, so the lines are joined without
                    // separators, and use closes the reader even when reading throws.
                    BufferedReader(InputStreamReader(FileInputStream(b1.path as String))).use {
                        StringBuffer().apply {
                            while (true) {
                                append(it.readLine() ?: break)
                            }
                        }.toString()
                    }
                } catch (e: IOException) {
                    ""
                }
                // An empty text, whether from an empty file or a failed read, skips the parser and
                // gives an empty list.
                val list = if (s.isEmpty()) ArrayList<Any?>() else (c as AddressParser).parse(s)
                // Posting to a Handler on the main Looper runs the task on the main thread,
                // whichever thread ran this branch.
                Handler(Looper.getMainLooper()).post(TwoArgTask(d as AddressPicker, 10, list))
            }
            3 -> {
                val updater = (b as q0.h_2).x
                val callback = d as n_2
                // The callback goes into updater.a and, keyed by the same callback, its executor
                // goes into updater.b.
                updater.a.add(callback)
                updater.b[callback] = c as Executor
            }
            4 -> {
                val target = b as q0.d1_2
                @Suppress("UNCHECKED_CAST")
                val c = this.c as z1.b_2.a_2<ag.b_2>
                val updateCtx = d as w0.c0_2
                // When target.d is false, the request fails at once through c and nothing on
                // target changes.
                if (!target.d) {
                    c.d(w0.l_2.a_2("Camera is not active."))
                } else {
                    val rectf = target.a.i.e.e()
                    // Without target.e, the ratio comes from the rectangle's width and height, so
                    // 1920 by 1080 gives Rational(1920, 1080).
                    val dp: Rational = if (target.e != null) {
                        target.e
                    } else {
                        val r = target.a.i.e.e()
                        Rational(r.width(), r.height())
                    }
                    // The last argument is 1, 2 or 4 for the AF, AE and AWB lists, and a null
                    // maximum region count from the characteristics is treated as 0.
                    val afRecList = target.c(
                        updateCtx.a,
                        target.a.e.a(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) ?: 0, dp, rectf, 1
                    )
                    val aeRecList = target.c(
                        updateCtx.b,
                        target.a.e.a(CameraCharacteristics.CONTROL_MAX_REGIONS_AE) ?: 0, dp, rectf, 2
                    )
                    val awbRecList = target.c(
                        updateCtx.c,
                        target.a.e.a(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB) ?: 0, dp, rectf, 4
                    )
                    // The request fails only when all three lists are empty, so any one non-empty
                    // list lets it proceed.
                    if (afRecList.isEmpty() && aeRecList.isEmpty() && awbRecList.isEmpty()) {
                        c.d(
                            IllegalArgumentException(
                                "None of the specified AF/AE/AWB MeteringPoints is supported on this camera."
                            )
                        )
                    } else {
                        target.a.b.a.remove(target.o)
                        // If previous callback is not updated, fails it with message:
                        //  "Cancelled by another startFocusAndMetering()".
                        val previous = target.s
                        // A callback still held in target.s is failed with a cancellation message
                        // before c replaces it.
                        if (previous != null) {
                            previous.d(w0.l_2.a_2("Cancelled by another startFocusAndMetering()"))
                            target.s = null
                        }
                        target.a.b.a.remove(null)
                        val autoCancel = target.i
                        if (autoCancel != null) {
                            autoCancel.cancel(true)
                            target.i = null
                        }
                        target.s = c
                        val afRects = afRecList.toTypedArray()
                        val aeRects = aeRecList.toTypedArray()
                        val awbRects = awbRecList.toTypedArray()
                        val listener = target.o
                        val control = target.a
                        control.b.a.remove(listener)
                        val autoCancel2 = target.i
                        if (autoCancel2 != null) {
                            autoCancel2.cancel(true)
                            target.i = null
                        }
                        val timeout = target.j
                        if (timeout != null) {
                            timeout.cancel(true)
                            target.j = null
                        }
                        target.p = afRects
                        target.q = aeRects
                        target.r = awbRects
                        val sessionId: Long
                        // With AF rectangles the AF flags are set and target.e(true) is called;
                        // without them target.l starts true and target.e is not called.
                        if (afRects.isNotEmpty()) {
                            target.g = true
                            target.l = false
                            target.m = false
                            sessionId = control.v()
                            target.e(true)
                        } else {
                            target.g = false
                            target.l = true
                            target.m = false
                            sessionId = control.v()
                        }
                        target.h = 0
                        // isAfAuto is true only when control.p(1) returns 1.
                        val isAfAuto = control.p(1) == 1
                        target.o = q0.w0_2(target, isAfAuto, sessionId)
                        control.k(target.o)
                        // The generation is incremented before both schedules, and each scheduled
                        // task receives the new value.
                        val generation = target.k + 1L
                        target.k = generation
                        val unit = TimeUnit.MILLISECONDS
                        val scheduler = target.c
                        // The 5000 ms task is scheduled for every accepted request.
                        target.j = scheduler.schedule(q0.x0_2(0, generation, target), 5000L, unit)
                        val autoCancelDuration = updateCtx.d
                        // Auto-cancel is scheduled only for a positive duration: 3000 schedules it
                        // 3000 ms later, while 0 or a negative value leaves target.i null after
                        // the earlier cancel.
                        if (autoCancelDuration > 0L) {
                            target.i = scheduler.schedule(
                                q0.y0_2(0, generation, target), autoCancelDuration, unit
                            )
                        }
                    }
                }
            }
            5 -> {
                val encoder = b as r1.o_2
                // In ERROR state the flush or stop is skipped, but d still runs and the state
                // handling below still happens.
                if (encoder.t != r1.o_2.d_2.ERROR) {
                    if (!(c as ArrayList<*>).isEmpty()) {
                        w0.t0_2.a(encoder.a_6)
                    }
                    val isAudio = encoder.f_3 is r1.o_2.f
                    val format = encoder.e
                    // An audio encoder without B set is flushed and marked A, which later skips
                    // encoder.g(); any other encoder is stopped.
                    if (isAudio && !encoder.B) {
                        format.flush()
                        encoder.A = true
                    } else {
                        format.stop()
                    }
                }
                (d as Runnable).run()
                // The state is read only after d has run.
                val target_s = encoder.t
                // PENDING_RELEASE calls encoder.e() and skips the move to CONFIGURED.
                if (target_s == r1.o_2.d_2.PENDING_RELEASE) {
                    encoder.e()
                } else {
                    if (!encoder.A) {
                        encoder.g()
                    }
                    encoder.h(r1.o_2.d_2.CONFIGURED)
                    // Both pending-start states execute the start task on encoder.h with the
                    // current time, and the paused state also calls encoder.d() afterwards.
                    if (target_s == r1.o_2.d_2.PENDING_START || target_s == r1.o_2.d_2.PENDING_START_PAUSED) {
                        val time = ag.b_2.Z()
                        encoder.h.execute(q0.x0_2(1, time, encoder))
                        if (target_s == r1.o_2.d_2.PENDING_START_PAUSED) {
                            encoder.d()
                        }
                    }
                }
            }
            else -> {
                val executor = c as Executor?
                val listener = d as r1.j_2?
                val encoder = (b as r1.o_2.e_2).`this$0`
                // Executor and listener must be non-null or !! throws NullPointerException, and a
                // rejected execution is passed to w0.t0_2.c instead of propagating.
                if (encoder.t != r1.o_2.d_2.ERROR) {
                    try {
                        executor!!.execute(OneArgTask(16, listener!!))
                    } catch (e: RejectedExecutionException) {
                        w0.t0_2.c(encoder.a_6)
                    }
                }
            }
        }
    }
}
