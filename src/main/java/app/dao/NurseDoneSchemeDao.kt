/*
 * Declares how NurseDoneSchemeEntity rows are saved, listed by cycle and user or by user alone,
 * and counted per user.
 */
package app.dao

import com.torremex.library.db.entity.nurse.NurseDoneSchemeEntity

interface NurseDoneSchemeDao {
    fun saveDoneScheme(scheme: NurseDoneSchemeEntity)

    fun getDoneSchemes(cycleBelong: String, userId: String): ArrayList<NurseDoneSchemeEntity>

    fun getDoneSchemesByUser(userId: String): ArrayList<NurseDoneSchemeEntity>

    fun getDoneSchemeCount(userId: String): Int

    // Names that callers use for the queries above.
    fun insert(scheme: NurseDoneSchemeEntity) = saveDoneScheme(scheme)
    /**
     * The device id is used as the user id of getDoneSchemesByUser.
     */
    fun getAllByRoleId(deviceId: String): ArrayList<NurseDoneSchemeEntity> = getDoneSchemesByUser(deviceId)
}
