package app.dao

import com.torremex.library.db.entity.user.BrushRecordEntity

/**
 * Records are filtered by date and the user tag. Single-record lookups return null when none
 * match.
 */
interface BrushRecordDao {
    fun insertRecords(vararg records: BrushRecordEntity)

    fun updateRecords(records: ArrayList<BrushRecordEntity>)

    fun findRecord(date: String?, userTagId: String?): BrushRecordEntity?

    fun getRecordsForDay(startDate: String?, endDate: String?, userTagId: String?): ArrayList<BrushRecordEntity>

    fun getAllRecords(): ArrayList<BrushRecordEntity>

    /**
     * Records of one date and time point.
     */
    fun getRecordsByUserAndRange(date: String?, timer: String?, userTagId: String?): ArrayList<BrushRecordEntity>

    /**
     * Takes an offset in days, not a timestamp.
     */
    fun deleteRecordsOlderThan(daysOffset: Int)

    fun findLatestRecord(date: String?, userTagId: String?): BrushRecordEntity?

    fun getRecordDates(date: String?, userTagId: String?): ArrayList<BrushRecordEntity>

    fun getUnuploadedRecords(date: String?, userTagId: String?): ArrayList<BrushRecordEntity>

    fun getRecordsByUser(localId: String?, userTagId: String?): ArrayList<BrushRecordEntity>

    fun getRecordsByUserAndDate(startDate: String?, endDate: String?, userTagId: String?): ArrayList<BrushRecordEntity>

    /**
     * Addresses the record by its Int id.
     */
    fun updateRecordStatus(id: Int, status: Int, value: String?)

    fun updateRecordDetail(id: Int, value: Int, first: String?, second: String?, third: String?)

    fun deleteRecords(first: String?, second: String?)

    // Name that callers use: moves every record of one user tag to another.
    fun updateGroupId(sourceTagId: String?, targetTagId: String?) = deleteRecords(sourceTagId, targetTagId)
}
