/*
 * Declares plan lookups by device type, numeric id or plan id, a recommended-plan list, a nullable
 * vararg insert and a clear; listByOwner2 is a default that just forwards to listByOwner.
 */
package app.db

import com.torremex.library.db.entity.publicc.BrushPlanEntity

interface BrushPlanDao {

    fun listByOwner(deviceType : String): ArrayList<BrushPlanEntity>?

    fun findByIdAndName3(id : Int, deviceType : String?): BrushPlanEntity?

    fun findByNameAndOwner2(planId : String?, deviceType : String?): BrushPlanEntity?

    fun listRecommendedPlans(deviceType : String): ArrayList<BrushPlanEntity>?

    fun listByOwner2(deviceType : String): ArrayList<BrushPlanEntity>? = listByOwner(deviceType)

    fun findByName3(planId: String): BrushPlanEntity?

    fun findByCode(deviceType: String): BrushPlanEntity?

    fun insert(vararg entities: BrushPlanEntity?)

    fun deleteAll()
}
