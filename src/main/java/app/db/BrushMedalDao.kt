package app.db

import com.torremex.library.db.entity.publicc.BrushMedalEntity

/**
 * Both the single lookup and the lists may return null.
 */
interface BrushMedalDao {
    fun findByName(dex : String): BrushMedalEntity?

    fun listByName(sr : String): ArrayList<BrushMedalEntity>?

    fun listAll(): ArrayList<BrushMedalEntity>?

    fun insert(vararg kehu: BrushMedalEntity?)

    fun deleteAll()
}
