package app.db

/**
 * Same operations as ItemListDao, but over ItemListEntity2 rows.
 */
interface ItemListDaoAlt {

    fun listAll(): ArrayList<ItemListEntity2>?

    fun insertAll(kehu: ArrayList<ItemListEntity2>?)

    fun deleteAll()
}
