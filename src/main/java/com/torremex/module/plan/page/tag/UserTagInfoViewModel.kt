/*
 * Backs the personal tag collection screen by checking nine collected answers, building a JSON tag
 * body and sending it through the SchemeApi service. Answers arrive in checkMap under keys 0 to 8,
 * and the first missing one stops the submit with its matching toast from showCollectInfoPrompt.
 * The request is handed to registerLogoutReceiver, whose final lambda updates device tags on scan
 * binding, refreshes recommendation data and saves the tags locally through actionModel.
 */
package com.torremex.module.plan.page.tag

import android.app.Application
import app.network.RetrofitManager
import com.torremex.library.base.mvvm.BaseViewModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import com.torremex.library.entrys.user.TagsPersonal
import com.torremex.library.network.utils.toJsonRequestBody
import com.norbetro.noopsychebrush.R
import user.scheme.SchemeApi

class UserTagInfoViewModel(application: Application) : BaseViewModel<UserTagInfoModel>(application) {
    /**
     * Built once per view model from locator, which must be non-null at construction or the !!
     * throws.
     */
    val userService = RetrofitManager.createService(locator!!, SchemeApi::class.java)
    /**
     * Opened for the user id that is current when the view model is constructed.
     */
    val userDatabase = UserDatabase.getInstance(application, UserSession.getUserId())


    /**
     * Indexes 0 to 8 match the checkMap keys used by submitPersonalTags; any other index shows
     * nothing.
     */
    fun showCollectInfoPrompt(index: Int) {
        when (index) {
            0 -> showToastById(R.string.plan_collect_info_name)
            1 -> showToastById(R.string.plan_collect_info_sex)
            2 -> showToastById(R.string.plan_collect_info_birthday)
            3 -> showToastById(R.string.plan_collect_info_oral_habit)
            4 -> showToastById(R.string.plan_collect_info_tooth_type)
            5 -> showToastById(R.string.plan_collect_info_brush_usage)
            6 -> showToastById(R.string.plan_collect_info_tools_usage)
            7 -> showToastById(R.string.plan_collect_info_operation)
            8 -> showToastById(R.string.plan_collect_info_clear)
            else -> {}
        }
    }


    /**
     * 校验采集信息并提交个人标签
     */
    fun submitPersonalTags(groupId: String, checkMap: HashMap<Int, String>, isScanBind: Boolean) {
        // Checks run in key order and stop at the first null or empty answer, so only one prompt
        // shows; for example, with keys 2 and 5 empty, only the birthday prompt appears.
        if (checkMap[0].isNullOrEmpty()) {
            showCollectInfoPrompt(0)
            return
        }
        if (checkMap[1].isNullOrEmpty()) {
            showCollectInfoPrompt(1)
            return
        }
        if (checkMap[2].isNullOrEmpty()) {
            showCollectInfoPrompt(2)
            return
        }
        if (checkMap[3].isNullOrEmpty()) {
            showCollectInfoPrompt(3)
            return
        }
        if (checkMap[4].isNullOrEmpty()) {
            showCollectInfoPrompt(4)
            return
        }
        if (checkMap[5].isNullOrEmpty()) {
            showCollectInfoPrompt(5)
            return
        }
        if (checkMap[6].isNullOrEmpty()) {
            showCollectInfoPrompt(6)
            return
        }
        if (checkMap[7].isNullOrEmpty()) {
            showCollectInfoPrompt(7)
            return
        }
        if (checkMap[8].isNullOrEmpty()) {
            showCollectInfoPrompt(8)
            return
        }
        // All nine keys are non-empty past this point, so these fallbacks only satisfy the
        // nullable map type.
        val name = checkMap[0] ?: ""
        val sex = checkMap[1] ?: ""
        val birthday = checkMap[2] ?: ""
        val toothType = checkMap[3] ?: ""
        val diseaseType = checkMap[4] ?: ""
        val brushingMethod = checkMap[5] ?: ""
        val personalTool = checkMap[6] ?: ""
        val useOperation = checkMap[7] ?: ""
        val oralColor = checkMap[8] ?: ""
        // sex, brushingMethod and oralColor must be integer strings, or toInt throws
        // NumberFormatException before any request is sent. useOperation becomes true only for
        // exactly "1", so "0" and "yes" both send false. checkMap[3] goes out as mouthTypeIds and
        // checkMap[4] as toothTypeIds.
        val tagBody = hashMapOf<String, Any>(
            "groupId" to groupId,
            "tagName" to name,
            "sex" to sex.toInt(),
            "birthday" to birthday,
            "mouthTypeIds" to toothType,
            "toothTypeIds" to diseaseType,
            "useEBrush" to brushingMethod.toInt(),
            "userToolsIds" to personalTool,
            "isUseOperation" to useOperation.equals("1"),
            "mouthColor" to oralColor.toInt()
        )
        // The first lambda performs the network call with the JSON body; the last lambda holds the
        // local follow-up work.
        registerLogoutReceiver({ userService.setPersonalTags(tagBody.toJsonRequestBody()) }, false, false, false, "", {
            // Device tags are renamed to the entered name only when the flow came from scan
            // binding.
            if (isScanBind) {
                actionModel.updateDeviceTags(groupId, name)
            }
            actionModel.updateRecommendationData(
                diseaseType,
                toothType,
                oralColor,
                sex,
                birthday,
                brushingMethod,
                useOperation,
                personalTool
            )
            // The saved TagsPersonal mirrors the request body: mouthType and toothType take the
            // same answers as mouthTypeIds and toothTypeIds, and createAt is left empty.
            actionModel.saveUserTagInfo(
                groupId, TagsPersonal(
                    groupId = groupId,
                    sex = sex.toInt(),
                    birthDay = birthday,
                    createAt = "",
                    useTools = personalTool,
                    useEBrush = brushingMethod.toInt(),
                    isUseOperation = useOperation.equals("1"),
                    tagName = name,
                    toothColor = oralColor.toInt(),
                    mouthType = toothType,
                    toothType = diseaseType
                )
            )
        })
    }
}
