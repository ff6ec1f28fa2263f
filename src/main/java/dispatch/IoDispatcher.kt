/*
 * Runs I/O coroutines on the same Scheduler as DefaultDispatcher.instance, tagging each block with
 * SchedulerConfig.blockingContext instead of owning threads. Reading that scheduler first
 * initialises DefaultDispatcher's companion.
 */
package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.internal.d_2
import kotlin.coroutines.CoroutineContext

object IoDispatcher : CoroutineDispatcher() {

    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        d_2.a(parallelism)
        // The cut-off here is maxPoolSize, where DefaultDispatcher uses corePoolSize.
        if (parallelism >= SchedulerConfig.maxPoolSize) return this
        return super.limitedParallelism(parallelism)
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        DefaultDispatcher.instance.scheduler.dispatch(block, SchedulerConfig.blockingContext, tailDispatch = false)
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        DefaultDispatcher.instance.scheduler.dispatch(block, SchedulerConfig.blockingContext, tailDispatch = true)
    }
}
