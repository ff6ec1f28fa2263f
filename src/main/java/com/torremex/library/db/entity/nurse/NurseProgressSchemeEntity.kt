/*
 * Holds one device's progress through a nursing-practice scheme: day counters, completion status
 * and earned medals, stored as a JSON string. Equality and hashing cover only the ten constructor
 * properties. The decoded medal list lies outside them, so two instances with the same JSON but
 * different decoded lists still compare equal. The medal JSON is written by the list-taking setter
 * below, which serializes through the shared Gson instance.
 */
package com.torremex.library.db.entity.nurse

import androidx.room.Ignore
import app.json.GsonProvider

/**
 * 护理练习 当前方案 进度
 */
data class NurseProgressSchemeEntity(

    var deviceId:String,
    var deviceType: String?=null,
    var currentTime: String? = null,
    var schemeId: String? = null,
    var schemeGoalId: String? = null,
    var nowDays: Int=0,
    var nurseDays: Int =0,
    var todayIsOver: String? =null,
    var schemeStatus:Int=0,
    var userMadelsListJson: String? =null,//勋章数据
) {

    /**
     * Room skips this property, so it is never stored or read. Only userMadelsListJson persists
     * the medals, and nothing in this class keeps the two in step.
     */
    @Ignore
    var userMadels: List<String>? = null

    /**
     * Compares the same ten properties that hashCode combines, so equal objects always get equal
     * hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NurseProgressSchemeEntity) return false

        if (deviceId != other.deviceId) return false
        if (deviceType != other.deviceType) return false
        if (currentTime != other.currentTime) return false
        if (schemeId != other.schemeId) return false
        if (schemeGoalId != other.schemeGoalId) return false
        if (nowDays != other.nowDays) return false
        if (nurseDays != other.nurseDays) return false
        if (todayIsOver != other.todayIsOver) return false
        if (schemeStatus != other.schemeStatus) return false
        if (userMadelsListJson != other.userMadelsListJson) return false

        return true
    }

    /**
     * Folds each property in with the 31 multiplier. Null strings count as 0, and the Int fields
     * are added directly; for example, nowDays 3 adds 3 right after its multiply.
     */
    override fun hashCode(): Int {
        var result = deviceId.hashCode()
        result = 31 * result + (deviceType?.hashCode() ?: 0)
        result = 31 * result + (currentTime?.hashCode() ?: 0)
        result = 31 * result + (schemeId?.hashCode() ?: 0)
        result = 31 * result + (schemeGoalId?.hashCode() ?: 0)
        result = 31 * result + nowDays
        result = 31 * result + nurseDays
        result = 31 * result + (todayIsOver?.hashCode() ?: 0)
        result = 31 * result + schemeStatus
        result = 31 * result + (userMadelsListJson?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "NurseProgressSchemeEntity{" +
                "deviceId='" + deviceId + '\''.toString() +
                ", deviceType='" + deviceType + '\''.toString() +
                ", currentTime='" + currentTime + '\''.toString() +
                ", schemeId='" + schemeId + '\''.toString() +
                ", userMadelsListJson='" + userMadelsListJson + '\''.toString() +
                ", nowDays=" + nowDays +
                ", nurseDays=" + nurseDays +
                ", todayIsOver='" + todayIsOver + '\''.toString() +
                ", schemeStatus=" + schemeStatus +
                '}'.toString()
    }



    /**
     * Replaces the stored JSON with the Gson encoding of the list and leaves userMadels untouched.
     * Gson writes a null list as the text null, not as a null field.
     */
    fun setUserMadelsListJson(list: List<String?>?){
        userMadelsListJson = GsonProvider.gson.toJson(list)

    }


}
