/*
 * Turns a stored brush plan and its steps into a BrushScheme and sends it to the bound device over
 * BLE. PlanSyncCallback handles the reply and, on success, calls submitUsedPlan to record the plan
 * on the server for that MAC. Going back routes to the all-plan screen from currentActivity with
 * request code 68.
 */
package com.torremex.module.plan

import android.app.Activity
import android.app.Application

import com.alibaba.android.arouter.launcher.ARouter
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.entity.publicc.BrushPlanEntity
import com.torremex.library.db.entity.publicc.StepInfoEntity
import com.torremex.library.network.utils.toJsonRequestBody
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.entity.BrushScheme
import com.jalrito.lib.entity.BrushSchemeStep
import app.network.RetrofitManager
import user.scheme.SchemeApi

class PlanViewModel(application: Application): ActionViewModel<PlanModel>(application) {

    val bleManager = JalriToManager.getInstance()
    /**
     * locator must be non-null when the view model is created.
     */
    private val planService = RetrofitManager.createService(locator!!, SchemeApi::class.java)

    /**
     * This is the context passed to navigation in postBackEvent, so it should be set before back
     * is handled.
     */
    var currentActivity: Activity? = null

    /**
     * 同步方案
     */
    fun syncPlanToDevice(planEntity: BrushPlanEntity) {
        // step 1:得到当前需要同步方案数据，包括每一步的信息
        val macAddress: String = actionModel.boundMac
        // The query runs on the calling thread, and a null result throws through !!; an empty list
        // sends a scheme with no steps.
        val stepList: List<StepInfoEntity> = PublicDatabase
                .getInstance(actionModel.application)
                .stepInfoDao()
                .getStepListByPlanId(planEntity.iD!!)!!
        // step 2:将方案数据转换成蓝牙指令需要的数据
        val brushScheme = BrushScheme()
        brushScheme.pnum = planEntity.num
        brushScheme.cleanPower = planEntity.schemeClearingFlag
        brushScheme.hintType = planEntity.toastType
        brushScheme.inverterCycle = planEntity.inverterCycle
        brushScheme.inverterGear = planEntity.inverterGear
        brushScheme.totalTime = planEntity.times
        // Type 1 matches the value that PlanSyncCallback stores with setDeviceSchemeType on
        // success.
        brushScheme.schemeType = 1
        val steps = ArrayList<BrushSchemeStep>()
        for (step in stepList) {
            // The string template turns a null voiceName into the text null.
            steps.add(BrushSchemeStep(step.time, step.gears, "${step.voiceName}"))
        }
        brushScheme.steps = steps
        // step 3:发送同步指令
        bleManager.syncRunningScheme(macAddress, brushScheme, PlanSyncCallback(this, planEntity))
    }

    override fun postBackEvent() {
        super.postBackEvent()
        ARouter.getInstance().build("/module_plan/all_plan").withInt("deviceType", 0).navigation(currentActivity, 68)
    }

    fun submitUsedPlan(planId: String) {
        val params = HashMap<String, Any>()
        // The request carries the bound MAC, the plan id and the type "1", sent as a JSON body;
        // the success handler does nothing.
        params["deviceMac"] = actionModel.boundMac
        params["projectId"] = planId
        params["type"] = "1"
        registerLogoutReceiver({
            planService.setBrushScheme(params.toJsonRequestBody())
        }, onSuccess = {
        })

    }

}
