/*
 * Loads a device's custom brushing plans from the per-user database and sends a chosen plan to the
 * bound toothbrush over Bluetooth. loadPlans marks one plan as current by matching the pnum cached
 * for boundMac, then posts the plan list as a "custom_plans" event. syncPlanToDevice builds a
 * BrushScheme from a plan and its stored steps and passes it to SchemeSyncListener. actionModel
 * holds the shared state: keyword is the id of the current plan, and boundMac selects the device
 * for every query and command.
 */
package com.torremex.module.plan.page.custom

import android.app.Application
import app.network.RetrofitManager
import router.Router
import app.store.BindDeviceCache
import app.store.DataConfigCache
import com.torremex.library.base.mvvm.BaseViewModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.user.CustomPlanEntity
import com.torremex.library.db.entity.user.CustomStepEntity
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.entity.BrushScheme
import com.jalrito.lib.entity.BrushSchemeStep
import user.scheme.SchemeApi

/**
 * 描述: 自定义方案viewModel
 */
class CustomPlanViewModel(application: Application) : BaseViewModel<CustomModel>(application) {
    private val bleManager = JalriToManager.getInstance()
    val planRepository: SchemeApi = RetrofitManager.createService(locator, SchemeApi::class.java)

    /**
     * 加载自定义方案
     */
    fun loadPlans() {
        actionModel.run {
            val db = UserDatabase.getInstance(application, UserSession.userId)
            // 用户方案个数
            layoutType = DataConfigCache.instance.prefs.getInt("UserSchemeCount", 3)
            // 刷牙方案
            val schemDao = db.customPlanDao()
            // 设备刷牙方案类型
            val schemeType: Int = BindDeviceCache.instance.prefs.getInt("device_scheme_type$boundMac", 2)
            // 设备刷牙方案pnum
            val schemePNum: Int = BindDeviceCache.instance.getDeviceSchemePnum(boundMac)
            // A current plan is picked only when the stored scheme type is 2 and the pnum is above
            // 230. Otherwise keyword keeps its previous value. A pnum with no matching row sets
            // keyword to an empty string.
            if (schemeType == 2 && schemePNum > 230) {
                val plan = schemDao.findCustomPlan(schemePNum, boundMac)
                keyword = plan?.id ?: ""
            }
            val plans: List<CustomPlanEntity> =
                UserDatabase.getInstance(application, UserSession.userId).customPlanDao().getCustomPlans(boundMac)
            UserSession.postEvent(plans, "custom_plans")
        }
    }

    /**
     * The plan with this id becomes the one marked current in the list, as after a sync.
     */
    fun updatePlanSelection(planId: String?) {
        // A null id clears keyword to an empty string, but the event still carries the null.
        actionModel.keyword = planId ?: ""
        UserSession.postEvent(planId, "check_plan")
    }

    /**
     * 同步方案到设备
     *
     * @param planEntity CustomPlanEntity
     */
    fun syncPlanToDevice(planEntity: CustomPlanEntity) {
        actionModel.run {
            // Without a connection, the connect page opens for boundMac and boundModel and nothing
            // is sent to the device.
            if (!bleManager.isConnected(boundMac)) {
                Router.navigate("/module_ble/Connect", "mac", boundMac, "deviceType", boundModel)
                return
            }
            val db = UserDatabase.getInstance(application, UserSession.userId)
            // A plan with a null id looks up its steps under an empty string.
            val schemeSteps: List<CustomStepEntity> = db.customStepDao().getCustomSteps(planEntity.id.orEmpty())
            val brushScheme = BrushScheme().apply {
                pnum = planEntity.num
                cleanPower = planEntity.schemeClearingFlag
                hintType = planEntity.toastType
                inverterCycle = 0
                inverterGear = 0
                totalTime = planEntity.timeLong
                schemeType = 1
            }
            val steps = ArrayList<BrushSchemeStep>()
            schemeSteps.forEach {
                var gear = 0
                // When toastType is 1, every step gets gear 32. Otherwise gears 1 to 4 map to 5 to
                // 8 and gears 5 to 12 map to 17 to 24, so gears 6 gives 18. Any other value leaves
                // gear at 0.
                if (planEntity.toastType == 1) {
                    gear = 32
                } else {
                    when (it.gears) {
                        1 -> gear = 5
                        2 -> gear = 6
                        3 -> gear = 7
                        4 -> gear = 8
                        5 -> gear = 17
                        6 -> gear = 18
                        7 -> gear = 19
                        8 -> gear = 20
                        9 -> gear = 21
                        10 -> gear = 22
                        11 -> gear = 23
                        12 -> gear = 24
                    }
                }
                // Each step keeps its raw gears value alongside the mapped gear, which is passed
                // as a string.
                steps.add(BrushSchemeStep(it.lengthTime, it.gears, gear.toString()))
            }
            brushScheme.steps = steps
            bleManager.syncRunningScheme(boundMac, brushScheme, SchemeSyncListener(this@CustomPlanViewModel, planEntity))
        }
    }
}
