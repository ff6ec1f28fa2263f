package executor

import android.os.Handler
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Runs each task on the given handler's thread. */
class MainThreadExecutor(private val handler: Handler) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}

/** Holds the shared main-thread executor. */
object MainThreadExecutorHolder {
    var instance: MainThreadExecutor? = null
}

/** The shared pool for background work: threads are made as tasks need them and reused. */
class DefaultExecutor : Executor by Executors.newCachedThreadPool() {
    companion object {
        var instance: DefaultExecutor? = null
    }
}

/** A second background queue: its tasks run one at a time, in order. */
class SecondaryExecutor : Executor by Executors.newSingleThreadExecutor() {
    companion object {
        var instance: SecondaryExecutor? = null
    }
}

/** A third background queue: its tasks run one at a time, in order. */
class TertiaryExecutor : Executor by Executors.newSingleThreadExecutor() {
    companion object {
        var instance: TertiaryExecutor? = null
    }
}
