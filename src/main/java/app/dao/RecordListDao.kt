package app.dao

/**
 * Items are star-projected, so callers must cast them to the stored type.
 */
interface RecordListDao {
    fun saveRecordList(records: ArrayList<*>)

    fun getRecordList(): ArrayList<*>

    fun deleteRecordList(id: Int)

    // Names that callers use for the queries above.
    fun getAllPointData(): ArrayList<*> = getRecordList()
    // A point row the server has taken leaves the table, so the next upload doesn't send it again.
    fun markUploaded(id: Int) = deleteRecordList(id)
}
