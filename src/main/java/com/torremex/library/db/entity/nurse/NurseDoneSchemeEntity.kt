/*
 * Serializable record of a completed care scheme: scheme and device IDs, care count and days, and
 * comment rating, text, colour, mode and time. Only schemeId must be given; every other property
 * defaults to null or 0.
 */
package com.torremex.library.db.entity.nurse

import java.io.Serializable

/**
 * 已完成护理方案实体类
 */
data class NurseDoneSchemeEntity(
    //护理方案ID
    var schemeId: String,
    //设备ID
    var deviceId: String? = null,
    //设备类型
    var deviceType: String? = null,
    //护理次数
    var complateCount: Int = 0,
    //是否评论
    var isComment: Int = 0,
    //星级
    var commentStar: Int = 0,
    //评论信息
    var commentInfo: String? = null,
    //评论颜色
    var commentColor: Int = 0,
    //护理天数
    var nurseDays: Int = 0,
    //颜色模式
    var commentModel: String? = null,
    //评论时间
    var commentTime: String? = null
) :
    Serializable {
    override fun toString(): String {
        // Names all eleven properties, so unset ones show as null or 0.
        return "NurseDoneSchemeEntity(schemeId=$schemeId, deviceId=$deviceId, deviceType=$deviceType, complateCount=$complateCount, isComment=$isComment, commentStar=$commentStar, commentInfo=$commentInfo, commentColor=$commentColor, nurseDays=$nurseDays, commentModel=$commentModel, commentTime=$commentTime)"
    }


}
