/*
 * TimerTask that, each time it runs, holds the owner scheduler's lock and calls tick on every
 * countdown task in its list.
 */
package app.countdown

import java.util.TimerTask

class SchedulerTick(
    private val owner: SharedScheduler
) : TimerTask() {

    override fun run() {
        synchronized(owner) {
            if (owner.tasks != null && owner.tasks!!.size > 0) {
                for (task in owner.tasks!!) {
                    task.tick()
                }
            }
        }
    }
}
