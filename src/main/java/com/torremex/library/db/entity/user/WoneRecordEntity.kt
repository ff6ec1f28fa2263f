/*
 * Holds one cloud-synced record as a Java-serializable data class, with Gson mapping each
 * annotated field to the JSON key named in its SerializedName, and _id, which has no annotation,
 * to its own name. The primary constructor requires only deviceKind, so that field has no default.
 * The no-argument constructor instead fills every field with a non-null value.
 */
package com.torremex.library.db.entity.user

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * deviceKind has no default value, so any call to this constructor must pass it, even when all
 * other fields are left at their defaults.
 */
data class WoneRecordEntity(
    var _id: Int = 0,
    @field:SerializedName("Id")
    var id: String? = null, //云端Id
    @field:SerializedName("LocalId")
    var localId: String? = null,//本地Id
    @field:SerializedName("Date")
    var date: String? = null,
    @field:SerializedName("Timer")
    var timer: String? = null,//时间点串
    @field:SerializedName("SchemeId")
    var schemeId: String? = null, //方案Id
    @field:SerializedName("SchemeTitle")
    var schemeTitle: String? = null,//方案名字
    @field:SerializedName("moshi")
    var moshi: Int = 0, //刷牙模式
    @field:SerializedName("Amorpm")
    var amorpm: Int = 0,
    @field:SerializedName("Week")
    var week: Int = 0,//星期
    @field:SerializedName("number")
    var number: Int = 0,
    @field:SerializedName("water")
    var water: String? = null,
    @field:SerializedName("isOnload")
    var isOnload: Int = 0,
    @field:SerializedName("userTagId")
    var userTagId: String? = null,
    @field:SerializedName("deviceMac")
    var deviceMac: String? = null,
    @field:SerializedName("type")
    var type: String? = null,
    @field:SerializedName("deviceKind")
    var deviceKind: Int
, @field:SerializedName("at")
    var at: String? = null //at数据
, @field:SerializedName("ota")
    var ota: String? = null
, @field:SerializedName("TimeZone")
    var timeZone: String? = null
, @field:SerializedName("TimeZoneIndex")
    var timeZoneIndex: Int = 0

, @field:SerializedName("B_DateTime")
    var b_DateTime: String? = null
) : Serializable {
    /**
     * Unlike the primary defaults, which are null, this sets every String field to "" and
     * deviceKind to 1. The Int fields are set to 0, and these include _id, moshi, amorpm, week,
     * number, isOnload and timeZoneIndex.
     */
    constructor() : this(
        0, "", "", "", "", "",
        "", 0, 0, 0,
        0, "", 0, "",
        "", "", 1
        , "", "", "", 0, ""
    )
}
