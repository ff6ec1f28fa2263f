/*
 * Dispatches a single-argument result callback to one of twenty-six handlers, chosen by caseIndex,
 * that cast value to the result type they expect and, in most cases, target to a specific screen
 * or view model. Results flow into UI state, DAO writes, storage singletons, or events posted
 * through UserSession.postEvent under string keys. Cases 16 and 21 forward to private helpers.
 * Case 0 returns the result of handleBackPressed and every other case returns Unit. The caller
 * must pair caseIndex with the matching target type, because each cast is unchecked and a wrong
 * pairing throws ClassCastException.
 */
package com.torremex.library.base.mvvm

import android.app.Application
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import app.store.AppStatusCache
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.PublicUtils
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.app_upgrade.AppStores
import com.torremex.library.db.entity.app_upgrade.AppUploadEntity
import com.torremex.library.db.entity.medal.LotteryMedalinitPageResult
import com.torremex.library.db.entity.publicc.AdvertisingEntity
import com.torremex.library.db.entity.publicc.MusicEntity
import com.torremex.library.db.entity.record.WoneBrushInfoData
import com.torremex.library.entrys.advertising.AdvertisingData
import com.torremex.library.entrys.device.BrushHeadEntity
import com.torremex.library.entrys.device.FirmwareData
import com.torremex.library.entrys.device.music.KidMusicData
import com.torremex.library.entrys.device.theme.CustomC2ThemeEntity
import com.torremex.library.entrys.private_plan.PrivatePlanPointResult
import com.torremex.library.entrys.resource.PublicData
import com.torremex.library.entrys.user.PublicLabelResult
import com.torremex.library.entrys.user.RecommendPlan
import com.torremex.library.resource.R
import com.torremex.module.chat.ai.addMessage
import com.torremex.module.chat.ai.appendRobotMessage
import com.torremex.module.chat.ai.showLoadingStop
import com.torremex.module.chat.ai.updateLastMessageGuide
import com.torremex.module.chat.databinding.ChatK3FragmentBinding
import com.torremex.module.chat.entity.AiRobotEntity
import com.torremex.module.chat.ui.AdapterSetupLambda
import com.torremex.module.chat.ui.ChatFrameFragment
import com.torremex.module.chat.ui.ChatK3Fragment
import com.torremex.module.chat.ui.SetupNetHelpActivity
import com.torremex.module.custom.AllViewModel
import com.torremex.module.mall.entity.point.PointDetailsOverdueData
import com.torremex.module.mall.page.point.PointViewModel
import com.torremex.module.nurse.entity.reuslt.CommonTextResult
import com.torremex.module.plan.page.custom.CustomPlanViewModel
import com.torremex.module.plan.page.recommend.ToRecommendViewModel
import com.torremex.star.StarViewModel
import com.jalrito.lib.utils.DateUtils
import com.norbetro.noopsychebrush.databinding.MineFraPage
import com.norbetro.noopsychebrush.page.ad.AdvertisingModel
import com.norbetro.noopsychebrush.page.ad.AdvertisingViewModel
import com.norbetro.noopsychebrush.page.address.EditAddressActivity
import com.norbetro.noopsychebrush.page.device.ui.brush_head.BrushHeadViewModel
import com.norbetro.noopsychebrush.page.device.ui.music.DeviceMusicModel
import com.norbetro.noopsychebrush.page.device.ui.music.DeviceMusicViewModel
import com.norbetro.noopsychebrush.page.device.ui.ota.check.OtaCheckViewModel
import com.norbetro.noopsychebrush.page.device.ui.ota.wifi.WifiCheckOtaViewModel
import com.norbetro.noopsychebrush.page.family.FamilySpaceViewModel
import com.norbetro.noopsychebrush.page.home.HomeViewModel
import com.norbetro.noopsychebrush.page.login.activity.LoginViewModel
import com.norbetro.noopsychebrush.page.mine.MineFragment
import com.norbetro.noopsychebrush.page.mine.MineViewModel
import com.norbetro.noopsychebrush.page.remove_account.RemoveAccountViewModel
import kotlinx.coroutines.launch
import storage.BrushHeadStorage
import storage.FirmwareStorage
import ui.binding.setGridLayout
import ui.binding.setupBindingAdapter
import android.view.View

