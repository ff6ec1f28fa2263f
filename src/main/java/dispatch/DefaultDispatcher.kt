/*
 * Provides the shared default coroutine dispatcher. Its single companion instance owns the
 * Scheduler built from SchedulerConfig; DispatcherBase sends every dispatch there and IoDispatcher
 * borrows the same scheduler.
 */
package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.internal.d_2

class DefaultDispatcher : DispatcherBase() {
    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        d_2.a(parallelism)
        // A request of corePoolSize or more gets this dispatcher unchanged. With 8 core threads,
        // limitedParallelism(8) returns this, while 4 goes to the base implementation.
        if(parallelism >= SchedulerConfig.corePoolSize) {
            return this
        }
        return super.limitedParallelism(parallelism)
    }

    override fun close() {
        throw UnsupportedOperationException("Dispatchers.Default cannot be closed")
    }

    override fun toString(): String = "Dispatchers.Default"

    companion object {
        /**
         * The scheduler must be set here before first use, since DispatcherBase declares it
         * lateinit and dispatch would throw otherwise.
         */
        val instance = DefaultDispatcher().apply {
            scheduler = Scheduler(
                SchedulerConfig.idleWorkerKeepAliveNs,
                SchedulerConfig.schedulerName,
                SchedulerConfig.corePoolSize,
                SchedulerConfig.maxPoolSize
            )
        }
    }
}
