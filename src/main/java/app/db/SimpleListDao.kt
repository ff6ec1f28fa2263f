package app.db

/**
 * Rows are read back by type; insertAll accepts a nullable list.
 */
interface SimpleListDao {

    fun listByType(type: Int): ArrayList<SimpleListEntity>?

    fun insertAll(kehu: ArrayList<SimpleListEntity>?)

    fun deleteAll()
}
