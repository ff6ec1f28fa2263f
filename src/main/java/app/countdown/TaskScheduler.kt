/*
 * Base scheduling state: a timer, its tick task and countdown tasks.
 */
package app.countdown

import java.util.Timer

/**
 * 任务调度器
 */
abstract class TaskScheduler {
    var timer: Timer? = null

    var timerTask: SchedulerTick? = null

    var tasks: ArrayList<CountdownTask>? = null
}
