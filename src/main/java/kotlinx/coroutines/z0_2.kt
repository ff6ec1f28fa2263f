/*
 * Runs coroutine work on a java.util.concurrent Executor: dispatch hands each block to the
 * executor, while e and i schedule timed work on it when it is a ScheduledExecutorService.
 * Whenever the executor rejects work, the coroutine's Job is cancelled with a
 * CancellationException whose cause is the rejection, and the work moves to p0_2.b or g0_2.h
 * instead.
 */
package kotlinx.coroutines

import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.c_2

class z0_2(@JvmField val a: Executor) : y0_2(), i0_2 {

    init {
        // Any Throwable is swallowed, so the init block cannot fail when c_2.a cannot be looked up
        // or applied.
        try {
            // Reflected method applied with `true` when the executor is a ScheduledThreadPoolExecutor
            val removeOnCancel = c_2.a
            if (removeOnCancel != null) {
                (a as? ScheduledThreadPoolExecutor)?.apply {
                    removeOnCancel(this, true)
                }
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Only an ExecutorService is shut down; a plain Executor is left untouched.
     */
    override fun close() {
        (a as? ExecutorService)?.shutdown()
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        try {
            a.execute(block)
        } catch (rejected: RejectedExecutionException) {
            val cancellationException = CancellationException("The task was rejected")
                .also { it.initCause(rejected) }
            context[Job]?.cancel(cancellationException)
            // The executor refused the task: run it on another dispatcher instead
            p0_2.b.dispatch(context, block)
        }
    }

    /**
     * The chain yields null, deferring to g0_2.h.e, both when the executor cannot schedule and
     * when scheduling is rejected; only a real future is wrapped in q0_2.
     */
    override fun e(timeMillis: Long, timeout: z1_2<*, *>, context: CoroutineContext): r0_2 =
        try {
            (a as? ScheduledExecutorService)
                ?.schedule(timeout, timeMillis, TimeUnit.MILLISECONDS)
                ?.let { q0_2(it) }
        } catch (rejected: RejectedExecutionException) {
            val cancellationException = CancellationException("The task was rejected")
                .also { it.initCause(rejected) }
            context[Job]?.cancel(cancellationException)
            null
        }
            ?: g0_2.h.e(timeMillis, timeout, context)

    /**
     * Identity comparison on the executor, matching identityHashCode in hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is z0_2)
            return false
        return other.a === a
    }

    override fun hashCode() = System.identityHashCode(a)

    override fun i(timeMillis: Long, continuation: i_2) {
        val executor = a as? ScheduledExecutorService
        val future = executor?.run {
            val resumeTask = com.xiaomi.push.z_2(this@z0_2, 1, continuation)
            try {
                schedule(resumeTask, timeMillis, TimeUnit.MILLISECONDS)
            } catch (rejected: RejectedExecutionException) {
                val cancellationException = CancellationException("The task was rejected")
                    .also { it.initCause(rejected) }
                continuation.e[Job]?.cancel(cancellationException)
                null
            }
        }

        // A null future, from either a non-scheduling executor or a rejection, hands the delay to
        // g0_2.h.i.
        if (future != null) {
            continuation.t(f(0, future))
        } else {
            g0_2.h.i(timeMillis, continuation)
        }
    }

    override fun toString() = a.toString()
}
