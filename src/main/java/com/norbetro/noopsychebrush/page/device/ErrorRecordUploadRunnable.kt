package com.norbetro.noopsychebrush.page.device

import androidx.lifecycle.lifecycleScope
import com.torremex.library.db.UserDatabase

/**
 * Own runnable merged under this name, chosen by [kind] on [target]. Kind 7: the data service
 * uploads one of the user's stored error brushing records; an accepted upload runs it again 30 s
 * later (SpeechOrDeviceHandler), and with nothing stored it looks again in two minutes.
 */
class ErrorRecordUploadRunnable(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {

    override fun run() {
        val service = target as TorremexDataService
        val record = UserDatabase.getInstance(service, service.userId).userNurseDao().findErrorRecord(service.userId)
        if (record == null) {
            service.mainHandler.postDelayed(this, 120000L)
            return
        }
        val params = hashMapOf<String, Any>(
            "deviceId" to (record.deviceId ?: ""),
            "deviceMac" to (record.deviceMac ?: ""),
            "deviceType" to (record.deviceType ?: ""),
            "agent" to "zn",
            "records" to (record.records ?: ""),
            "appLocalId" to (record.localId ?: "")
        )
        service.lifecycleScope.submitErrData(service, params)
    }
}
