package app.db

import com.torremex.library.db.entity.publicc.StepInfoEntity

/**
 * The list result is nullable; callers must check it before use.
 */
interface StepInfoDao {

    fun listByName(sr : String?): ArrayList<StepInfoEntity>

    fun insert(vararg kehu: StepInfoEntity?)

    fun deleteAll()

    // Names that callers use for the queries above.
    fun findByPlanId(planId: String?): ArrayList<StepInfoEntity> = listByName(planId)
    fun getStepListByPlanId(planId: String?): ArrayList<StepInfoEntity>? = listByName(planId)
}
