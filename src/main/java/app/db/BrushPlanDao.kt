package app.db

import com.torremex.library.db.entity.publicc.BrushPlanEntity

/**
 * Every lookup here returns a nullable result, so each caller must handle a miss.
 */
interface BrushPlanDao {

    fun listByOwner(deviceType : String): ArrayList<BrushPlanEntity>?

    fun findByIdAndName3(id : Int, sr : String?): BrushPlanEntity?

    fun findByNameAndOwner2(sr : String?, owner : String?): BrushPlanEntity?

    fun listRecommendedPlans(deviceType : String): ArrayList<BrushPlanEntity>?

    fun listByOwner2(owner : String): ArrayList<BrushPlanEntity>? = listByOwner(owner)

    fun findByName3(dex: String): BrushPlanEntity?

    fun findByCode(dex: String): BrushPlanEntity?

    fun insert(vararg kehu: BrushPlanEntity?)

    fun deleteAll()
}
