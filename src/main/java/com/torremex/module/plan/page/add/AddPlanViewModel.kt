/*
 * Builds and submits a custom brushing plan. loadPlanData seeds the step list from the locally
 * stored modes for the bound device model, and fetches them from the server when none are stored.
 * postBackEvent turns the title, toastType and steps into one request. editMode picks the path: 0
 * sends a new plan through addMyScheme, and 1 sends an edit with the plan id through
 * updateMyScheme. The action model supplies the bound device, the grade lookup and the per-step
 * text.
 */
package com.torremex.module.plan.page.add

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.CallbackHandler
import com.torremex.library.base.mvvm.ViewEventObserver
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.mvvm.launchRequest
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.entity.publicc.CustomPlanModeEntity
import com.torremex.library.db.entity.user.CustomPlanEntity
import com.torremex.library.db.entity.user.CustomStepEntity
import com.torremex.library.network.utils.toJsonRequestBody
import com.norbetro.noopsychebrush.R
import app.network.RetrofitManager
import user.scheme.SchemeApi
import java.util.ArrayList
import java.util.HashMap

class AddPlanViewModel(application: Application) :
    ActionViewModel<AddPlanModel>(application) {
    /**
     * Built when the view model is constructed, so locator must already be non-null or the !!
     * throws.
     */
    val planService: SchemeApi = RetrofitManager.createService(locator!!, SchemeApi::class.java)
    val showLoading: ObservableField<Boolean> = ObservableField(true)
    /** Shows the add-step button; a plan holds at most 6 steps. */
    @JvmField
    val addBtnVisible: ObservableField<Boolean> = ObservableField(true)
    val title2 = ObservableField("")
    /**
     * Sent as its decimal string in the toastType field of both requests.
     */
    var toastType = 0
    var editMode = 0
    var modes: MutableList<CustomPlanModeEntity>? = ArrayList()
    var plan: CustomPlanEntity? = null
    val steps: ArrayList<CustomStepEntity> = arrayListOf()
    /**
     * Set once a server fetch of modes finishes, whether it succeeds or fails, so loadPlanData
     * stops asking again after that.
     */
    var fetched = false

    override fun postBackEvent() {
        super.postBackEvent()
        // The !! throws if the field holds null. An all-blank title only shows the toast and sends
        // nothing.
        val title2 = title2.get()!!
        if (TextUtils.isEmpty(title2.trim())) {
            showToast(getStringById(R.string.plan_data_custom_add_plan_title))
        } else {
            // A new plan uses the empty id. When an existing plan has a null id, nothing is sent
            // and no message is shown.
            val id = if (plan == null) "" else plan!!.id
            if (id != null) {
                val model = actionModel
                val buffer = StringBuffer()
                // 编辑时每个步骤前拼接原步骤的 id，新增的步骤为 "0"
                if (editMode == 1) {
                    // Original ids are matched to steps by position. For 3 steps and 2 selectedSteps
                    // this gives "idA,<s0>idB,<s1>0,<s2>", so the third step is sent as new.
                    for (i in 0 until steps.size) {
                        if (i < model.selectedSteps.size) {
                            buffer.append(model.selectedSteps[i].id)
                        } else {
                            buffer.append("0")
                        }
                        buffer.append(",")
                        buffer.append(model.describeStep(steps[i]))
                    }
                } else {
                    // A new plan sends only the step descriptions, with no ids in front.
                    for (i in 0 until steps.size) {
                        buffer.append(model.describeStep(steps[i]))
                    }
                }
                // 去掉末尾的分隔符
                if (buffer.isNotEmpty()) {
                    // Exactly one character is removed, so this relies on the last appended
                    // description ending in a single separator. With no steps the buffer stays
                    // empty and step is sent as an empty string.
                    buffer.delete(buffer.length - 1, buffer.length)
                }
                val stepString = buffer.toString()
                // Both branches send the same fields. Only the edit request adds "id" and goes to
                // a different endpoint. The page keeps the plan the server returns and
                // finishes only when the request succeeds.
                if (editMode == 0) {
                    val params = HashMap<String, Any>()
                    params["title"] = title2
                    params["toastType"] = toastType.toString()
                    params["icon"] = "0"
                    params["deviceMac"] = actionModel.boundMac
                    params["step"] = stepString
                    launchRequest(
                        { planService.addMyScheme(params.toJsonRequestBody()) },
                        false, false, false, null,
                        CallbackHandler(6, this)
                    )
                } else {
                    val params = HashMap<String, Any>()
                    params["id"] = id
                    params["title"] = title2
                    params["toastType"] = toastType.toString()
                    params["icon"] = "0"
                    params["deviceMac"] = actionModel.boundMac
                    params["step"] = stepString
                    launchRequest(
                        { planService.updateMyScheme(params.toJsonRequestBody()) },
                        false, false, false, null,
                        ViewEventObserver(6, this)
                    )
                }
            }
        }
    }

    /**
     * Each call that finds stored modes appends another default step and posts the whole list,
     * because steps is never cleared here. The default step uses the first mode and its first
     * grade, with sort position 0 and a length of 30. If that mode has no grades, nothing is added
     * or posted.
     */
    fun loadPlanData() {
        val models = PublicDatabase.getInstance(actionModel.application)
            .customPlanModeDao()
            .listByDeviceType(actionModel.boundModel)!!
        actionModel.modes = models
        modes = models
        if (models.isNotEmpty()) {
            val grades = actionModel.queryGrades(modes!![0].mId)
            if (grades.isNotEmpty()) {
                val step = CustomStepEntity()
                step.title = ""
                step.gears = grades[0].value
                step.parentId = "0"
                step.childId = UserSession.getRoleId()
                step.customId = modes!![0].mId
                step.status = 1
                step.sortId = 0
                step.lengthTime = 30
                steps.add(step)
                actionModel.postEvent(steps, "plan_steps")
            }
        } else if (fetched) {
            return
        } else {
            val params = HashMap<String, Any>()
            params["clientId"] = 3
            params["deviceType"] = actionModel.boundModel
            val loadingText = getStringById(R.string.plan_mode_data_loading)
            // Both callbacks set fetched. On success the method runs again to read the table, and
            // that second run ends at the fetched check if the table is still empty.
            launchRequest(
                { planService.getDeviceModeGears(params.toJsonRequestBody()) },
                false, false, false, loadingText,
                {
                    fetched = true
                    loadPlanData()
                },
                { fetched = true }
            )
        }
    }

}
