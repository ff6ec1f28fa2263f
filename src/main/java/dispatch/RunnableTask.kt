/*
 * Wraps a plain Runnable as a Task so it carries a submission time and TaskContext through the
 * scheduler; run hands off to the block.
 */
package dispatch

class RunnableTask(
    @JvmField val block: Runnable,
    submissionTime: Long,
    taskContext: TaskContext,
) : Task(submissionTime, taskContext) {
    override fun run() {
        try {
            block.run()
        } finally {

        }
    }

    /**
     * Debug form: the block's simple class name and identity hash in hex, then submission time and
     * context.
     */
    override fun toString(): String {
        return "Task[" + block.javaClass.simpleName + '@' + Integer.toHexString(System.identityHashCode(block)) +
            ", " + submissionTime + ", " + context + ']'
    }
}
