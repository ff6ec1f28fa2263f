package app.db

import com.torremex.library.db.entity.publicc.CustomPlanGradeEntity

/**
 * Rows are keyed by id and name; deleteByName removes only that name's rows.
 */
interface CustomPlanGradeDao {
    fun listByIdAndName(id : Int, deviceType: String?): ArrayList<CustomPlanGradeEntity>?

    fun findByIdAndName(id : Int,deviceType: String?): CustomPlanGradeEntity?

    /** The grade of a device type that has this gear value, or null. */
    fun getGradeByValue(value: Int, deviceType: String?): CustomPlanGradeEntity?

    fun insert(vararg entities: CustomPlanGradeEntity?)

    fun deleteByName(name: String)

    fun deleteAll()

    // Names that callers use for the queries above.
    fun getGrades(id: Int, deviceType: String): ArrayList<CustomPlanGradeEntity>? = listByIdAndName(id, deviceType)
    fun queryGrades(id: Int, deviceType: String?): ArrayList<CustomPlanGradeEntity>? = listByIdAndName(id, deviceType)
    fun queryGrade(id: Int, deviceType: String): CustomPlanGradeEntity? = findByIdAndName(id, deviceType)
}
