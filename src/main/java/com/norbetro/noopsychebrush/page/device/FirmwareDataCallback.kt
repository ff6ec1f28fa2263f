/*
 * Records deviceMac as the FirmwareStorage hardware suffix, then saves the received firmware data,
 * which may be null, in the shared FirmwareStorage instance; FirmwareDataCoroutine passes this as
 * its launchHttp result callback.
 */
package com.norbetro.noopsychebrush.page.device

import android.text.TextUtils
import com.torremex.library.entrys.device.FirmwareData
import storage.FirmwareStorage

internal class FirmwareDataCallback(private val deviceMac: String) :
    Function3<Int, String, FirmwareData?, Unit> {
    override fun invoke(p1: Int, p2: String, p3: FirmwareData?) {
        if (!TextUtils.equals(FirmwareStorage.hardWareSuffix, deviceMac)) {
            FirmwareStorage.hardWareSuffix = ""
        }
        FirmwareStorage.hardWareSuffix = deviceMac
        // Lazily creates the shared storage instance
        if (FirmwareStorage.instance == null) {
            synchronized(FirmwareStorage::class.java) {
                if (FirmwareStorage.instance == null) {
                    FirmwareStorage.instance = FirmwareStorage()
                }
            }
        }
        // The suffix is assigned before this call, so the save runs with hardWareSuffix already
        // equal to deviceMac.
        FirmwareStorage.instance!!.saveFirmwareData(p3)
    }
}
