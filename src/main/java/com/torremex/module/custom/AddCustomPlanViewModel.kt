/*
 * Holds the data for building a custom plan: a Retrofit plan service, the shared public database,
 * the signed-in user's database and lists for the pickers. Mode and grade rows are read from the
 * public database and filtered by the action model's device type. The list builders add an empty
 * string at each end of a non-empty result, and the position helpers search those padded lists.
 */
package com.torremex.module.custom

import android.app.Application
import app.network.RetrofitManager
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.publicc.CustomPlanGradeEntity
import com.torremex.library.db.entity.publicc.CustomPlanModeEntity
import com.torremex.library.entrys.private_plan.PlanEntity

class AddCustomPlanViewModel(application: Application) : ActionViewModel<BaseBleModel>(application) {

    /**
     * Built while the view model is constructed, so locator must already be non-null or the !!
     * throws.
     */
    val planApi = RetrofitManager.createService(locator!!, PlanApi::class.java)

    private val publicDatabase: PublicDatabase = PublicDatabase.getInstance(getApplication())
    val userDatabase: UserDatabase

    /**
     * Lines up with durationSeconds by index, with empty padding at both ends; for example, index
     * 3 pairs with 90 seconds.
     */
    val durationLabels: ArrayList<String> =
        arrayListOf("", "30秒", "1分钟", "1分30秒", "2分钟", "2分30秒", "3分钟", "5分钟", "")
    val durationSeconds = arrayListOf(0, 30, 60, 90, 120, 150, 180, 300, 300)

    private val modeList = ArrayList<Any>()
    val gradeList = ArrayList<Any>()

    init {
        userDatabase = UserDatabase.getInstance(getApplication(), UserSession.getUserId())
    }

    val planEntity = PlanEntity()

    fun getModeEntity(modeID: Int): CustomPlanModeEntity? {
        // Mode and grade queries are always scoped to the current device type; an unset or
        // unknown id gives null.
        return publicDatabase.customPlanModeDao().queryMode(modeID, actionModel.deviceType)
    }

    fun getGradeEntity(gradeID: Int): CustomPlanGradeEntity? {
        return publicDatabase.customPlanGradeDao().queryGrade(gradeID, actionModel.deviceType)
    }

    /**
     * Rebuilds the shared modeList in place, so a list returned earlier changes on the next call.
     * An empty query result gives an empty list with no padding.
     */
    fun getModeList(): ArrayList<Any> {
        modeList.clear()
        val list: List<CustomPlanModeEntity> = publicDatabase.customPlanModeDao().queryModes(actionModel.deviceType)!!
        if (!list.isEmpty()) {
            modeList.add("")
            modeList.addAll(list)
            modeList.add("")
        }
        return modeList
    }

    fun getGradeList(right: Int): ArrayList<Any> {
        // Unlike getModeList, this builds a new list on each call, filtered by the given value and
        // the device type.
        val gradeList = ArrayList<Any>()
        val list: List<CustomPlanGradeEntity> = PublicDatabase.getInstance(getApplication()).customPlanGradeDao().queryGrades( right,actionModel.deviceType)!!
        if (!list.isEmpty()) {
            gradeList.add("")
            gradeList.addAll(list)
            gradeList.add("")
        }
        return gradeList
    }

    fun getModePosition(modeId: Int): Int {
        val modeList: List<Any> = getModeList()
        for (i in modeList.indices) {
            if (modeList[i] is CustomPlanModeEntity && modeId == (modeList[i] as CustomPlanModeEntity).mId) {
                // i already counts the leading padding, so the first entity, at index 1, yields 2.
                // When no mode matches, the method returns 3.
                return i + 1
            }
        }
        return 3
    }

    fun getGradePosition(selectedMode :Int, gradeValue: Int): Int {
        val gList: List<Any> = getGradeList(selectedMode)
        for (i in gList.indices) {
            if (gList[i] is CustomPlanGradeEntity && gradeValue == (gList[i] as CustomPlanGradeEntity).value) {
                return i + 1
            }
        }
        return 3
    }
}
