package app.dao

import com.torremex.library.db.entity.user.ErrorBrushRecordEntity

interface ErrorBrushRecordDao {
    fun insertAll(records: ArrayList<ErrorBrushRecordEntity>)

    /**
     * Returns null when no error record has this id.
     */
    fun findErrorRecord(id: String): ErrorBrushRecordEntity?

    fun deleteErrorRecord(id: String)

    // A record the server has taken (the upload answers with its local id) leaves the table.
    fun saveRecord(localId: String) = deleteErrorRecord(localId)
}
