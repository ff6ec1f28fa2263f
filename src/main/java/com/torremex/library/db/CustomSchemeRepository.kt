/*
 * Replaces the custom plans and their steps stored for one device in the per-user database. Both
 * DAOs come from the UserDatabase singleton at construction; replaceSchemes deletes the device's
 * rows, then inserts one plan row and its step rows for each scheme.
 */
package com.torremex.library.db

import android.app.Application
import app.dao.CustomPlanDao
import app.dao.CustomStepDao
import com.torremex.library.db.entity.user.CustomPlanEntity
import com.torremex.library.db.entity.user.CustomStepEntity
import com.torremex.library.entrys.user.CustomScheme

class CustomSchemeRepository(context: Application, dbUserId: String) {

    private val customPlanDao: CustomPlanDao
    private val customStepDao: CustomStepDao

    init {
        // getInstance returns any open instance, so dbUserId only matters when none exists yet.
        val database = UserDatabase.getInstance(context, dbUserId)
        customPlanDao = database.customPlanDao()
        customStepDao = database.customStepDao()
    }

    /**
     * The old rows are deleted even when schemes or its list is null, which leaves the device with
     * no custom plans.
     */
    fun replaceSchemes(schemes: CustomScheme?, deviceMac: String) {
        // 在存入新方案前先删除原有数据
        customPlanDao.deleteCustomPlans(deviceMac)
        customStepDao.deleteCustomSteps(deviceMac)

        // 安全地获取方案列表并检查其非空性
        schemes?.list?.let { list ->
            for (data in list) {
                // The plan length is the sum of its steps' lengthTime. For example, steps of 30,
                // 45 and 45 give 120, and a null step list gives 0.
                var lengthSecond = 0
                // 计算整个方案的步骤总时长
                data.step?.forEach { item ->
                    lengthSecond += item.lengthTime
                }
                // 创建并插入自定义方案实体
                val entity = CustomPlanEntity()
                entity.copyData(data, lengthSecond, deviceMac)
                customPlanDao.insertCustomPlans(entity)

                // 遍历并创建每个步骤的实体并插入数据库
                data.step?.forEach { stepItem ->
                    val stepInfo = CustomStepEntity()
                    stepInfo.copyData(data.num, data.status, deviceMac, stepItem)
                    customStepDao.insertCustomSteps(stepInfo)
                }
            }
        }
    }
}
