package dispatch

/** The task contexts of the scheduler: mode 0 for CPU work, mode 1 for blocking work. */
object SchedulerConfig {
    val nonBlockingContext = TaskContext(0)
    val blockingContext = TaskContext(1)
}
