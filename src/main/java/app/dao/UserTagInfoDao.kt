/*
 * Declares insert, single lookup and deletion of UserTagInfoEntity rows by user id.
 */
package app.dao

import com.torremex.library.db.entity.user.UserTagInfoEntity

interface UserTagInfoDao {
    fun insertUserTagInfos(vararg info: UserTagInfoEntity)

    fun getUserTagInfo(userId: String): UserTagInfoEntity?

    fun deleteUserTagInfo(userId: String)
}
