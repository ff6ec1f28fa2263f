/*
 * Applies the server's reply to a brush-data upload to the user's local sync database. Each
 * returned localId is mapped back to a local row by adding minId. Success entries get their server
 * id and, when nowTime is present, a date and a time split from it. Abandoned entries are deleted.
 * When the result or a list is null, that part is skipped.
 */
package com.norbetro.noopsychebrush.page.device

import android.content.Context
import android.text.TextUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.record.SubmitBrushResult

class SubmitBrushResultHandler(
    private val service: TorremexDataService,
    private val minId: Int
) : Function3<Int, String?, SubmitBrushResult?, Unit> {

    override fun invoke(id: Int, msg: String?, result: SubmitBrushResult?) {
        val context: Context = service.mContext
        val userId = service.userId
        // The DAO comes from the per-user database opened with the service context and userId.
        val dao = UserDatabase.getInstance(context, userId).userSyncDao()

        val successList = result?.successList
        if (successList != null) {
            // Posted once whenever successList is non-null, even when it is empty.
            LiveEventBus.get("refresh_ai_dialog", Boolean::class.java).post(true)
            for (item in successList) {
                dao.getWoneRecordTitle(item.localId + minId)
                // Example: localId 3 with minId 100 targets row 103. An empty or null nowTime
                // updates only the status with the server id.
                if (TextUtils.isEmpty(item.nowTime)) {
                    dao.updateWoneRecordStatus(item.localId + minId, item.serverId)
                } else {
                    // The first ten characters become the date and the rest becomes the time, each
                    // trimmed of spaces and control characters (anything at or below ' ').
                    val dateStr = item.nowTime?.substring(0, 10)?.trim { it <= ' ' }
                    val timeStr = item.nowTime?.substring(10)?.trim { it <= ' ' }
                    dao.updateWoneRecord(item.localId + minId, item.serverId, dateStr, timeStr)
                }
            }
        }
        val abandList = result?.abandList
        if (abandList != null) {
            for (item in abandList) {
                dao.deleteWoneRecords(item.localId + minId)
            }
        }
    }
}
