package app.dao

import com.torremex.library.db.entity.nurse.NurseProgressSchemeEntity

interface NurseProgressSchemeDao {
    fun saveProgressScheme(scheme: NurseProgressSchemeEntity)

    /**
     * Returns at most one scheme per user, or null when there is none.
     */
    fun getProgressScheme(userId: String): NurseProgressSchemeEntity?

    fun deleteProgressScheme(userId: String)

    // Names that callers use for the queries above.
    fun insertScheme(scheme: NurseProgressSchemeEntity) = saveProgressScheme(scheme)
    fun findByRoleId(deviceId: String): NurseProgressSchemeEntity? = getProgressScheme(deviceId)
    fun deleteByDeviceId(deviceId: String) = deleteProgressScheme(deviceId)
    // An ended scheme leaves the role with none in progress.
    fun refresh(deviceId: String) = deleteProgressScheme(deviceId)
}
