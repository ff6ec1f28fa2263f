/*
 * Declares step listing by plan id with a non-null list result, a vararg insert and a clear, plus
 * two forwarding aliases.
 */
package app.db

import com.torremex.library.db.entity.publicc.StepInfoEntity

interface StepInfoDao {

    fun listByName(pid : String?): ArrayList<StepInfoEntity>

    fun insert(vararg entities: StepInfoEntity?)

    fun deleteAll()

    // Names that callers use for the queries above.
    fun findByPlanId(planId: String?): ArrayList<StepInfoEntity> = listByName(planId)
    fun getStepListByPlanId(planId: String?): ArrayList<StepInfoEntity>? = listByName(planId)
}
