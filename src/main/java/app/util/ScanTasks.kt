package app.util

import android.os.SystemClock
import bluetooth.scan.BaseScanClient
import com.jalrito.lib.entity.TorremexBluetoothDevice

/** Tells the scan client's listener, on the thread that runs it, of a found device. */
class FoundDeviceTask(val client: BaseScanClient, val taskId: Int, val device: TorremexBluetoothDevice) : Runnable {
    override fun run() {
        client.listener?.onFoundDevice(device)
    }
}

/** Tells the scan client's listener, on the thread that runs it, that the scan ended. */
class ScanEndTask(val resultCode: Int, val taskId: Int, val client: BaseScanClient) : Runnable {
    override fun run() {
        client.listener?.onEndScan(resultCode)
    }
}

/**
 * Ends a scan [BaseScanClient.scanTimeout] ms after [startTime] (elapsed realtime), with result
 * 0, unless the scan stopped first or the task is interrupted.
 */
class ScanTimerTask(val startTime: Long, val client: BaseScanClient) : Runnable {
    override fun run() {
        try {
            while (client.scanning) {
                val left = startTime + client.scanTimeout - SystemClock.elapsedRealtime()
                if (left <= 0) {
                    client.mainHandler.post { if (client.scanning) client.stopScan(0) }
                    return
                }
                Thread.sleep(minOf(left, 100L))
            }
        } catch (e: InterruptedException) {
            // stopScan cancels the timer
        }
    }
}
