/*
 * Turns one stored scheme into brush schemes and sends them over Bluetooth to the bound device. It
 * also checks whether a scheme is the active one and makes two network calls. The data path starts
 * with the scheme's goals JSON, which is parsed and sorted. The goal matching goalsCall is chosen,
 * then its modes, then each mode's sorted steps, and only brushing steps are kept. The resulting
 * BrushScheme list goes to syncNursingPlan. On success the callback records the scheme number in
 * BindDeviceCache and posts completion events.
 */
package com.torremex.module.nurse.viewmodel

import android.app.Application
import android.text.TextUtils
import nurse.api.PelsaNiaApi
import common.AppContext
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.entity.nurse.NurseGoalsEntity
import com.torremex.library.db.entity.nurse.PelsaNiaEntity
import com.torremex.library.network.bean.ResponseEntity
import com.norbetro.noopsychebrush.R
import com.torremex.module.nurse.entity.param.SetPelsaNiaWeeklyParam
import com.torremex.module.nurse.entity.param.SetUsedPelsaNiaParam
import com.torremex.module.nurse.entity.reuslt.CommonTextResult
import com.torremex.module.nurse.model.PelsaNiaDetailActivityModel
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.callback.OnTorremexCommandListener
import com.jalrito.lib.entity.BrushScheme
import com.jalrito.lib.entity.BrushSchemeStep
import nurse.mode.StepNumComparator
import app.json.GsonProvider
import app.json.NurseGoalsListToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.RetrofitManager
import router.Router
import app.store.BindDeviceCache
import java.util.Collections

