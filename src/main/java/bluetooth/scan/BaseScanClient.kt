/*
 * Holds the scan lifecycle shared by scanner subclasses: it checks whether a scan may start, runs
 * an optional timeout timer, stops scans, and forwards start, found and end events to a listener
 * on the main thread. A subclass calls canStartScan, starts its native scan and then calls
 * startTimer. stopScan stops the native scan through the subclass hook, clears the scanning flag
 * and reports the end.
 */
package bluetooth.scan

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.util.FoundDeviceTask
import app.util.ScanEndTask
import app.util.ScanTimerTask
import com.jalrito.lib.callback.OnTorremexScanListener
import com.jalrito.lib.entity.TorremexBluetoothDevice
import com.jalrito.lib.log.TorremexLog
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

abstract class BaseScanClient(context: Context) : OnTorremexScanListener {

    val bluetoothAdapter: BluetoothAdapter
    /**
     * startTimer sets this future and stopScan cancels it.
     */
    var timerFuture: Future<*>? = null

    var scanning = false

    /**
     * Timeout passed to the timer task; a value of zero or less starts no timer.
     */
    var scanTimeout = 0
    var listener: OnTorremexScanListener? = null

    val mainHandler: Handler
    /**
     * A single worker thread for the timer task, created on first use.
     */
    val executor: Lazy<ExecutorService> = lazy { Executors.newSingleThreadExecutor() }

    init {
        val bluetoothManager =
            context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothAdapter = bluetoothManager.adapter
        mainHandler = Handler(Looper.getMainLooper())
    }

    /**
     * Each refusal reports end code 2 to the listener before returning false, and a second scan is
     * refused until the first one is stopped.
     */
    fun canStartScan(): Boolean {
        if (!bluetoothAdapter.isEnabled) {
            TorremexLog.d("startScan error. BluetoothAdapter should be opened")
            onEndScan(2)
            return false
        }

        if (scanning) {
            TorremexLog.d("Searching for device, please stop searching first")
            onEndScan(2)
            return false
        }
        return true
    }

    fun stopScan(resultCode: Int) {
        if (bluetoothAdapter.isEnabled) {
            stopNativeScan()
        }
        scanning = false
        onEndScan(resultCode)
        // The timer is cancelled last, which interrupts the timer task if it is running.
        timerFuture?.cancel(true)
    }

    abstract fun stopNativeScan()

    fun startTimer() {
        scanning = true
        TorremexLog.d("ThreadTimer start:$scanTimeout")
        if (scanTimeout > 0) {
            val currentTimeMillis = SystemClock.elapsedRealtime()
            timerFuture = executor.value.submit(ScanTimerTask(currentTimeMillis, this))
        }
    }

    final override fun onStartScan() {
        TorremexLog.d("Scan start")
        // Posting to the main looper means the listener is called on the UI thread, whatever
        // thread raised the event.
        mainHandler.post { listener?.onStartScan() }
    }

    final override fun onFoundDevice(device: TorremexBluetoothDevice) {
        mainHandler.post(FoundDeviceTask(this, 0, device))
    }

    final override fun onEndScan(resultCode: Int) {
        TorremexLog.d("Scan stop: $resultCode")
        mainHandler.post(ScanEndTask(resultCode, 0, this))
    }
}
