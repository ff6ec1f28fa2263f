/*
 * Holds the plan shown by ToRecommendActivity and sends it to the bound device over Bluetooth. The
 * activity fills brushPlan, pelsaNia and the observable fields. submitUsedPlan then turns
 * brushPlan and its stored steps into a BrushScheme. It hands that scheme to the Bluetooth manager
 * with a BleCommandListener, which finishes the work once the device answers.
 */
package com.torremex.module.plan.page.recommend

import android.app.Application
import androidx.databinding.ObservableField
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.entity.nurse.PelsaNiaEntity
import com.torremex.library.db.entity.publicc.BrushPlanEntity
import com.torremex.library.db.entity.publicc.StepInfoEntity
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.entity.BrushScheme
import com.jalrito.lib.entity.BrushSchemeStep
import app.network.RetrofitManager
import com.alibaba.android.arouter.launcher.ARouter
import user.scheme.SchemeApi

class ToRecommendViewModel(application: Application) : ActionViewModel<ToRecommendModel>(application) {

    /**
     * Set by ToRecommendActivity.initView; null until then.
     */
    var activity: ToRecommendActivity? = null
    var brushPlan: BrushPlanEntity? = null
    var pelsaNia: PelsaNiaEntity? = null

    val app = application
    val api: SchemeApi = RetrofitManager.createService(locator, SchemeApi::class.java)
    val bleManager = JalriToManager.getInstance()

    override fun postBackEvent() {
        super.postBackEvent()
        // Posts the "submitUsedPlan" event that ToRecommendActivity observes.
        UserSession.postEvent("", "submitUsedPlan")

    }


    /* ***************** 绑定显示 ***************** */
    // 计划标题、计划人群、计划时长
    val planTitle = ObservableField<String>()
    val planForUsers = ObservableField<String>()
    val timesText = ObservableField<String>()

    val isLoading = ObservableField<Boolean>(true)
    // 是否有护理方案
    val hasPelsaNia = ObservableField<Boolean>(false)
    // 护理方案标题、护理方案内容、护理方案时长、护理方案分数、护理方案勋章
    val nurseTitle = ObservableField<String>()
    val nurseDetails = ObservableField<String>()
    val nurseTime = ObservableField<String>()
    val pointCount = ObservableField<Int>()
    val medalText = ObservableField<String>()

    val cycleText = ObservableField<String>()
    val cardColor = ObservableField<Int>()

    fun submitUsedPlan() {

        // With no connection, the user is sent to the connect screen with the bound MAC and model,
        // and nothing is synced on this call.
        if (!bleManager.isConnected(actionModel.getBoundMac())) {

            ARouter.getInstance().build("/module_ble/Connect")
                .withString("mac", actionModel.getBoundMac())
                .withString("deviceType", actionModel.getBoundModel()).navigation()
            return
        }

        // Requires brushPlan, which is set in ToRecommendActivity.initView; if no plan was found
        // there, the !! throws here.
        brushPlan!!.let {
            val dao = PublicDatabase.getInstance(actionModel.application).stepInfoDao()
            val findByPlanId = dao.findByPlanId(it.iD)

            val brushScheme = BrushScheme().apply {
                pnum = it.num
                cleanPower = it.schemeClearingFlag
                hintType = it.toastType
                inverterCycle = it.inverterCycle
                inverterGear = it.inverterGear
                totalTime = it.times
                // Scheme type 1 is also what BleCommandListener caches and reports to the server
                // after a successful sync.
                schemeType = 1
            }

            val steps: MutableList<BrushSchemeStep> = mutableListOf()

            // Steps keep the order the DAO returns them in; an empty result yields a scheme with
            // no steps.
            findByPlanId.forEach { step: StepInfoEntity ->

                val brushSchemeStep = BrushSchemeStep(
                    step.time,
                    step.gears,
                    step.voiceName.toString()
                )

                steps.add(brushSchemeStep)
            }

            brushScheme.apply {

                this.steps = steps
            }

            bleManager.syncRunningScheme(actionModel.getBoundMac(), brushScheme, BleCommandListener(this))
        }
    }
}
