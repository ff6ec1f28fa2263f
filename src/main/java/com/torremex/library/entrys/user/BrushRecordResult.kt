/*
 * Holds one tooth-brushing record as a mutable data class, so equality, hashing, toString and copy
 * cover every constructor field, and any field can be reassigned after construction.
 */
package com.torremex.library.entrys.user

/**
 * Each nullable String field defaults to an empty string, but no Int field has a default, so every
 * caller must supply all fourteen Int values.
 */
data class BrushRecordResult(
        var id: String? = "", //刷牙记录id//即：刷牙ID
        var deviceMac: String? = "", //设备ID
        var deviceName: String? = "",
        var date: String? = "", //刷牙日期
        var schemeId: String? = "",
        var schemeType: Int,//方案类型
        var amorpm: Int,//刷牙时间段
        var score: Int,//分数
        var point: Int, //清洁值// 去除杂垢
        var isValid: Int,//是否有效
        var pressure: Int,//压力大小
        var gesture: Int,//姿势
        var timeLong: Int, //时长
        var speckle: Int,
        var clean: Int, //清洁度
        var typeName: String? = "",
        var time12: String? = "", //12句，出现次数
        var pressure12: String? = "",
        var pressureRatio: String? = "",
        var appLocalId: String? = "", //app本地主键
        var pelsaNiaNum: Int,//护齿方案次数
        var schemeTimeLong: Int,//方案时长
        var overPullNum: Int,//拉力次数
        var pressureDistribution: String? = "",
        var deviceKind: Int,//设备类型
        var at: String? = "",
        var ota: String? = ""
)
