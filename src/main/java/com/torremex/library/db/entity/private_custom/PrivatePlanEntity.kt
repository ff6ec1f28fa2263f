package com.torremex.library.db.entity.private_custom

import android.os.Parcelable
import com.torremex.library.entrys.private_plan.PlanEntity
import kotlinx.parcelize.Parcelize

/**
 * A user's own brushing plan, one row of the PrivatePlan table: the plan, the device it belongs
 * to and its morning and evening steps.
 */
@Parcelize
data class PrivatePlanEntity(
    var _id: Int = 0,
    var id: String? = null,
    var deviceMac: String? = null,
    var num: Int = 0,
    var point: Int = 0,
    var molecule: Int = 0,
    var denominator: Int = 0,
    var title: String? = null,
    var amAllTimeLong: Int = 0,
    var pmAllTimeLong: Int = 0,
    var useDay: Int = 0,
    var getPointDay: Int = 0,
    var desciption: String? = null,
    var amStep1ModelId: Int = 0,
    var amStep1ModelType: Int = -1,
    var amStep1Time: Int = 0,
    var amStep1Strength: Int = 0,
    var amStep2Type: Int = -1,
    var amStep2Time: Int = 0,
    var amStep2ModelId: Int = 0,
    var amStep2Strength: Int = 0,
    var amStep3Type: Int = -1,
    var amStep3Time: Int = 0,
    var pmStep1ModelId: Int = 0,
    var pmStep1ModelType: Int = -1,
    var pmStep1Time: Int = 0,
    var pmStep1Strength: Int = 0,
    var pmStep2Type: Int = -1,
    var pmStep2Time: Int = 0,
    var pmStep2ModelId: Int = 0,
    var pmStep2Strength: Int = 0,
    var pmStep3Type: Int = -1,
    var pmStep3Time: Int = 0,
) : Parcelable {
    /** Takes the server plan [bean] for the device [mac]; the all-time fields sum each half's steps. */
    fun copyData(bean: PlanEntity, mac: String?) {
        id = bean.id
        deviceMac = mac
        num = bean.num
        point = bean.point
        title = bean.title
        useDay = bean.useDay
        getPointDay = bean.getPointDay
        desciption = bean.desciption
        val s = bean.step
        amStep1ModelId = s.amStep1ModelId; amStep1ModelType = s.amStep1ModelType
        amStep1Time = s.amStep1Time; amStep1Strength = s.amStep1Strength
        amStep2Type = s.amStep2Type; amStep2Time = s.amStep2Time
        amStep2ModelId = s.amStep2ModelId; amStep2Strength = s.amStep2Strength
        amStep3Type = s.amStep3Type; amStep3Time = s.amStep3Time
        pmStep1ModelId = s.pmStep1ModelId; pmStep1ModelType = s.pmStep1ModelType
        pmStep1Time = s.pmStep1Time; pmStep1Strength = s.pmStep1Strength
        pmStep2Type = s.pmStep2Type; pmStep2Time = s.pmStep2Time
        pmStep2ModelId = s.pmStep2ModelId; pmStep2Strength = s.pmStep2Strength
        pmStep3Type = s.pmStep3Type; pmStep3Time = s.pmStep3Time
        amAllTimeLong = amStep1Time + amStep2Time + amStep3Time
        pmAllTimeLong = pmStep1Time + pmStep2Time + pmStep3Time
    }
}
