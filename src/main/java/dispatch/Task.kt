/*
 * Base for schedulable work: a Runnable with a mutable submission time and TaskContext; the
 * no-argument form uses 0 and the non-blocking context.
 */
package dispatch

abstract class Task(
    @JvmField var submissionTime: Long,
    @JvmField var context: TaskContext,
) : Runnable {

    constructor() : this(0, SchedulerConfig.nonBlockingContext)
}
