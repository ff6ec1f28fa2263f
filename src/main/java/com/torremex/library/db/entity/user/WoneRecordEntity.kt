package com.torremex.library.db.entity.user

import java.io.Serializable
import com.google.gson.annotations.SerializedName as FieldName

data class WoneRecordEntity(
    var _id: Int = 0,
    @field:FieldName("Id")
    var id: String? = null, //云端Id
    @field:FieldName("LocalId")
    var localId: String? = null,//本地Id
    @field:FieldName("Date")
    var date: String? = null,
    @field:FieldName("Timer")
    var timer: String? = null,//时间点串
    @field:FieldName("SchemeId")
    var schemeId: String? = null, //方案Id
    @field:FieldName("SchemeTitle")
    var schemeTitle: String? = null,//方案名字
    @field:FieldName("moshi")
    var moshi: Int = 0, //刷牙模式
    @field:FieldName("Amorpm")
    var amorpm: Int = 0,
    @field:FieldName("Week")
    var week: Int = 0,//星期
    @field:FieldName("number")
    var number: Int = 0,
    @field:FieldName("water")
    var water: String? = null,
    @field:FieldName("isOnload")
    var isOnload: Int = 0,
    @field:FieldName("userTagId")
    var userTagId: String? = null,
    @field:FieldName("deviceMac")
    var deviceMac: String? = null,
    @field:FieldName("type")
    var type: String? = null,
    @field:FieldName("deviceKind")
    var deviceKind: Int
, @field:FieldName("at")
    var at: String? = null //at数据
, @field:FieldName("ota")
    var ota: String? = null
, @field:FieldName("TimeZone")
    var timeZone: String? = null
, @field:FieldName("TimeZoneIndex")
    var timeZoneIndex: Int = 0

, @field:FieldName("B_DateTime")
    var b_DateTime: String? = null
) : Serializable {
    /**
     * This no-arg form sets every string to "" rather than null and sets deviceKind to 1.
     */
    constructor() : this(
        0, "", "", "", "", "",
        "", 0, 0, 0,
        0, "", 0, "",
        "", "", 1
        , "", "", "", 0, ""
    )
}
