/*
 * Receives BLE scan callbacks and passes matching devices to the BleScanClient as
 * TorremexBluetoothDevice objects; a scan failure instead stops the scan through the same client.
 * Each result must come from an LE or dual-mode device. It is then checked under the shared
 * ScanLock against the ScanFilter2. With filtering enabled, the name, address and RSSI tests must
 * all pass. With filtering disabled, only names starting with a fixed set of prefixes pass.
 */
package app.util

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import bluetooth.scan.BleScanClient
import com.jalrito.lib.entity.TorremexBluetoothDevice
import com.jalrito.lib.log.TorremexLog
import java.util.Locale

/**
 * 蓝牙扫描回调
 */
class BleScanCallback2(val filter: ScanFilter2, val listener: BleScanClient) :
    ScanCallback() {

    override fun onScanFailed(errorCode: Int) {
        super.onScanFailed(errorCode)

        listener.stopScan(2)

        TorremexLog.d("ScanCallback is onScanFailed($errorCode)")
    }

    override fun onScanResult(callbackType: Int, result: ScanResult) {
        super.onScanResult(callbackType, result)

        val device = result.device

        if (device.type != BluetoothDevice.DEVICE_TYPE_LE && device.type != BluetoothDevice.DEVICE_TYPE_DUAL) {
            return
        }

        val address = device?.address ?: ""
        val name = device?.name?.trim() ?: ""
        // A blank or missing name becomes the literal text "null", so name filters and prefix
        // checks compare against that string.
        val deviceName = if (name.isEmpty()) "null" else name

        val scanRecord = result.scanRecord!!
        val scanRecordData = scanRecord.bytes
        val rssi = result.rssi

        val isFilter: Boolean
        // A return inside this block leaves onScanResult entirely, so a rejected device never
        // reaches the listener.
        synchronized(ScanLock) {
            isFilter = if (filter.enabled) {
                if (filter.nameFilters.size > 0) {//过滤name
                    var isH = false
                    // The match ignores case and checks for a substring, and one matching entry is
                    // enough; an empty list skips the name test.
                    for (filterName in filter.nameFilters) {
                        if (deviceName.uppercase(Locale.ROOT)
                                .contains(filterName.uppercase(Locale.ROOT))
                        ) {
                            isH = true
                            break
                        }
                    }
                    if (!isH) {
                        return
                    }
                }

                if (filter.addressFilters.size > 0) {//过滤地址
                    var isH = false
                    for (filterAddress in filter.addressFilters) {
                        if (address.uppercase(Locale.ROOT)
                                .contains(filterAddress.uppercase(Locale.ROOT))
                        ) {
                            isH = true
                        }
                    }

                    if (!isH) {
                        return
                    }
                }

                // This check runs only when both bounds are zero or negative, and the RSSI must
                // lie strictly between them. For example, min -90 and max -40 keep -60 but drop
                // -90 and -30. A positive bound turns the check off.
                if ((filter.minRssi <= 0 && filter.maxRssi <= 0) && (rssi <= filter.minRssi || rssi >= filter.maxRssi)) {//过滤信号，负数！对应规则
                    return
                }

                true
            } else {//未开启过滤时只保留已知品牌的设备

                // The lowercased name must start with one of these prefixes, so a nameless device
                // ("null") never passes.
                deviceName.lowercase(Locale.ROOT)
                    .run {
                        startsWith("torremex") ||
                                startsWith("crest") ||
                                startsWith("baiyao") ||
                                startsWith("w-yd") ||
                                startsWith("xtc") ||
                                startsWith("dialog") ||
                                startsWith("oral-b")
                    }
            }
        }

        if (isFilter) {
            val mData =
                TorremexBluetoothDevice(deviceName, address, result.rssi, scanRecordData, device)
            listener.onFoundDevice(mData)
        }

    }
}
