package app.dao

import com.torremex.library.db.entity.nurse.NurseProgressSchemeEntity

interface NurseProgressSchemeDao {
    fun saveProgressScheme(scheme: NurseProgressSchemeEntity)

    /**
     * Returns at most one scheme per user, or null when there is none.
     */
    fun getProgressScheme(userId: String): NurseProgressSchemeEntity?

    fun deleteProgressScheme(userId: String)
}
