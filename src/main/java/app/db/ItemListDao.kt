package app.db

/**
 * listAll returns a nullable list and insertAll accepts one.
 */
interface ItemListDao {

    fun listAll(): ArrayList<ItemListEntity>?

    fun insertAll(kehu: ArrayList<ItemListEntity>?)

    fun deleteAll()
}
