/*
 * Countdown state machine that moves one step per tick. State 1 counts remaining down; state 2
 * then reloads remaining from period and counts down again; states 3 and 4 report finish or error.
 * active makes those two callbacks fire once: setListener rearms it, while setMListener only swaps
 * the listener.
 */
package app.countdown

class CountdownTask {

    var name: String? = null

    /**
     * 1: countdown, 2: period countdown, 3: finished, 4: error
     */
    var state = 0

    var active = false

    var duration: Long = 0

    var period: Long = 0

    var remaining: Long = 0

    private var listener: Listener? = null

    interface Listener {
        fun onTick(state: Int, remaining: Long)
        fun onError()
        fun onFinish()
    }

    fun tick() {
        if (state == 4) {
            if (!active) {
                return
            }
            listener?.let {
                // Cleared before the callback so later ticks return early, but with no listener
                // active stays set.
                active = false
                it.onError()
            }
        } else if (state == 3) {
            if (!active) {
                return
            }
            listener?.let {
                active = false
                it.onFinish()
            }
        } else if (state == 2) {
            // With remaining 1, one tick reports 0; the next drops it to -1, moves to state 3 and
            // calls onFinish at once.
            remaining--
            if (remaining >= 0) {
                listener?.onTick(state, remaining)
            } else {
                state = 3
                if (!active) {
                    return
                }
                listener?.let {
                    active = false
                    it.onFinish()
                }
            }
        } else if (state == 1) {
            --remaining
            if (remaining < 0) {
                state = 2
                remaining = period
            }
            listener?.onTick(state, remaining)
        }
    }

    @Synchronized
    fun setListener(listener: Listener?) {
        this.active = true
        this.listener = listener
    }

    fun setMListener(listener: Listener?) {
        this.listener = listener
    }

}
