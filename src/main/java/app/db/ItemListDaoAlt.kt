package app.db

import com.torremex.library.db.entity.publicc.MusicEntity

/**
 * Same operations as ItemListDao, but over MusicEntity rows.
 */
interface ItemListDaoAlt {

    fun listAll(): ArrayList<MusicEntity>?

    fun insertAll(entities: ArrayList<MusicEntity>?)

    fun deleteAll()

    // Names that callers use for the queries above.
    fun getAll(): ArrayList<MusicEntity>? = listAll()
}
