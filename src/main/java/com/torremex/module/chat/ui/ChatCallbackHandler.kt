/*
 * Implements one function-typed callback whose work depends on the type code given to the
 * constructor. Code 0 turns an AiResultData into a robot chat entity, and 1 stores a PlanEntity as
 * a private plan and closes the plan activity. Code 2 resolves a Location to an address, 3 hands a
 * CustomScheme to the scheme repository, 4 turns downloaded brush info into wash records, and any
 * other code posts used-state events. In each branch, owner and argument are cast to a different
 * concrete type, so a caller must pair each code with the matching objects or a ClassCastException
 * follows. Every path returns Unit.
 */
package com.torremex.module.chat.ui

import android.app.Activity
import android.app.Application
import android.location.Location
import androidx.lifecycle.viewModelScope
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.mvvm.ResultHandler
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.utils.GsonUtils
import com.torremex.library.db.CustomSchemeRepository
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.entity.private_custom.PrivatePlanEntity
import com.torremex.library.db.entity.record.WoneBrushInfoData
import com.torremex.library.db.entity.user.WoneRecordEntity
import com.torremex.library.entrys.private_plan.PlanEntity
import com.torremex.library.entrys.user.CustomScheme
import com.torremex.library.resource.R
import com.torremex.module.chat.entity.AiResultData
import com.torremex.module.chat.entity.AiRobotEntity
import com.torremex.module.custom.AddCustomPlanActivity
import com.torremex.module.custom.AddCustomPlanViewModel
import com.jalrito.lib.utils.DateUtils
import com.norbetro.noopsychebrush.page.address.AddressViewModel
import com.norbetro.noopsychebrush.page.address.getLocationAddress
import com.norbetro.noopsychebrush.page.main.MainViewModel
import com.norbetro.noopsychebrush.page.report.wash.DataActivityWashModel
import com.norbetro.noopsychebrush.page.report.wash.DataActivityWashViewModel
import java.util.Date
import kotlinx.coroutines.launch
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * Shared callback whose work is chosen by [type]: AI chat results, saving a custom plan,
 * location lookup, storing a custom scheme, syncing wash records and theme used state.
 */
