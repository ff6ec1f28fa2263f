package com.torremex.module.plan.page.tag

import android.app.Application
import com.torremex.library.base.mvvm.ActionModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.user.UserTagInfoEntity
import com.torremex.library.entrys.user.TagsPersonal

/**
 * Stores the questionnaire's answers in the user's database once the server has taken them.
 */
class UserTagInfoModel(app: Application) : ActionModel(app) {

    private val userDatabase: UserDatabase
        get() = UserDatabase.getInstance(application, UserSession.getUserId())

    /** The bound device's tag takes the name given in the questionnaire. */
    fun updateDeviceTags(groupId: String, name: String) {
        userDatabase.userHabitDao().updateLabel(groupId, name)
    }

    /**
     * The user's own answers, stored under the user id: the diagnosis page reads them from there.
     * The id lists are comma-separated; sex, brushing method and tooth colour are numbers.
     */
    fun updateRecommendationData(
        toothTypeIds: String, mouthTypeIds: String, toothColor: String, sex: String, birthday: String,
        useEBrush: String, useOperation: String, userToolsIds: String
    ) {
        val userId = UserSession.getUserId()
        saveTagInfo(
            userId, UserTagInfoEntity(
                0, userId, "", toothTypeIds, mouthTypeIds, toothColor.toInt(), sex.toInt(), birthday,
                useEBrush.toInt(), userToolsIds, useOperation == "1"
            )
        )
    }

    /** The answers of one tag, stored under its group id for the questionnaire to show again. */
    fun saveUserTagInfo(groupId: String, tags: TagsPersonal) {
        val entity = UserTagInfoEntity()
        entity.copyData(groupId, tags.tagName ?: "", tags)
        saveTagInfo(groupId, entity)
        postEvent(entity, "user_tag_info")
    }

    private fun saveTagInfo(tagId: String, entity: UserTagInfoEntity) {
        val dao = userDatabase.userReportDao()
        // Deleting first replaces the stored answers instead of adding a second row.
        dao.deleteUserTagInfo(tagId)
        dao.insertUserTagInfos(entity)
    }
}