/**
 * Result callback shared by several screens and view models; [caseIndex] selects the handler
 * and [target] is the object it works on.
 */
class ResultHandler(
    val caseIndex: Int,
    val target: Any?
) : (Any?) -> Any? {

    /**
     * Any caseIndex outside 0 to 24 falls to the else branch, which reads value as a theme list.
     * Casts come before null checks, so a non-null value of the wrong type throws before any work
     * is done.
     */
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // This cast is non-nullable, so a null value throws here instead of reaching
                // handleBackPressed.
                val enabled = value as Boolean
                return (target as BaseAcKt<*>).handleBackPressed(enabled)
            }
            1 -> {
                val state = value as Int?
                val fragment = target as ChatFrameFragment
                // State 1 stops the popup's loading indicator and state 2 disables its record
                // button. Null or any other state does nothing, and a null aiPopup is skipped in
                // both branches.
                if (state == null || state != 1) {
                    if (state != null && state == 2) {
                        val popup = fragment.aiPopup
                        if (popup != null) {
                            popup.recordButton.setEnabled(false)
                        }
                    }
                } else {
                    val popup = fragment.aiPopup
                    if (popup != null) {
                        popup.showLoadingStop()
                    }
                }
                return Unit
            }
            2 -> {
                val list = value as List<*>?
                val fragment = target as ChatK3Fragment
                // A non-empty list shows the grid and rebinds it. A null or empty list only hides
                // the recycler view and leaves the old adapter items in place.
                if (list != null && !list.isEmpty()) {
                    val recyclerView = (fragment.binding as ChatK3FragmentBinding).recyclerView
                    // Visibility is written only when it differs.
                    if (recyclerView != null && recyclerView.visibility != View.VISIBLE) {
                        recyclerView.visibility = View.VISIBLE
                    }
                    val recyclerView1 = (fragment.binding as ChatK3FragmentBinding).recyclerView
                    // The grid has three columns. Its adapter is set up by AdapterSetupLambda case
                    // 1 bound to this fragment, and the items are copied into a new mutable list
                    // before being handed over.
                    recyclerView1.setGridLayout(3)
                    recyclerView1.setupBindingAdapter(AdapterSetupLambda(1, fragment)).setItems(list.toMutableList())
                } else {
                    val recyclerView = (fragment.binding as ChatK3FragmentBinding).recyclerView
                    if (recyclerView != null && recyclerView.visibility != View.GONE) {
                        recyclerView.visibility = View.GONE
                    }
                }
                return Unit
            }
            3 -> {
                // value must be a Triple whose first element is a numeric code. The Boolean in
                // second is read only for code 2, and third is read for codes 1 to 3.
                val triple = value as Triple<*, *, *>
                // The code is read through Number, so an Int or a Long both work. Any code other
                // than 1, 2 or 3 returns Unit and does nothing.
                val code = (triple.first as Number).toInt()
                val activity = target as SetupNetHelpActivity
                when (code) {
                    1 -> {
                        val robot = triple.third as AiRobotEntity
                        activity.addMessage(robot)
                        return Unit
                    }
                    2 -> {
                        // Code 2 appends to the last robot message, passing the Boolean from
                        // triple.second and the activity's helpTag along with the entity.
                        activity.appendRobotMessage(
                            triple.second as Boolean,
                            triple.third as AiRobotEntity,
                            activity.helpTag
                        )
                        return Unit
                    }
                    3 -> {
                        val robot = triple.third as AiRobotEntity
                        activity.updateLastMessageGuide(robot)
                        return Unit
                    }
                    else -> return Unit
                }
            }
            4 -> {
                val list = value as List<PrivatePlanPointResult>?
                val viewModel = target as AllViewModel
                // For each point result, molecule and denominator are written for its projectId.
                // The plans are read back only after these writes, so the posted list already
                // carries them.
                val dao = viewModel.userDatabase.userRecordDao()
                if (list != null) {
                    for (result in list) {
                        val projectId = result.projectId
                        dao.updatePlanStatus(result.molecule, result.denominator, projectId)
                    }
                }
                val model = viewModel.actionModel
                // This event is posted even when list is null. Its pair holds false and the
                // private plans for the bound MAC.
                UserSession.postEvent(Pair(false, dao.getPrivatePlans(model.getBoundMac())), "all_private_plan_result")
                return Unit
            }
            5 -> {
                val data = value as PointDetailsOverdueData?
                val hasNextPage = data?.hasNextPage ?: false
                val viewModel = target as PointViewModel
                viewModel.hasMoreOverdue = hasNextPage
                UserSession.postEvent(data?.items, "point_history_overdue")
                return Unit
            }
            6 -> {
                UserSession.postEvent("ok", "Refresh_Progress_Net_Data")
                // The nurse comment event is posted with a 200 ms delay, so it is sent after the
                // immediate refresh event above.
                LiveEventBus.get<String>("nurse_complete_comment_event").postDelay("ok", 200L)
                return Unit
            }
            7 -> {
                val result = value as CommonTextResult?
                UserSession.postEvent(result?.text, "set_nurse_scheme_alarm_event")
                return Unit
            }
            8 -> {
                val text = value as String?
                (target as CustomPlanViewModel).updatePlanSelection(text)
                return Unit
            }
            9 -> {
                val message = value as String?
                val viewModel = target as ToRecommendViewModel
                // A null message skips only the toast.
                if (message != null) {
                    viewModel.showToast(message)
                }
                // The event and dismissLoadingDialog run even when no message came back.
                UserSession.postEvent("", "submitUsedPlan")
                viewModel.dismissLoadingDialog()
                return Unit
            }
            10 -> {
                val plan = value as RecommendPlan?
                if (plan != null) {
                    UserSession.postEvent(plan, "suggest_result")
                }
                return Unit
            }
            11 -> {
                val result = value as LotteryMedalinitPageResult?
                val viewModel = target as StarViewModel
                // Every field is set even for a null result: nullable fields become null and the
                // free count falls back to 0. tenCost receives freeNum, not a cost from the
                // result.
                viewModel.singleCost.set(result?.userPoints)
                viewModel.drawCount.set(result?.drawMore)
                viewModel.tenCost.set(result?.freeNum ?: 0)
                // One of two labels is chosen, depending on whether freeNum is above 0.
                viewModel.singleDrawText.set(
                    if ((result?.freeNum ?: 0) > 0) "\u514d\u8d39\u5355\u62bd" else "\u5355\u6b21\u62bd"
                )
                val drawHint = viewModel.drawHint
                val freeNum = result?.freeNum ?: 0
                // For example, freeNum 3 gives an opening parenthesis, 3, the escaped suffix and a
                // closing parenthesis. A freeNum of 0 or null gives an empty hint.
                drawHint.set(if (freeNum > 0) "(" + freeNum + "\u6b21)" else "")
                // This uses integer division. freeNum 9 gives 0 and picks the second label, while
                // freeNum 10 or more gives at least 1 and picks the first.
                viewModel.tenDrawText.set(
                    if ((result?.freeNum ?: 0) / 10 > 0) "\u514d\u8d39\u5341\u8fde\u62bd" else "\u5341\u8fde\u62bd"
                )
                // The label is formatted by StarViewModel.formatTimes from the same freeNum, which
                // falls back to 0.
                viewModel.tenDrawLabel.set(StarViewModel.formatTimes(result?.freeNum ?: 0))
                viewModel.drawMode.set(result?.singleDraw)
                // The event is posted after all the fields are set, carrying the raw result, which
                // may be null.
                UserSession.postEvent(result, "star_lottery_medal_init_page_event")
                return Unit
            }
            12 -> {
                val data = value as AdvertisingData?
                if (data?.advList != null) {
                    val advList = data.advList!!
                    if (!advList.isEmpty()) {
                        val viewModel = target as AdvertisingViewModel
                        val advertisingNetModel = viewModel.actionModel as AdvertisingModel
                        val bean = data.advList!![0]
                        val dao = PublicDatabase.getInstance(advertisingNetModel.application).habitDao()
                        val advertisingEntity = AdvertisingEntity()
                        // The entity copies its fields from the first ad before the lookup, so
                        // both branches insert the same row.
                        advertisingEntity.copyData(bean)
                        // The ad replaces the stored ones; a new ad is also shown.
                        if (dao.findByName(bean.id) != null) {
                            dao.deleteAll()
                            dao.insert(advertisingEntity)
                        } else {
                            dao.deleteAll()
                            dao.insert(advertisingEntity)
                            viewModel.loadAdvertisingEntity()
                        }
                    }
                }
                return Unit
            }
            13 -> {
                val areas = value as Array<String>
                val activity = target as EditAddressActivity
                // applySelectedArea runs in the activity's lifecycleScope, so it is cancelled if
                // the activity is destroyed before it finishes.
                activity.lifecycleScope.launch {
                    activity.applySelectedArea(areas)
                }
                return Unit
            }
            14 -> {
                val viewModel = target as BrushHeadViewModel
                val entity = value as BrushHeadEntity?
                if (BrushHeadStorage.instance == null) {
                    synchronized(BrushHeadStorage::class.java) {
                        if (BrushHeadStorage.instance == null) {
                            BrushHeadStorage.instance = BrushHeadStorage()
                        }
                    }
                }
                // A null entity is passed on to the storage as is. The save for the bound MAC
                // completes before loadBrushHeadInfo is called.
                BrushHeadStorage.saveBrushHead(viewModel.actionModel.getBoundMac(), entity)
                viewModel.loadBrushHeadInfo()
                return Unit
            }
            15 -> {
                val data = value as KidMusicData?
                val viewModel = target as DeviceMusicViewModel
                val dao = (viewModel.actionModel as DeviceMusicModel).database.itemListDaoAlt()
                // The table is cleared even when data is null or holds no music, so the later read
                // returns only this response's rows. A null or empty musicList skips insertAll.
                dao.deleteAll()
                if (data != null) {
                    val musicList = data.musicList
                    val arrayList = ArrayList<MusicEntity>()
                    if (musicList != null && !musicList.isEmpty()) {
                        for (bean in musicList) {
                            val musicEntity = MusicEntity()
                            musicEntity.copyData(bean)
                            arrayList.add(musicEntity)
                        }
                        dao.insertAll(arrayList)
                    }
                }
                // The list is read back from the DAO instead of reusing arrayList, so the view
                // model and the child_music event both get the stored rows.
                val musics = (viewModel.actionModel as DeviceMusicModel).database.itemListDaoAlt().listAll()
                viewModel.musicList = musics
                UserSession.postEvent(musics, "child_music")
                return Unit
            }
            16 -> {
                return onFirmwareLoaded(value)
            }
            17 -> {
                val viewModel = target as WifiCheckOtaViewModel
                // value is ignored; any result makes the upgrade section visible.
                viewModel.upgradeVisible.set(true)
                return Unit
            }
            18 -> {
                val result = value as PublicLabelResult?
                UserSession.postEvent(result?.label, "public_label_result")
                return Unit
            }
            19 -> {
                (target as FamilySpaceViewModel).getFamilySpace()
                return Unit
            }
            20 -> {
                val data = value as WoneBrushInfoData?
                if (data != null) {
                    val dateArr = data.dateArr
                    val viewModel = target as HomeViewModel
                    // A null or empty dateArr sets the refresh flag to false and stores nothing.
                    if (dateArr == null) {
                        viewModel.setRefreshHomeData(false)
                        return Unit
                    }
                    if (data.dateArr!!.isEmpty()) {
                        viewModel.setRefreshHomeData(false)
                        return Unit
                    }
                    val serverZone = data.serverZone
                    // Without a serverZone the zone stays null, and TextUtils.equals then only
                    // matches a null array entry.
                    val timeZoneForIndex = if (serverZone != null) DateUtils.getTimeZoneForIndex(serverZone) else null
                    val application = viewModel.getApplication<Application>()
                    // 1-based position of the server zone in the zone table, -1 when absent
                    val length = DateUtils.getTimeZoneArray().size
                    var zoneIndex = -1
                    // The search is 1-based. For example, a zone equal to the third array entry
                    // gives zoneIndex 3, and no match leaves -1.
                    for (index in 1..length) {
                        if (TextUtils.equals(DateUtils.getTimeZoneArray()[index - 1], timeZoneForIndex)) {
                            zoneIndex = index
                            break
                        }
                    }
                    val timeZoneIndex =
                        if (1 > zoneIndex || zoneIndex >= 34) DateUtils.getLocalTimeZoneIndex(null) else zoneIndex
                    val woneBrushInfoList =
                        data.getWoneBrushInfo(application, timeZoneForIndex, timeZoneIndex, UserSession.roleId)
                    if (!woneBrushInfoList.isEmpty()) {
                        val dao = UserDatabase.getInstance(viewModel.getApplication<Application>(), UserSession.userId)
                            .userSyncDao()
                        for (woneRecord in woneBrushInfoList) {
                            // A record is inserted only when no dates exist for its id and the
                            // current role, so a repeated response adds no duplicate rows.
                            if (dao.getWoneRecordDates(woneRecord.id, UserSession.roleId).isEmpty()) {
                                dao.insertWoneRecords(woneRecord)
                            }
                        }
                    }
                    // The flag is set to true even when the converted list came back empty.
                    viewModel.setRefreshHomeData(true)
                }
                return Unit
            }
            21 -> {
                return onPublicDataLoaded(value)
            }
            22 -> {
                val level = value as Int?
                val ivVip = ((target as MineFragment).binding as MineFraPage).ivVip
                ivVip.setImageLevel(level!!)
                return Unit
            }
            23 -> {
                val entity = value as AppUploadEntity?
                if (entity != null) {
                    // Only the exact string T counts as an upgrade. Anything else, including null,
                    // shows the already-latest toast.
                    val equals = TextUtils.equals(entity.isUpgrade, "T")
                    val viewModel = target as MineViewModel
                    if (equals) {
                        val newAppInfo = entity.newAppInfo
                        if (newAppInfo != null) {
                            val thirdOnLine = newAppInfo.thirdOnLine
                            // A null newAppInfo or a null or empty store list opens nothing and
                            // shows no toast.
                            if (thirdOnLine != null && !thirdOnLine.isEmpty()) {
                                val size = thirdOnLine.size
                                var index = 0
                                var hasTencent = false
                                var launched = false
                                // Open the upgrade page once an installed store is found.
                                while (index < size) {
                                    val storeName = thirdOnLine[index]
                                    // A name that is no AppStores constant counts as a store that is not installed.
                                    val pageName = AppStores.values().firstOrNull { it.name == storeName }?.pageName
                                    val activities = if (pageName == null) null else viewModel.getApplication<Application>()
                                        .packageManager.queryIntentActivities(Intent().setPackage(pageName), 32)
                                    if (!(activities != null && activities.size >= 1)) {
                                        // A missing store is compared with the tencent title, not
                                        // the enum name, to set hasTencent.
                                        if (TextUtils.equals(storeName, AppStores.tencent.title)) {
                                            hasTencent = true
                                        }
                                        index++
                                        continue
                                    }
                                    val appInfo = entity.newAppInfo
                                    ARouter.getInstance().build("/module_our/my_upgrade")
                                        .withSerializable("newAppInfo", appInfo)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        .navigation()
                                    launched = true
                                    break
                                }
                                // As a fallback, when no listed store is installed but the tencent
                                // title appeared in the list, the same upgrade route still opens
                                // with the same flags.
                                if (hasTencent && !launched) {
                                    val appInfo = entity.newAppInfo
                                    ARouter.getInstance().build("/module_our/my_upgrade")
                                        .withSerializable("newAppInfo", appInfo)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        .navigation()
                                }
                            }
                        }
                    } else {
                        // The toast text is looked up through the view model's getStringById.
                        viewModel.showToast(viewModel.getStringById(R.string.mine_check_app_version_is_last_tip_text))
                    }
                }
                return Unit
            }
            24 -> {
                // value is ignored. The finish toast is shown first, then RemoveAccountFinish is
                // posted as true.
                val finishTextId = R.string.mine_remove_account_finish
                val viewModel = target as RemoveAccountViewModel
                viewModel.showToast(viewModel.getStringById(finishTextId))
                UserSession.postEvent(true, "RemoveAccountFinish")
                return Unit
            }
            else -> {
                // The full list is posted first, then one refresh_used_state event per checked
                // theme, each carrying 1 and that theme's customId. A null list posts nothing.
                val themes = value as List<CustomC2ThemeEntity>?
                if (themes != null) {
                    UserSession.postEvent(themes, "net_custom_result")
                    for (themeEntity in themes) {
                        if (themeEntity.isChecked) {
                            UserSession.postEvent(Pair(1, themeEntity.customId), "refresh_used_state")
                        }
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Handles case 16. The device type, hardware and applyFirmware update the view model first,
     * then the storage suffix is set to the bound MAC, the data is saved, and the progress bar is
     * hidden last.
     */
    private fun onFirmwareLoaded(value: Any?): Any? {
        val viewModel = target as OtaCheckViewModel
        val data = value as FirmwareData?
        viewModel.deviceType = data?.deviceType
        viewModel.hardWare = data?.newHardWare
        viewModel.applyFirmware(data)
        val mac = viewModel.actionModel.getBoundMac()
        // When the stored suffix differs from the MAC it is cleared first. Either way it ends
        // equal to mac.
        if (!TextUtils.equals(FirmwareStorage.hardWareSuffix, mac)) {
            FirmwareStorage.hardWareSuffix = ""
        }
        FirmwareStorage.hardWareSuffix = mac
        // The FirmwareStorage instance is created with double-checked locking, so instance is
        // non-null at the !! below.
        if (FirmwareStorage.instance == null) {
            synchronized(FirmwareStorage::class.java) {
                if (FirmwareStorage.instance == null) {
                    FirmwareStorage.instance = FirmwareStorage()
                }
            }
        }
        val firmwareStorage = FirmwareStorage.instance!!
        firmwareStorage.saveFirmwareData(data)
        viewModel.progressBarVisible.set(false)
        return Unit
    }

    /**
     * Handles case 21. Non-null data sets the guide flag, saves the data through PublicUtils and
     * posts 2. Null data posts 1 and shows a toast. The loading dialog is dismissed in both
     * branches.
     */
    private fun onPublicDataLoaded(value: Any?): Any? {
        val viewModel = target as LoginViewModel
        val data = value as PublicData?
        if (data != null) {
            // The AppStatusCache instance is created with double-checked locking, so the !! below
            // cannot fail.
            if (AppStatusCache.instance == null) {
                synchronized(AppStatusCache::class.java) {
                    if (AppStatusCache.instance == null) {
                        AppStatusCache.instance = AppStatusCache()
                    }
                }
            }
            val statusCache = AppStatusCache.instance!!
            // The guide flag is written before the data is saved and before public_data_result is
            // posted.
            statusCache.kv.putBoolean("guide_public_request_status", true)
            PublicUtils(viewModel.context).saveData(data)
            UserSession.postEvent(2, "public_data_result")
            viewModel.dismissLoadingDialog()
        } else {
            UserSession.postEvent(1, "public_data_result")
            viewModel.dismissLoadingDialog()
            viewModel.showToast("The data is null")
        }
        return Unit
    }
}
