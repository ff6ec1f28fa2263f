/*
 * Declares medal lookups, a nullable vararg insert and a clear for BrushMedalEntity, plus default
 * methods that only forward to those declared queries, so each alias shares one implementation.
 */
package app.db

import com.torremex.library.db.entity.publicc.BrushMedalEntity

interface BrushMedalDao {
    fun findByName(medalId : String?): BrushMedalEntity?

    fun listByName(categoryId : String?): ArrayList<BrushMedalEntity>?

    fun listAll(): ArrayList<BrushMedalEntity>?

    fun insert(vararg entities: BrushMedalEntity?)

    fun deleteAll()

    // Names that callers use for the queries above.
    fun getAll(): ArrayList<BrushMedalEntity>? = listAll()
    fun findById(medalId: String): BrushMedalEntity? = findByName(medalId)
    fun findByMedalId(medalId: String?): BrushMedalEntity? = findByName(medalId)
    fun getByMedalId(medalId: String?): BrushMedalEntity? = findByName(medalId)
    fun findByCategoryId(categoryId: String?): ArrayList<BrushMedalEntity>? = listByName(categoryId)
    /**
     * Spreads the list into the vararg insert; an empty list calls insert with no entities.
     */
    fun insertAll(medals: List<BrushMedalEntity>) = insert(*medals.toTypedArray())
}
