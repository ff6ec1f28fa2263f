package app.db

import com.torremex.library.db.entity.publicc.LedTitleEntity

/**
 * listAll returns a nullable list and insertAll accepts one.
 */
interface ItemListDao {

    fun listAll(): ArrayList<LedTitleEntity>?

    fun insertAll(entities: ArrayList<LedTitleEntity>?)

    fun deleteAll()

    // Names that callers use for the queries above.
    fun allTitles(): ArrayList<LedTitleEntity>? = listAll()
}
