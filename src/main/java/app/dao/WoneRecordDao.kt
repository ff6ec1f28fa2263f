package app.dao

import com.torremex.library.db.entity.user.WoneRecordEntity

/**
 * Parameter order differs between methods: getAllWoneRecords takes category before userId.
 */
interface WoneRecordDao {
    fun insertWoneRecords(vararg records: WoneRecordEntity)

    fun getWoneRecords(userId: String, category: String, date: String): ArrayList<WoneRecordEntity>

    fun getAllWoneRecords(category: String, userId: String): ArrayList<WoneRecordEntity>

    /**
     * Declared non-null, unlike the nullable findWoneRecord below.
     */
    fun getWoneRecordTitle(id: Int): String

    fun findWoneRecord(userId: String, date: String): WoneRecordEntity?

    fun getWoneRecordsByUser(userId: String, category: String): ArrayList<WoneRecordEntity>

    /**
     * Not scoped to a user.
     */
    fun getWoneRecordDates(): ArrayList<String>

    fun updateWoneRecordStatus(id: Int, status: String)

    fun updateWoneRecord(id: Int, recordSum: String, isCommit: String, reply: String)

    fun getUnsyncedWoneRecords(userId: String, category: String, date: String): ArrayList<WoneRecordEntity>

    fun deleteWoneRecords(id: Int)
}
