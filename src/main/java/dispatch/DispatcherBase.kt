/*
 * Forwards coroutine blocks to a lateinit Scheduler, which a subclass must assign before the first
 * dispatch.
 */
package dispatch

import kotlinx.coroutines.y0_2
import java.lang.Runnable
import kotlin.coroutines.CoroutineContext

open class DispatcherBase : y0_2() {
    lateinit var scheduler: Scheduler

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        scheduler.dispatch(block)
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        // Only yields pass tailDispatch = true.
        scheduler.dispatch(block, tailDispatch = true)
    }
}
