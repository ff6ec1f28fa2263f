/*
 * Receives results from a Bluetooth LE scan and passes the first found device to the scan client.
 * A failure stops the scan with one code and logs it; a result stops an active scan with another
 * code. The client's started flag makes only the first result after it is cleared reach
 * onFoundDevice, wrapped with name, address, signal strength and raw record bytes.
 */
package app.util

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.text.TextUtils
import bluetooth.scan.BleScanClient
import com.jalrito.lib.entity.TorremexBluetoothDevice
import com.jalrito.lib.log.TorremexLog

class BleScanCallback(val scanner: BleScanClient) : ScanCallback() {

    override fun onScanFailed(errorCode: Int) {
        super.onScanFailed(errorCode)
        scanner.stopScan(2)
        TorremexLog.d("ScanCallback is onScanFailed($errorCode)")
    }

    /**
     * The stop happens before the started check, so any result ends a running scan even when it is
     * then ignored.
     */
    override fun onScanResult(callbackType: Int, result: ScanResult) {
        super.onScanResult(callbackType, result)
        if(scanner.scanning) {
            scanner.stopScan(1)
        }
        if(scanner.started) return
        scanner.started = true
        val bleDevice: BluetoothDevice = result.device
        val rssi = result.rssi
        val scanRecord = result.scanRecord
        val address = bleDevice.address ?: ""
        // A missing or blank name is replaced by the text "null", and a missing address by an
        // empty string, so the wrapper gets non-null values.
        val n = bleDevice.name?.trim()?.orEmpty() ?: ""
        val name = if(TextUtils.isEmpty(n)) "null" else n
        scanner.onFoundDevice(TorremexBluetoothDevice(name, address, rssi, scanRecord?.bytes, bleDevice))
    }
}
