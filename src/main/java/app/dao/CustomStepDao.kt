/*
 * Declares CustomStepEntity storage: vararg insert, listing per user, clearing or deleting a
 * user's steps, and deleting a single step.
 */
package app.dao

import com.torremex.library.db.entity.user.CustomStepEntity

interface CustomStepDao {
    fun insertCustomSteps(vararg steps: CustomStepEntity)

    fun getCustomSteps(userId: String): ArrayList<CustomStepEntity>

    fun clearCustomSteps(userId: String)

    fun deleteCustomSteps(userId: String)

    fun deleteCustomStep(stepId: String)
}
