/*
 * Syncs a stored brush plan to the bound device and then records the selection on the server.
 * syncRunningPlan builds a BrushScheme from the plan and its step rows and hands it to the device
 * manager with a SchemeSyncListener in mode 0. That listener calls back into submitPlan when the
 * sync succeeds. Both methods read the bound device from actionModel, so a device must be bound
 * before either runs.
 */
package com.torremex.module.plan.page.all

import android.app.Application
import user.scheme.SchemeApi
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.entity.publicc.BrushPlanEntity
import com.torremex.library.network.utils.toJsonRequestBody
import com.jalrito.lib.JalriToManager
import com.torremex.module.plan.page.all.EventConstant.changeFragmentPosition
import com.jalrito.lib.entity.BrushScheme
import com.jalrito.lib.entity.BrushSchemeStep
import app.network.RetrofitManager
import java.util.ArrayList
import java.util.HashMap

class AllPlanViewModel constructor(application: Application) : ActionViewModel<AllPlanModel>(application) {
    val bleManager: JalriToManager = JalriToManager.getInstance()
    val nurseApi: SchemeApi = RetrofitManager.createService(locator, SchemeApi::class.java)

    /**
     * 提交使用的方案
     */
    fun submitPlan(type: Int, projectId: String?) {
        // In the request body, type is sent as a string, deviceType comes from the model's
        // bound-device field, and isTuiJian is always the string "2" from this method.
        val map = HashMap<String, Any?>().apply {
            put("cId", UserSession.userId)
            put("projectId", projectId)
            put("type", type.toString())
            put("deviceType", actionModel.boundModel)
            put("isTuiJian", "2")
        }

        // Only a success callback is given, so a failed request posts no fragment-change event;
        // the response value itself is ignored.
        registerLogoutReceiver(
            { nurseApi.setBrushScheme(map.toJsonRequestBody()) },
            onSuccess = { _ ->
                actionModel.postEvent(changeFragmentPosition, EventConstant.CHANGE_FRAGMENT_KEY)
            })
    }


    /**
     * 同步运行中的方案 到设备
     */
    fun syncRunningPlan(planEntity: BrushPlanEntity) {
        val mac = actionModel.boundMac
        val stepInfoDao = PublicDatabase.getInstance(actionModel.application).stepInfoDao()
        // The order returned by findByPlanId becomes the order of steps sent to the device.
        val steps = stepInfoDao.findByPlanId(planEntity.iD)
        var brushScheme = BrushScheme()
        brushScheme.apply {
            pnum = planEntity.num
            cleanPower = planEntity.schemeClearingFlag
            hintType = planEntity.toastType
            inverterCycle = planEntity.inverterCycle
            inverterGear = planEntity.inverterGear
            totalTime = planEntity.times
            // Scheme type 1 is the same value SchemeSyncListener writes to BindDeviceCache after a
            // successful brush-plan sync.
            schemeType = 1
        }
        val schemeSteps = ArrayList<BrushSchemeStep>()
        for (step in steps) {
            schemeSteps.add(BrushSchemeStep(step.time, step.gears, step.voiceName.toString()))
        }
        brushScheme.steps = schemeSteps
        // Mode 0 tells the listener its host is this AllPlanViewModel; on success it calls
        // submitPlan(1, plan id).
        val listener = SchemeSyncListener(this, planEntity, 0)
        bleManager.syncRunningScheme(mac, brushScheme, listener)
    }

   

}
