/*
 * Declares per-user PrivatePlanEntity storage. A plan's status is set by an Int id, while its JSON
 * detail is updated by a String id.
 */
package app.dao

import com.torremex.library.db.entity.private_custom.PrivatePlanEntity

interface PrivatePlanDao {
    fun insertPrivatePlans(vararg plans: PrivatePlanEntity)

    fun getPrivatePlans(userId: String): ArrayList<PrivatePlanEntity>

    fun updatePlanStatus(planId: Int, flag: Int, userId: String)

    fun updatePrivatePlan(planId: String, detailJson: String)

    fun deletePrivatePlans(userId: String)

    fun replacePrivatePlans(plans: ArrayList<PrivatePlanEntity>)
}
