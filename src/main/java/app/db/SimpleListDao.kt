package app.db

import com.torremex.library.db.entity.publicc.LedEntity

/**
 * Rows are read back by type; insertAll accepts a nullable list.
 */
interface SimpleListDao {

    fun listByType(type: Int): ArrayList<LedEntity>?

    fun insertAll(entities: ArrayList<LedEntity>?)

    fun deleteAll()

    // Names that callers use for the queries above.
    fun findByGroup(group: Int): ArrayList<LedEntity>? = listByType(group)
}
