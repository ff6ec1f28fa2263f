/*
 * Holds the custom modes and the selected steps for plan editing, and bridges to the local
 * databases. Grade lists come from the public database, filtered by the bound device model.
 * saveScheme replaces a plan and its steps in the user's database, stamping them with the bound
 * MAC. describeStep turns one step into a delimited text record using the mode and grade names.
 */
package com.torremex.module.plan.page.add

import android.app.Application
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.publicc.CustomPlanGradeEntity
import com.torremex.library.db.entity.publicc.CustomPlanModeEntity
import com.torremex.library.db.entity.user.CustomPlanEntity
import com.torremex.library.db.entity.user.CustomStepEntity
import com.torremex.library.entrys.user.CustomSchemeData
import com.torremex.library.entrys.user.CustomStep

class AddPlanModel(app: Application?) : BaseBleModel(app!!) {

    /**
     * Nullable. describeStep returns an empty string when this is null or empty.
     */
    var modes: MutableList<CustomPlanModeEntity>? = mutableListOf()
    val selectedSteps = ArrayList<CustomStepEntity>()

    /**
     * 通过模式ID获取档位列表
     */
    fun queryGrades(modeId: Int): MutableList<CustomPlanGradeEntity> {
        // The !! throws if the DAO returns null.
        return PublicDatabase.getInstance(application).customPlanGradeDao().getGrades(modeId,boundModel)!!
    }

    /**
     * 将方案及其步骤保存到本地数据库
     *
     * @param scheme 要保存的方案对象
     */
    fun saveScheme(scheme: CustomSchemeData?) {
        if (scheme == null) return
        val userId = UserSession.getUserId()
        val database = UserDatabase.getInstance(application, userId)
        val planDao = database.customPlanDao()
        val stepDao = database.customStepDao()
        val mac = boundMac
        //删除数据
        planDao.deleteCustomPlan(scheme.id!!)
        stepDao.deleteCustomStep(scheme.id!!)
        // The total length is the sum of the step lengths. Steps of 30 and 45 give 75, which
        // copyData receives.
        var totalSeconds = 0
        val schemeSteps = scheme.step
        if (schemeSteps != null) {
            for (step in schemeSteps) {
                totalSeconds += step.lengthTime
            }
        }
        val planEntity = CustomPlanEntity()
        planEntity.copyData(scheme, totalSeconds,mac)
        planDao.insertCustomPlans(planEntity)

        //保存方案步骤
        val customSteps: List<CustomStep>? = scheme.step
        customSteps?.let {
            for (item in customSteps) {
                val customStep = CustomStepEntity()
                // Each step is stamped with the scheme's num, status and the MAC, then inserted
                // one at a time.
                customStep.copyData(scheme.num, scheme.status,mac, item)
                stepDao.insertCustomSteps(customStep)
            }
        }
    }

    fun describeStep(step: CustomStepEntity): String {
        if (!modes.isNullOrEmpty()) {
            val modeId = step.customId
            val gear = step.gears
            var modeName = ""
            var gearName = ""
            // The loop does not break, so if several modes share an id, the last title wins.
            for (item in modes!!) {
                if (item.mId == modeId) modeName = item.title + ""
            }
            val grades = queryGrades(modeId)
            for (item in grades) {
                if (item.value == gear) gearName = item.text + ""
            }
            // Example: mode 3 titled "A", gear 2 whose text is "B", length 30, sortId 1 gives
            // "BA,30,2,1,3|". If no mode or grade matches, its name is empty, giving ",30,2,1,3|".
            return gearName + modeName + "," +
                    step.lengthTime + "," +
                    gear + "," +
                    step.sortId + "," +
                    modeId + "|"
        }
        return ""
    }
}
