package com.torremex.module.chat.util

import android.os.SystemClock
import kotlinx.coroutines.delay

// Reports the elapsed time once a second, at most 50 times.
internal suspend fun speechProgressJob(startTime: Long, onProgress: (Long) -> Unit) {
    // The first report comes after one second, and cancelling the caller stops it at delay.
    for (i in 0 until 50) {
        delay(1000)
        onProgress(SystemClock.elapsedRealtime() - startTime)
    }
}
