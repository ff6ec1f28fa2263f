/*
 * Implements one function-typed callback whose branch is picked by type. Code 0 turns
 * DentalHospitalData into a robot chat entity, 1 opens the OTA upgrade route for a downloaded
 * file, and any other code stores brush records. source and target are cast to different types in
 * each branch. extra is a string that each branch uses differently: a constructor argument of the
 * entity, the version given to the upgrade page, or the stored request status. Every path returns
 * Unit.
 */
package com.torremex.module.chat.ui

import android.app.Activity
import android.app.Application
import androidx.lifecycle.viewModelScope
import app.store.RequestStatusStore
import com.alibaba.android.arouter.launcher.ARouter
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.utils.GsonUtils
import com.torremex.library.db.BrushRecordRepository
import com.torremex.library.db.entity.record.BrushRecordData
import com.torremex.module.chat.entity.AiRobotEntity
import com.torremex.module.chat.entity.DentalHospitalData
import com.norbetro.noopsychebrush.page.device.ui.ota.download.OtaDownloadViewModel
import com.norbetro.noopsychebrush.page.home.HomeViewModel
import kotlinx.coroutines.launch
import preference.PreferenceStore
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Shared callback whose work is chosen by [type]: dental hospital answers in the chat,
 * opening the OTA upgrade page and storing downloaded brush records.
 */
class ChatResultHandler(private val type: Int, private val extra: String, private val source: Any, private val target: Any) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                // Null data returns before anything else, including the preference write.
                val dentalData: DentalHospitalData = (p1 as DentalHospitalData?) ?: return Unit
                // remember the day the address robot was answered
                val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
                val sp = (source as PreferenceStore).preferences
                val editor = sp.edit()
                // The day is formatted in the device zone, and apply writes the preference in the
                // background.
                editor.putString("chat_address_robot_state", today)
                editor.apply()
                var answerIds = ""
                var questionIds = ""
                // A null flag counts as true, because only an explicit false matches.
                // isOpenLaAndlo false gives 5 even when isCXQuest is also false. isCXQuest false
                // gives 4 with addressInfos as JSON and prompt rendered by contentToString, so an
                // array of a and b becomes "[a, b]". Otherwise the menu type is 1.
                val menuType = when {
                    dentalData.isOpenLaAndlo == false -> 5
                    dentalData.isCXQuest == false -> {
                        answerIds = GsonUtils.toJson(dentalData.addressInfos)
                        questionIds = dentalData.prompt?.contentToString() ?: ""
                        4
                    }
                    else -> 1
                }
                val chatViewModel = target as ChatFrameViewModel
                val robotEntity = AiRobotEntity(
                    dentalData.ydWord ?: "",
                    false,
                    menuType,
                    (chatViewModel.actionModel as ChatFrameModel).getSessionTag(),
                    chatViewModel.robotId,
                    answerIds,
                    questionIds,
                    extra,
                    null,
                    null,
                    null
                )
                // launch does not wait, so saveEntity is called without waiting for
                // aiEntityPostCoroutine to finish.
                chatViewModel.viewModelScope.launch {
                    chatViewModel.aiEntityPostCoroutine(robotEntity)
                }
                chatViewModel.saveEntity(robotEntity, false)
            }
            1 -> {
                val file = p1 as File
                (source as OtaDownloadViewModel).dismissLoadingDialog()
                // The route carries the file's absolute path and extra as the version, and request
                // code 18 returns the result to the target activity.
                ARouter.getInstance().build("/module_ble/OtaUpgrade").withString(
                    "path",
                    file.absolutePath
                ).withString(
                    "version",
                    extra
                ).navigation(target as Activity, 18)
            }
            else -> {
                val record = p1 as BrushRecordData?
                (target as HomeViewModel).apply {
                    (source as RequestStatusStore).store.putString(
                        "brush_record_request_status" + UserSession.roleId,
                        extra
                    )
                    // The status string is stored first under a key that ends with roleId, so each
                    // role keeps its own. The state returned by saveRecords is then both posted
                    // for the AI dialog and passed to setRefreshHomeData.
                    val state = BrushRecordRepository(getApplication<Application>(), UserSession.roleId, UserSession.userId).saveRecords(record)
                    UserSession.postEvent(state, "refresh_ai_dialog")
                    setRefreshHomeData(state)
                }
            }
        }
        return Unit
    }
}
