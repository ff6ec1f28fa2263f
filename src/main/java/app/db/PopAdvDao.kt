package app.db

import com.torremex.library.db.entity.publicc.PopAdvEntity

/**
 * findByName returns null when no row matches.
 */
interface PopAdvDao {

    fun findByName(dex: String): PopAdvEntity?

    fun insert(vararg kehu: PopAdvEntity)

    fun deleteAll()
}
