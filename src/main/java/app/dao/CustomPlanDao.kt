/*
 * Declares per-user storage of CustomPlanEntity rows: vararg insert, listing, lookup by record id,
 * JSON detail update, and deletion by user or by plan.
 */
package app.dao

import com.torremex.library.db.entity.user.CustomPlanEntity

interface CustomPlanDao {
    fun insertCustomPlans(vararg plans: CustomPlanEntity)

    fun getCustomPlans(userId: String): ArrayList<CustomPlanEntity>

    fun findCustomPlan(beRecordId: Int, userId: String?): CustomPlanEntity?

    fun deleteCustomPlans(userId: String)

    fun updateCustomPlan(id: String, detailJson: String)

    fun deleteCustomPlan(planId: String)
}
