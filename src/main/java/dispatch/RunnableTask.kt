package dispatch

import kotlinx.coroutines.f0_2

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

    override fun toString(): String {
        return "Task[" + block.javaClass.simpleName + '@' + f0_2.F(block) +
            ", " + submissionTime + ", " + context + ']'
    }
}
