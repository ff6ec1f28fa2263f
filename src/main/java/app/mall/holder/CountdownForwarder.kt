/*
 * Relays countdown callbacks as CountdownRunnable posts to the holder's main-looper handler: ticks
 * pass their state and time, errors post state 4 and finish posts state 3, both with zero time.
 */
package app.mall.holder

import app.countdown.CountdownTask

internal class CountdownForwarder(private val holder: CountdownViewHolder) : CountdownTask.Listener {
    override fun onTick(state: Int, timeInMillis: Long) {
        holder.handler.post(CountdownRunnable(state, holder, timeInMillis))
    }

    override fun onError() {
        holder.handler.post(CountdownRunnable(4, holder, 0))
    }

    override fun onFinish() {
        holder.handler.post(CountdownRunnable(3, holder, 0))
    }

}
