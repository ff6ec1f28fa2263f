/*
 * Runs a BLE scan through the platform LE scanner on top of the shared scan lifecycle, reporting
 * every match at once in low-latency mode. Results go to a BleScanCallback2 built for each scan
 * around the caller's ScanFilter2. A single instance is shared through getInstance.
 */
package bluetooth.scan

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.Context
import app.util.BleScanCallback2
import app.util.ScanFilter2
import com.jalrito.lib.log.TorremexLog

class BleScanClient(context: Context) : BaseScanClient(context) {

    var started = false

    var scanCallback: ScanCallback? = null
    val scanFilters: MutableList<ScanFilter>
    val scanSettings: ScanSettings

    init {
        scanFilters = ArrayList()
        val builder = ScanSettings.Builder().setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
        scanSettings = builder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).setReportDelay(0L)
            .build()
    }


    override fun stopNativeScan() {
        bluetoothAdapter.bluetoothLeScanner?.let {
            if (scanCallback != null) {
                TorremexLog.d("BLEScanClientImp2-->stopLeScan")
                it.stopScan(scanCallback)
            }
        }
        // The callback is cleared even when no scanner exists, so a later stop call does nothing.
        scanCallback = null
    }

    fun startScan(filter: ScanFilter2) {
        if (!canStartScan()) {
            return
        }
        // A new callback is made for each scan and carries the caller's filter.
        scanCallback = BleScanCallback2(filter, this)
        scanFilters.clear()
        val builder = ScanFilter.Builder()

        // An empty platform filter matches every advertisement, so the scanner itself narrows
        // nothing.
        scanFilters.add(builder.build())
        val scanner = bluetoothAdapter.bluetoothLeScanner
        if (scanner != null) {
            TorremexLog.d("BLEScanClientImp2-->startLeScan")
            onStartScan()
            // onStartScan is sent before the native start, and the timer starts only after it.
            scanner.startScan(scanFilters, scanSettings, scanCallback)
            startTimer()
        } else {
            // With no LE scanner, for example when the adapter is off, the scan ends with code 2.
            stopScan(2)
            TorremexLog.d("scanner or scanSettings or scanFilters is null,may be invoke init() first")
        }
    }

    companion object {
        /**
         * Built from the application context, so the shared scanner holds no Activity.
         */
        var instance: BleScanClient? = null

        /** The one scanner of the app, made on first use. */
        @JvmStatic
        fun getInstance(context: Context): BleScanClient =
            instance ?: BleScanClient(context.applicationContext).also { instance = it }
    }
}
