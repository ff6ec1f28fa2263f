/*
 * Runs as a callback with an optional message. It replaces the stored answers keyed by name and
 * posts true on "bind_device_finish_event". It then shows the message if present, goes back, and
 * opens the diagnosis result page when asked.
 */
package com.torremex.module.plan.page.tag

import app.common.AppHelpers
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torremex.library.db.entity.user.UserTagInfoEntity

class UserTagSaveAction(
    val viewModel: UserTagInfoViewModel,
    val name: String,
    val birthDay: String,
    val mouthIds: String,
    val toothIds: String,
    val sex: String,
    val useEBrush: String,
    val userToolsIds: String,
    val toothColor: String,
    val mac: String,
    val isUseOperation: String,
    val shouldNavigateDiagnosis: Boolean
) : (String?) -> Unit {

    override fun invoke(tips: String?) {
        val userTagDao = viewModel.userDatabase.userReportDao()
        // Deleting first leaves one row for this key; name takes the slot UserTagInfoModel fills
        // with the user id.
        userTagDao.deleteUserTagInfo(name)
        userTagDao.insertUserTagInfos(
            UserTagInfoEntity(
                0,
                name,
                "",
                toothIds,
                mouthIds,
                toothColor.toInt(),
                sex.toInt(),
                birthDay,
                useEBrush.toInt(),
                userToolsIds,
                isUseOperation == "1"
            )
        )
        LiveEventBus.get("bind_device_finish_event", Boolean::class.java).post(true)
        tips?.let { viewModel.showToast(it) }
        viewModel.onBackPressed()
        if (shouldNavigateDiagnosis) {
            /**跳转口腔诊断结果页**/
            AppHelpers.navigate("/module_diagnosis/result")
        }
    }

}