class ChatCallbackHandler(private val owner: Any, private val type: Int, private val argument: Any) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                // A null result ends the callback before anything is posted or saved, but a
                // non-null p1 of another type still fails the cast.
                val result: AiResultData = (p1 as AiResultData?) ?: return Unit
                val viewModel: ChatFrameViewModel = owner as ChatFrameViewModel
                // The raw result is posted before the entity is built, so observers of
                // aiResultLiveData receive it ahead of the robot entity.
                viewModel.aiResultLiveData.postValue(result)
                val robotEntity = AiRobotEntity().apply {
                    message = result.text ?: ""
                    // The buttons are stored as a JSON string, and a null or empty list is stored
                    // as an empty string rather than a JSON array.
                    buttonData = if (!result.button.isNullOrEmpty()) {
                        GsonUtils.toJson(result.button)
                    } else {
                        ""
                    }
                    isUser = 1
                    isRobot = 2
                    // For this code, argument must be the page id String.
                    pageId = argument as String
                    clickedOver = result.clickedOver
                    groupId = (viewModel.actionModel as ChatFrameModel).getSessionTag()
                    robotId = viewModel.robotId
                    // The timestamp is formatted in the device's default time zone and locale.
                    date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
                }
                // The entity is posted to the UI first and only then passed to saveEntity.
                viewModel.entityLiveData.postValue(Triple(1, true, robotEntity))
                viewModel.saveEntity(robotEntity, true)
            }
            1 -> {
                // A null plan skips all database work, but the activity below still sets RESULT_OK
                // and finishes.
                val planEntity = p1 as PlanEntity?
                if (planEntity != null) {
                    // Here argument is the view model and owner is the activity, the reverse of
                    // codes 0, 2 and 3.
                    val viewModel: AddCustomPlanViewModel = argument as AddCustomPlanViewModel
                    viewModel.userDatabase.apply {
                        val setSchemeDao = privatePlanDao()
                        val privatePlanList: PrivatePlanEntity =
                            PrivatePlanEntity().apply {
                                copyData(
                                    planEntity,
                                    (viewModel.actionModel as BaseBleModel).boundMac
                                )
                            }
                        // The update is keyed by the view model's current plan id and the bound
                        // MAC, and it runs before the insert of the freshly copied entity.
                        setSchemeDao.updatePrivatePlan(
                            viewModel.planEntity.id.toString(),
                            (viewModel.actionModel as BaseBleModel).boundMac
                        )
                        setSchemeDao.insertPrivatePlans(privatePlanList)
                    }
                }
                (owner as AddCustomPlanActivity).setResult(Activity.RESULT_OK)
                owner.finish()
            }
            2 -> {
                val location = p1 as Location?
                val viewModel: AddressViewModel = owner as AddressViewModel
                // The loading dialog is dismissed before the outcome is checked, so it also closes
                // when no location was found.
                viewModel.dismissLoadingDialog()
                if (location == null) {
                    // Without a location, only a toast is shown and resultHandler is never called.
                    viewModel.showToastById(R.string.base_get_location_error)
                } else {
                    val resultHandler = argument as ResultHandler
                    // The address lookup runs in viewModelScope, so it is cancelled when the view
                    // model is cleared, and its result is forwarded to resultHandler.
                    viewModel.viewModelScope.launch {
                        viewModel.getLocationAddress(location) { resultHandler(it) }
                    }
                }
            }
            3 -> {
                val customScheme = p1 as CustomScheme?
                val viewModel: MainViewModel = owner as MainViewModel
                // A repository is built per call for the current user id, and a null scheme is
                // passed on as is, together with argument as a String.
                CustomSchemeRepository(viewModel.getApplication<Application>(), UserSession.userId)
                    .replaceSchemes(customScheme, argument as String)
            }
            4 -> {
                val brushInfoData = p1 as WoneBrushInfoData?
                if (brushInfoData?.dateArr != null && brushInfoData.dateArr!!.isNotEmpty()) {
                    val viewModel: DataActivityWashViewModel = owner as DataActivityWashViewModel
                    val washModel = viewModel.actionModel as DataActivityWashModel
                    if (brushInfoData.dateArr != null && brushInfoData.dateArr!!.isNotEmpty()) {
                        val serverZone = brushInfoData.serverZone
                        // Without a serverZone, timeZoneForIndex stays null, the formatter keeps
                        // the device zone and each record stores a null timeZone.
                        val timeZoneForIndex = if (serverZone != null) {
                            DateUtils.getTimeZoneForIndex(serverZone)
                        } else {
                            null
                        }
                        val roleId = UserSession.roleId
                        // Scheme titles come from PublicDatabase, while the records are written to
                        // the user database.
                        val schemeDao = PublicDatabase.getInstance(washModel.context).washSchemeDao()
                        val records = ArrayList<WoneRecordEntity>()
                        val brushInfos = brushInfoData.dateArr
                        if (brushInfos != null && brushInfos.size > 0) {
                            for (info in brushInfos) {
                                // Each brushTime is parsed in the server's zone when one is given,
                                // so the date and time fields below are in that zone, not the device's.
                                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                if (timeZoneForIndex != null) {
                                    format.timeZone = TimeZone.getTimeZone(timeZoneForIndex)
                                }
                                var calendar: Calendar? = null
                                try {
                                    // A brushTime that cannot be parsed leaves calendar null, so
                                    // only that entry is skipped and the loop goes on.
                                    calendar = Calendar.getInstance()
                                    calendar.time = format.parse(info.brushTime)
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                    calendar = null
                                }
                                if (calendar != null) {
                                    val year = calendar.get(Calendar.YEAR)
                                    // Calendar.MONTH counts from zero, so March comes back as 2
                                    // and is stored as 3.
                                    val month = calendar.get(Calendar.MONTH) + 1
                                    val day = calendar.get(Calendar.DAY_OF_MONTH)
                                    val hour = calendar.get(Calendar.HOUR_OF_DAY)
                                    val minute = calendar.get(Calendar.MINUTE)
                                    val second = calendar.get(Calendar.SECOND)
                                    // 0 = Sunday
                                    val week = calendar.get(Calendar.DAY_OF_WEEK) - 1
                                    val dateText = String.format("%04d-%02d-%02d", year, month, day)
                                    // Fields are zero-padded, so hour 9, minute 5 and second 0
                                    // give 09:05:00.
                                    val timeText = String.format("%02d:%02d:%02d", hour, minute, second)
                                    // The scheme is queried once per entry, and a missing scheme
                                    // leaves schemeTitle empty.
                                    val scheme = schemeDao.querySchemeById(info.schemeId)
                                    val record = WoneRecordEntity()
                                    record.date = dateText
                                    record.timer = timeText
                                    record.week = week
                                    record.timeZone = timeZoneForIndex
                                    record.timeZoneIndex = DateUtils.getTimeZoneNumForIndex(timeZoneForIndex)
                                    record.water = info.waterMl
                                    record.number = info.timeCount
                                    record.isOnload = 1
                                    record.userTagId = roleId
                                    record.id = info.id
                                    record.schemeId = info.schemeId
                                    record.schemeTitle = if (scheme == null) "" else scheme.title
                                    record.type = info.device
                                    record.at = info.at
                                    record.ota = info.ota
                                    record.deviceMac = info.deviceMac
                                    record.deviceKind = info.deviceKind
                                    records.add(record)
                                }
                            }
                        }
                        // Records are built in full first and written afterwards, each one checked
                        // against its id and the current roleId.
                        if (records.isNotEmpty()) {
                            val recordDao = washModel.userDatabase.woneRecordDao()
                            for (record in records) {
                                // only store records not yet saved for this user
                                if (recordDao.queryRecords(record.id, UserSession.roleId).isEmpty()) {
                                    recordDao.insertRecord(record)
                                }
                            }
                        }
                    }
                    (argument as String).substring(0, 7).apply {
                        // argument is expected in the yyyy-MM-dd form, and its first seven
                        // characters, yyyy-MM, are posted so the calendar can check that month.
                        UserSession.postEvent(this, "check_calendar_month")
                    }
                }
            }
            else -> {
                // Here argument is the used state: the refresh event is always posted, and the
                // sync event is posted only when the state is not "0".
                val usedState = argument as String
                UserSession.postEvent(Pair(1, usedState), "refresh_used_state")
                if (usedState != "0") {
                    UserSession.postEvent(true, "sync_used_state")
                }
            }
        }
        return Unit
    }
}
