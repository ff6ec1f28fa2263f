package app.db

import com.torremex.library.db.entity.publicc.CustomPlanGradeEntity

/**
 * Rows are keyed by id and name; deleteByName removes only that name's rows.
 */
interface CustomPlanGradeDao {
    fun listByIdAndName(id : Int, sr: String): ArrayList<CustomPlanGradeEntity>?

    fun findByIdAndName(id : Int,sr: String): CustomPlanGradeEntity?

    fun insert(vararg kehu: CustomPlanGradeEntity?)

    fun deleteByName(name: String)

    fun deleteAll()
}
