package app.mall.holder

/**
 * One countdown callback, run on the holder's main-looper handler: states 1 (not started) and 2
 * (running) show the remaining seconds; 3 (finished) and 4 (error) show zeros.
 */
internal class CountdownRunnable(
    private val state: Int,
    private val holder: CountdownViewHolder,
    private val timeInSecond: Long
) : Runnable {
    override fun run() {
        if (state == 1 || state == 2) {
            holder.updateCountdown(timeInSecond)
        } else {
            holder.resetDisplay()
        }
    }
}
