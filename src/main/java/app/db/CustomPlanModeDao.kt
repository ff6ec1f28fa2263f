package app.db

import com.torremex.library.db.entity.publicc.CustomPlanModeEntity

/**
 * deleteByName clears one name's rows, while deleteAll clears the whole table.
 */
interface CustomPlanModeDao {

    fun listByName(sr : String?): ArrayList<CustomPlanModeEntity>?

    fun findByIdAndName(id : Int, sr : String): CustomPlanModeEntity?

    fun insert(vararg kehu: CustomPlanModeEntity?)

    fun deleteByName(name: String)

    fun deleteAll()

    // Names that callers use for the queries above.
    fun listByDeviceType(deviceType: String): ArrayList<CustomPlanModeEntity>? = listByName(deviceType)
    fun queryModes(deviceType: String): ArrayList<CustomPlanModeEntity>? = listByName(deviceType)
    fun findMode(id: Int, deviceType: String): CustomPlanModeEntity? = findByIdAndName(id, deviceType)
    fun queryMode(id: Int, deviceType: String): CustomPlanModeEntity? = findByIdAndName(id, deviceType)
}
