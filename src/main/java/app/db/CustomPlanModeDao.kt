/*
 * Declares mode queries by device type and by id plus device type, a nullable vararg insert and
 * two deletes; the trailing defaults add no logic of their own.
 */
package app.db

import com.torremex.library.db.entity.publicc.CustomPlanModeEntity

interface CustomPlanModeDao {

    fun listByName(deviceType : String?): ArrayList<CustomPlanModeEntity>?

    fun findByIdAndName(id : Int, deviceType : String): CustomPlanModeEntity?

    fun insert(vararg entities: CustomPlanModeEntity?)

    fun deleteByName(name: String)

    fun deleteAll()

    // Names that callers use for the queries above.
    fun listByDeviceType(deviceType: String): ArrayList<CustomPlanModeEntity>? = listByName(deviceType)
    /**
     * queryModes, like listByDeviceType above, forwards to listByName, and findMode and queryMode
     * both forward to findByIdAndName, so each pair returns the same result.
     */
    fun queryModes(deviceType: String): ArrayList<CustomPlanModeEntity>? = listByName(deviceType)
    fun findMode(id: Int, deviceType: String): CustomPlanModeEntity? = findByIdAndName(id, deviceType)
    fun queryMode(id: Int, deviceType: String): CustomPlanModeEntity? = findByIdAndName(id, deviceType)
}
