/*
 * Holds one toothbrushing record in a serializable data class, with Gson names on a few fields.
 * getBrushRecordInfo parses the result's date string and splits it into a date, a time and a
 * morning or afternoon flag. It then passes these to copyData, which overwrites most fields from a
 * BrushRecordResult. _id, childId, second, the three time zone fields and y3_Point are never set
 * by either method, so they keep their earlier values.
 */
package com.torremex.library.db.entity.user

import com.torremex.library.entrys.user.BrushRecordResult
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * 刷牙记录
 */
data class BrushRecordEntity(
    var _id: Int = 0,

    @SerializedName("Id")
    var id: String? = null,
    var localId: String? = null,
    var date: String? = null,

    var timer: String? = null,

    var schemeTitle: String? = null,
    var schemeId: String? = null,
    var schemeType: Int = 0,

    var amorpm: Int = 0,
    var score: Int = 0,
    var point: Int = 0,

    @SerializedName("IsValid")
    var isValid: Int = 0,

    var pressure: Int = 0,
    var gesture: Int = 0,
    var timeLong: Int = 0,
    var clean: Int = 0,
    var speckle: Int = 0,

    @SerializedName("isOnload")
    var isOnload: Int = 0,

    var childId: String? = null,
    var deviceMac: String? = null,
    var deviceName: String? = null,

    var type: String? = null,

    var gestureArray: String? = null,
    var powerArray: String? = null,
    var pressureRatio: String? = null,

    var second: Int = 0,
    var c_TimeZone: String? = null,
    var b_TimeZone: String? = null,
    var b_DateTime: String? = null,

    var y3_Point: Int = 0,

    var planType: Int = 0,         //方案编号
    var planTimeLong: Int = 0,    //刷牙方案刷牙时长
    var overPullNum: Int = 0, // 超标次数
    var pressureDistribution: String? = null,

    var deviceKind: Int,      // 设备类型
    var userTagId: String? = "", // 所属用户编码
    var at: String? = "",
    var ota: String? = "",
) : Serializable {

    /**
     * deviceKind has no default, so Kotlin generates no no-argument constructor on its own. This
     * one supplies it, setting every String field to empty, deviceKind to 1 and every other Int to
     * 0.
     */
    constructor() : this(
        0, "", "", "", "", "", "", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, "", "", "", "", "", "", "", 0, "", "", "", 0,
        0, 0, 0, "", 1, "", "", ""
    )

    /**
     * Assigns fields in place and returns nothing. The date, time and amorpm values come from the
     * caller rather than from brushTooth, so getBrushRecordInfo can supply its own formatted
     * values.
     */
    fun copyData(
        id: String?,
        brushTooth: BrushRecordResult,
        schemeTitle: String?,
        isOnload: Int,
        userTagId: String?,
        date: String?,
        timer: String?,
        amorpm: Int
    ) {
        this.id = id
        // The MAC is stored uppercase with the root locale, so the stored text does not depend on
        // the device language.
        this.deviceMac = brushTooth.deviceMac.toString().uppercase(Locale.ROOT)
        this.deviceName = brushTooth.deviceName
        this.localId = brushTooth.appLocalId
        this.date = date
        this.timer = timer
        this.schemeId = brushTooth.schemeId
        this.schemeType = brushTooth.schemeType
        this.schemeTitle = schemeTitle
        this.amorpm = amorpm
        this.score = brushTooth.score
        this.point = brushTooth.point
        this.isValid = brushTooth.isValid
        this.pressure = brushTooth.pressure
        this.gesture = brushTooth.gesture
        this.timeLong = brushTooth.timeLong
        this.clean = brushTooth.clean
        this.speckle = brushTooth.speckle
        this.isOnload = isOnload
        this.type = brushTooth.typeName
        // The gesture and power arrays are filled from the result's time12 and pressure12 strings
        // as they stand.
        this.gestureArray = brushTooth.time12
        this.powerArray = brushTooth.pressure12
        this.pressureRatio = brushTooth.pressureRatio
        this.planType = brushTooth.pelsaNiaNum
        this.planTimeLong = brushTooth.schemeTimeLong
        this.overPullNum = brushTooth.overPullNum
        this.pressureDistribution = brushTooth.pressureDistribution
        this.deviceKind = brushTooth.deviceKind
        this.at = brushTooth.at
        this.ota = brushTooth.ota
        this.userTagId = userTagId
    }

    fun getBrushRecordInfo(
        info: BrushRecordResult,
        id: String?,
        schemeTitle: String?,
        isOnload: Int,
        usingTagId: String
    ) {
        var calender: Calendar? = null
        // The pattern has no locale argument, so parsing uses the default locale, and the zone is
        // fixed at GMT+08:00.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        format.timeZone = TimeZone.getTimeZone("GMT+08:00")

        try {
            calender = Calendar.getInstance()
            // getInstance already holds the current time, so if parsing fails calender is cleared
            // and nothing is copied.
            calender?.time = format.parse(info.date)
        } catch (e: ParseException) {
            e.printStackTrace()
            calender = null
        }

        calender?.let { calendar ->
            val year = calendar[Calendar.YEAR]
            // Calendar months count from zero, so adding 1 turns zero-based March (2) into 3.
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            val hour = calendar[Calendar.HOUR_OF_DAY]
            val minute = calendar[Calendar.MINUTE]
            val second = calendar[Calendar.SECOND]
            // The fields are read in the Calendar's default zone, not GMT+08:00. For example,
            // "10:30:00" parsed as GMT+08:00 becomes "02:30:00" on a device set to UTC.
            val dateTime = String.format("%04d-%02d-%02d", year, month, day)
            val timer = String.format("%02d:%02d:%02d", hour, minute, second)

            this.copyData(
                id, info,
                schemeTitle,
                isOnload,
                usingTagId,
                dateTime,
                timer,
                if (hour < 12) 1 else 2
            )
        }
    }

}
