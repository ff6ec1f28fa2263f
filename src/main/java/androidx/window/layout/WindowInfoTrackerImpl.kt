package androidx.window.layout

import android.app.Activity
import androidx.core.util.Consumer
import java.util.concurrent.Executor
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A class that provides access to [WindowLayoutInfo] via [WindowInfoTracker.windowLayoutInfo].
 *
 * @param windowMetricsCalculator a [WindowMetricsCalculator]; it is not kept by this class.
 * @param backend the [WindowBackend] that layout change callbacks are registered with.
 */
internal class WindowInfoTrackerImpl(
    windowMetricsCalculator: WindowMetricsCalculator,
    private val backend: WindowBackend
) : WindowInfoTracker {

    /**
     * Buffers the layout updates of [activity] in a [Channel] and emits them in the order they
     * are received.
     */
    override fun windowLayoutInfo(activity: Activity): Flow<WindowLayoutInfo> {
        return flow {
            // A capacity of 10 with DROP_OLDEST means trySend never waits for space. A slow
            // collector loses the oldest updates and keeps the newest ten.
            val bufferChannel =
                Channel<WindowLayoutInfo>(capacity = 10, BufferOverflow.DROP_OLDEST)
            val consumer = Consumer<WindowLayoutInfo> { info -> bufferChannel.trySend(info) }
            // Runs each callback directly on the thread the backend calls it from, with no
            // hand-off.
            val executor = Executor { it.run() }
            backend.registerLayoutChangeCallback(activity, executor, consumer)
            try {
                for (windowLayoutInfo in bufferChannel) {
                    emit(windowLayoutInfo)
                }
            } finally {
                // Runs when collection completes, fails or is cancelled, so the consumer never
                // stays registered after the flow ends.
                backend.unregisterLayoutChangeCallback(consumer)
            }
        }
    }
}
