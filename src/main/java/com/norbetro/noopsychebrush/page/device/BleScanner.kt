/*
 * Gives implementers a default startSearch built on the JalriToManager they return from
 * getBleManager, so a class only has to supply the manager.
 */
package com.norbetro.noopsychebrush.page.device

import com.jalrito.lib.JalriToManager
import com.jalrito.lib.callback.OnTorremexScanListener

interface BleScanner {

    fun getBleManager(): JalriToManager

    // Restarts scanning if a scan is already running
    fun startSearch(scanListener: OnTorremexScanListener) {
        val bleManager = getBleManager()
        if (bleManager.isScanning) {
            bleManager.onStopScan()
        }
        bleManager.onStartScan(scanListener)
    }
}
