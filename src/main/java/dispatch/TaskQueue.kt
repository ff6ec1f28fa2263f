/*
 * Implements a fixed ring of 128 task slots driven by atomic producer and consumer counters.
 * addLast writes at the producer position, and poll claims the consumer position by
 * compare-and-set. tryStealAt can remove a task directly from any slot, leaving a hole that poll
 * later skips. blockingTasksInBuffer tracks how many queued tasks have mode 1.
 */
package dispatch

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class TaskQueue {
    @Volatile private var lastScheduledTask: Any? = null

    fun addLast(task: Task): Task? {
        // The ring counts as full at 127 outstanding tasks, so one of the 128 slots always stays
        // empty. A rejected task is handed back, and null means it was accepted. Int wrap-around
        // does no harm, because the difference and the mask both work modulo 2^32.
        if (producerIndexUpdater.get(this) - consumerIndexUpdater.get(this) == 127) return task
        if (task.context.mode == 1) blockingTasksUpdater.incrementAndGet(this) // 增加了block的任务数
        // Masking maps the counter to a slot; for example, producerIndex 130 gives slot 2.
        val nextIndex = producerIndexUpdater.get(this) and 127
        // A consumer may have advanced consumerIndex without yet nulling the slot, so the producer
        // spins until the slot is empty.
        while (buffer.get(nextIndex) != null) {
            Thread.yield()
        }
        // The slot is filled before producerIndex moves, so a consumer that sees the new index
        // finds the task there.
        buffer.lazySet(nextIndex, task)
        producerIndexUpdater.incrementAndGet(this)
        return null
    }

    fun poll(): Task? {
        while (true) {
            val ci = consumerIndexUpdater.get(this)
            val pi = producerIndexUpdater.get(this)
            val size = pi - ci
            if (size == 0) {
                return null
            }
            val index = ci and 127
            // Winning the CAS claims slot ci; a loser rereads both counters and tries again.
            if (consumerIndexUpdater.compareAndSet(this, ci, ci.inc())) {
                var t = buffer.getAndSet(index, null)
                // A null slot means tryStealAt already took that task, so the index stays consumed
                // and the loop moves on to the next one.
                if(t == null) continue
                if (t.context.mode == 1) blockingTasksUpdater.decrementAndGet(this)
                return t
            }
        }
    }

    @Volatile private var consumerIndex = 0
    @Volatile private var producerIndex = 0
    @Volatile private var blockingTasksInBuffer = 0
    val buffer = AtomicReferenceArray<Task?>(128)

    /**
     * 尝试从指定位置偷取阻塞状态相符的任务
     */
    fun tryStealAt(index: Int, blocking: Boolean): Task?{
        val nextIndex = index and 127
        val t = buffer.get(nextIndex)
        if(t == null) return null
        val matched = t.context.mode == 1
        if(matched != blocking) return null
        while (true){
            if(buffer.compareAndSet(nextIndex, t, null)) {
                if(matched) blockingTasksUpdater.decrementAndGet(this)
                return t
            }
            // If the slot now holds a different task or none, someone else removed this one; if it
            // is unchanged, the CAS is retried.
            if(buffer.get(nextIndex) !== t) return null
        }
    }

    companion object {
        @JvmField
        val lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(
            TaskQueue::class.java,
            Any::class.java, "lastScheduledTask"
        )

        @JvmField
        val producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(
            TaskQueue::class.java,
            "producerIndex"
        )

        @JvmField
        val consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(
            TaskQueue::class.java,
            "consumerIndex"
        )

        @JvmField
        val blockingTasksUpdater = AtomicIntegerFieldUpdater.newUpdater(
            TaskQueue::class.java,
            "blockingTasksInBuffer"
        )
    }
}
