/*
 * Applies a successful tag merge to local data: brush records move from the source tag to the
 * target, and the source tag is deleted. A source tag with a bound device replaces the target's
 * row under the target's id and name. It then marks the activity result OK and posts refresh
 * events.
 */
package com.norbetro.noopsychebrush.page.family

import android.app.Activity
import com.jalrito.lib.JalriToManager
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.entrys.role.MergeTagsResult

class MergeTagsAction(private val viewModel: EditRoleViewModel, private val sourceTagId: String, private val targetTagId: String, private val activity: Activity) : (Any?) -> Any {
    override fun invoke(result: Any?): Any {
        val result = result as MergeTagsResult
        // Both labels are read before any delete, because the source row is removed below and the
        // target row may be replaced.
        val userLabel = viewModel.userDatabase.userHabitDao().findByGroupId(sourceTagId)
        val userLabelNext = viewModel.userDatabase.userHabitDao().findByGroupId(targetTagId)
        viewModel.userDatabase.brushRecordDao().updateGroupId(sourceTagId, targetTagId)
        viewModel.userDatabase.userHabitDao().deleteByGroupId(sourceTagId)
        // This runs even with no source label, and then the address passed is "null".
        JalriToManager.getInstance().disConnectDevice(userLabel?.deviceMac.toString())
        if (userLabel != null) {
            if (!userLabel.deviceMac.isNullOrEmpty()) {
                viewModel.userDatabase.userHabitDao().deleteByGroupId(targetTagId)
                // 把绑定的设备转给目标标签
                userLabel.groupId = targetTagId
                userLabel.groupName = userLabelNext?.groupName?:""
                viewModel.userDatabase.userHabitDao().insert(userLabel)
            }
        }
        activity.setResult(Activity.RESULT_OK)
        UserSession.postEvent(true, "refresh_tags_list")
        UserSession.postEvent(true, "refresh_device_info")
        return Unit
    }
}