class PelsaNiaDetailActivityViewModel(application: Application) :
    ActionViewModel<PelsaNiaDetailActivityModel>(application) {


    /**
     * Built once per view model, and used only by the two suspend calls at the end.
     */
    val pelsaNiaService: PelsaNiaApi = RetrofitManager.createService(locator, PelsaNiaApi::class.java)

    val bleManager = JalriToManager.getInstance()


    /**
     * The super call runs before the fast-click guard. On a rapid repeat tap only the close event
     * is skipped.
     */
    override fun postBackEvent() {
        super.postBackEvent()
        if (AppContext.isFastClick()) {
            return
        }
        UserSession.postEvent("", "close_nurse_scheme_event")
    }


    /**
     * Compares against the settings row for the current role. No row gives false. TextUtils.equals
     * treats two nulls as equal, so a null id matches a row whose schemeId is null.
     */
    fun isSchemeRunning(schemeId: String?): Boolean {
        val nursePlanEntity = actionModel.helper.database.userSettingDao().findByRoleId(UserSession.getRoleId())
        return nursePlanEntity?.let {
            TextUtils.equals(schemeId, it.schemeId)
        } ?: false
    }

    fun syncSchemeToDevice(scheme: PelsaNiaEntity, goalsCall: String?) {
        val brushSchemes: ArrayList<BrushScheme> = ArrayList()
        var goals: NurseGoalsEntity? = null
        // With a null goalsCall, goals stays null and an empty scheme list is sent to the device.
        if (goalsCall != null) {
            val goalsList: MutableList<NurseGoalsEntity>? =
                GsonProvider.gson.fromJson(scheme.nursingGoalsListJson, NurseGoalsListToken().type)
            if (goalsList != null) {
                // Sorting by the entity's natural order means that, when several goals share a
                // goalsCall, firstOrNull picks the earliest in that order.
                Collections.sort(goalsList)
            }
            goals = goalsList?.firstOrNull { TextUtils.equals(it.goalsCall, goalsCall) }
        }
        if (goals != null) {
            val modeList = goals.modeList
            if (modeList != null && !modeList.isEmpty()) {
                // One brush scheme per mode, built from the mode's brushing steps
                for (mode in modeList) {
                    val brushScheme = BrushScheme()
                    // Every mode's scheme carries the same parent num and timeLong; only the steps
                    // differ.
                    brushScheme.pnum = scheme.num
                    brushScheme.totalTime = scheme.timeLong
                    val steps: ArrayList<BrushSchemeStep> = ArrayList()
                    val modeStepList = mode.modeStepList
                    if (modeStepList != null) {
                        // Steps are ordered before filtering so the device receives them in
                        // comparator order. For example, sorted steps with isBrush 1, 0, 1 yield
                        // two BrushSchemeSteps, and the middle one is dropped.
                        Collections.sort(modeStepList, StepNumComparator())
                        for (step in modeStepList) {
                            if (step.isBrush == 1) {
                                steps.add(BrushSchemeStep(step.timeLong, step.gears))
                            }
                        }
                    }
                    brushScheme.steps = steps
                    brushSchemes.add(brushScheme)
                }
            }
        }
        // No bound device yet: open the device search page instead
        if (TextUtils.isEmpty(actionModel.boundMac)) {
            // The list built above is discarded here. The user is sent to device search, and
            // nothing is synced.
            Router.getInstance()
                .build("/module_ble/Search")
                .withBoolean("isNew", false)
                .navigation()
            return
        }

        val apMac = actionModel.boundMac
        JalriToManager.getInstance()!!.syncNursingPlan(
            apMac,
            brushSchemes,
            object : OnTorremexCommandListener {
                override fun onTimeout(mac: String, code: Int, message: String) {
                    // The failure toast is shown first, then the loading dialog is dismissed.
                    showToast(getStringById(R.string.base_toast_synchronous_failure))
                    dismissLoadingDialog()
                }

                override fun onError(apMac: String, code: Int, message: String) {
                    dismissLoadingDialog()
                    // Only error code 78 gets its own message; every other code shows the generic
                    // sync failure.
                    showToast(
                        if (code == 78) getStringById(R.string.plan_running_not_sync) else getStringById(R.string.base_toast_synchronous_failure)
                    )
                }

                override fun onComplete(mac: String) {
                }

                override fun onSucceed(apMac: String, message: String) {
                    // The cache singleton is created lazily if absent. The scheme num and type 9
                    // are stored against the bound mac, then two events are posted.
                    val num = scheme.num
                    if (BindDeviceCache.instance == null) {
                        synchronized(BindDeviceCache::class.java) {
                            if (BindDeviceCache.instance == null) {
                                BindDeviceCache.instance = BindDeviceCache()
                            }
                        }
                    }
                    val deviceCache = BindDeviceCache.instance!!
                    // The bound mac is read again rather than using the callback's apMac.
                    val mac = actionModel.boundMac
                    deviceCache.setSchemePnum(num, mac)
                    deviceCache.setDeviceSchemeType(9, mac)
                    UserSession.postEvent("finish", "finish_Nurse_Scheme_Goal_Select_Detail_Activity")
                    UserSession.postEvent("ok", "commit_nurse_scheme_event")
                }
            })
    }

    /**
     * Moves the blocking service call onto the IO dispatcher; any exception from the call reaches
     * the caller.
     */
    suspend fun setUsedPelsaNiaToNet(param: SetUsedPelsaNiaParam): ResponseEntity<CommonTextResult> =
        withContext(Dispatchers.IO) {
            pelsaNiaService.markSchemeUsed(param)
        }

    suspend fun setPelsaNiaWeeklyToNet(param: SetPelsaNiaWeeklyParam): ResponseEntity<CommonTextResult> =
        withContext(Dispatchers.IO) {
            pelsaNiaService.setWeeklySchedule(param)
        }

    companion object {
        // Splits the goal's cycle numbers on '|' and drops trailing empty parts
        @JvmStatic
        fun splitCycleNum(entity: NurseGoalsEntity?): Array<String>? {
            // A null entity or a null cycleNum both give null.
            if (entity == null) {
                return null
            }
            // For example, "1|2||" gives ["1","2"], while "1||2" keeps its inner empty part as
            // ["1","","2"].
            return entity.cycleNum?.split("\\|".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        }
    }

}
