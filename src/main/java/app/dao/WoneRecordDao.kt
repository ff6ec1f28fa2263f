/*
 * Declares how WoneRecordEntity rows are inserted, listed by date range and user tag, looked up
 * singly, updated and deleted by Int id. The two defaults at the end forward to these.
 */
package app.dao

import com.torremex.library.db.entity.user.WoneRecordEntity

/**
 * Brushing records of the wash (water flosser) devices.
 */
interface WoneRecordDao {
    fun insertWoneRecords(vararg users: WoneRecordEntity)

    fun getWoneRecords(startDate: String, endDate: String, userTagId: String): ArrayList<WoneRecordEntity>

    fun getAllWoneRecords(): ArrayList<WoneRecordEntity>

    /**
     * Returns only a title string for an Int id, or null.
     */
    fun getWoneRecordTitle(id: Int): String?

    fun findWoneRecord(date: String, userTagId: String): WoneRecordEntity?

    fun getWoneRecordsByUser(date: String, userTagId: String): ArrayList<WoneRecordEntity>

    /**
     * id is nullable, and queryRecords passes its own nullable id straight through.
     */
    fun getWoneRecordDates(id: String?, userTagId: String): ArrayList<WoneRecordEntity>

    fun updateWoneRecordStatus(id: Int, status: String?)

    /**
     * The row is addressed by its Int id, while the new date, timer and tag may each be null.
     */
    fun updateWoneRecord(id: Int, date: String?, timer: String?, userTagId: String?)

    fun getUnsyncedWoneRecords(date: String?, timer: String?, userTagId: String?): ArrayList<WoneRecordEntity>

    fun deleteWoneRecords(id: Int)

    // Names that callers use for the queries above.
    fun queryRecords(id: String?, userTagId: String): ArrayList<WoneRecordEntity> = getWoneRecordDates(id, userTagId)
    /**
     * Inserts one record through the vararg insert.
     */
    fun insertRecord(record: WoneRecordEntity) = insertWoneRecords(record)
}
