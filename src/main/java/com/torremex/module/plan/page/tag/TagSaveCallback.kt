/*
 * Acts as a one-argument callback that stores or forwards a result for one tag id. The kind field
 * picks the branch, and each branch needs a particular owner view model. Kinds 0 and 2 replace the
 * stored user tag info row in the per-user database. Kind 1 saves a brush head through
 * BrushHeadStorage and publishes its days, and any other kind posts image-result events. Each
 * branch casts the owner directly, so an owner that does not match the kind throws
 * ClassCastException.
 */
package com.torremex.module.plan.page.tag

import app.dao.UserTagInfoDao
import com.torremex.library.base.mvvm.BaseViewModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.user.BindLabelEntity
import com.torremex.library.db.entity.user.UserTagInfoEntity
import com.torremex.library.entrys.device.BrushHeadEntity
import com.torremex.library.entrys.device.CustomThemeEntity
import com.torremex.library.entrys.device.theme.CustomC2ThemeEntity
import com.torremex.library.entrys.theme.RelevanceImageResult
import com.torremex.library.entrys.user.TagsPersonal
import com.norbetro.noopsychebrush.page.device.ui.DeviceListViewModel
import com.norbetro.noopsychebrush.page.main.MainViewModel
import storage.BrushHeadStorage

/**
 * kind selects the branch in invoke: 0 needs a UserTagInfoViewModel owner, 1 a DeviceListViewModel
 * and 2 a MainViewModel, while any other value never reads the owner.
 */
class TagSaveCallback(val owner: BaseViewModel<*>, val tagId: String, val kind: Int) :
    (Any?) -> Unit {

    /**
     * Shorthand that fixes kind to 1 for the brush head path.
     */
    constructor(tagId: String, vm: DeviceListViewModel) : this(vm, tagId, 1)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null result ends the branch without touching the database, and a value of
                // another type throws ClassCastException.
                val tagInfo = value as TagsPersonal? ?: return
                val model = (owner as UserTagInfoViewModel).actionModel
                val database = UserDatabase.getInstance(model.context, UserSession.getUserId())
                val bindLabel: BindLabelEntity? = database.userHabitDao().findByGroupId(tagId)
                val tagInfoDao: UserTagInfoDao = database.userReportDao()
                // Deleting by tagId before inserting means a repeated callback replaces the stored
                // row instead of adding a second one.
                tagInfoDao.deleteUserTagInfo(tagId)
                val tagInfoEntity = UserTagInfoEntity()
                // Falls back to an empty group name when no bind label matches tagId.
                val groupName = bindLabel?.groupName ?: ""
                tagInfoEntity.copyData(tagId, groupName, tagInfo)
                tagInfoDao.insertUserTagInfos(tagInfoEntity)
                // Only kind 0 broadcasts the saved entity; kind 2 stores the same data without
                // posting an event.
                UserSession.postEvent(tagInfoEntity, "user_tag_info")
            }
            1 -> {
                val tagId = this.tagId
                val vm = owner as DeviceListViewModel
                // Unlike the other kinds, a null value is not rejected here: it is passed to
                // saveBrushHead as is, and null is posted below.
                val brushHeadEntity = value as BrushHeadEntity?
                // 双重检查创建单例
                if (BrushHeadStorage.instance == null) {
                    synchronized(BrushHeadStorage::class.java) {
                        if (BrushHeadStorage.instance == null) {
                            BrushHeadStorage.instance = BrushHeadStorage()
                        }
                    }
                }
                BrushHeadStorage.instance!!
                BrushHeadStorage.saveBrushHead(tagId, brushHeadEntity)
                // postValue lets this callback run off the main thread; the brush head's days go
                // into batteryLevel.
                vm.batteryLevel.postValue(brushHeadEntity?.days)
            }
            2 -> {
                val tagInfo = value as TagsPersonal? ?: return
                val model = (owner as MainViewModel).actionModel
                val database = UserDatabase.getInstance(model.context, UserSession.getUserId())
                val bindLabel: BindLabelEntity? = database.userHabitDao().findByGroupId(tagId)
                val tagInfoDao: UserTagInfoDao = database.userReportDao()
                tagInfoDao.deleteUserTagInfo(tagId)
                val tagInfoEntity = UserTagInfoEntity()
                val groupName = bindLabel?.groupName ?: ""
                tagInfoEntity.copyData(tagId, groupName, tagInfo)
                tagInfoDao.insertUserTagInfos(tagInfoEntity)
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here, and a null result is ignored.
                val data = value as RelevanceImageResult? ?: return
                val themeEntity = CustomThemeEntity(data.pitchId, tagId)
                // Both theme entities carry the same pitchId and tagId and are posted one after
                // the other under the same event key.
                UserSession.postEvent(themeEntity, "add_image_result")
                val c2ThemeEntity = CustomC2ThemeEntity(data.pitchId, tagId, false)
                UserSession.postEvent(c2ThemeEntity, "add_image_result")
            }
        }
    }
}
