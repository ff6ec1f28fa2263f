/*
 * Supplies executors, choosing an Android variant when android.os.Build can be loaded and the
 * plain JVM one otherwise.
 */
package app.widget

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 *Task Executor
 */
open class TaskExecutors {

    open fun getBackgroundExecutor(): Executor {
        // Each call creates a new cached thread pool instead of reusing one.
        return Executors.newCachedThreadPool()
    }

    open fun getExecutorService(): ExecutorService {
        return Executors.newCachedThreadPool()
    }


    companion object {

        val INSTANCE: TaskExecutors = try {
            Class.forName("android.os.Build")
            AndroidTaskExecutors()
        } catch (e: ClassNotFoundException) {
            TaskExecutors()
        }
    }


    class AndroidTaskExecutors : TaskExecutors() {

        override fun getBackgroundExecutor(): Executor {
            // Tasks given to this executor are posted to a Handler on the main looper, so they run
            // on the main thread.
            return MainThreadExecutor()
        }

        override fun getExecutorService(): ExecutorService {
            return Executors.newCachedThreadPool()
        }

        class MainThreadExecutor : Executor {
            val mainHandler = Handler(Looper.getMainLooper())

            override fun execute(r: Runnable) {
                mainHandler.post(r)
            }
        }

    }



}
