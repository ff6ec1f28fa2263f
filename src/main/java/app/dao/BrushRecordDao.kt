package app.dao

import com.torremex.library.db.entity.user.BrushRecordEntity

/**
 * Records are filtered by userId and a recordType string. Single-record lookups return null when
 * none match.
 */
interface BrushRecordDao {
    fun insertRecords(vararg records: BrushRecordEntity)

    fun updateRecords(records: ArrayList<BrushRecordEntity>)

    fun findRecord(userId: String, recordId: String): BrushRecordEntity?

    fun getRecordsForDay(userId: String, date: String, recordType: String): ArrayList<BrushRecordEntity>

    fun getAllRecords(recordType: String, userId: String): ArrayList<BrushRecordEntity>

    /**
     * The range bounds are brush-time strings, not numeric timestamps.
     */
    fun getRecordsByUserAndRange(userId: String?, startBrushTime: String?, endBrushTime: String?): ArrayList<BrushRecordEntity>

    /**
     * Takes an offset in days, not a timestamp.
     */
    fun deleteRecordsOlderThan(daysOffset: Int)

    fun findLatestRecord(userId: String, recordType: String): BrushRecordEntity?

    fun getRecordDates(userId: String, recordType: String): ArrayList<String>

    fun getUnuploadedRecords(userId: String, recordType: String): ArrayList<BrushRecordEntity>

    fun getRecordsByUser(localId: String?, userTagId: String?): ArrayList<BrushRecordEntity>

    fun getRecords(): ArrayList<BrushRecordEntity>

    /**
     * Addresses the record by its Int id, while findRecord takes a String recordId.
     */
    fun updateRecordStatus(id: Int, status: Int, userId: String)

    fun updateRecordDetail(id: Int, rightScore: Int, timeStart: String, timeEnd: String, filePath: String)

    fun deleteRecords(userId: String, recordType: String)
}
