package com.torremex.library.db.entity.user

import java.io.Serializable

/**
 * _id has no default, so callers must pass it. No serialVersionUID is declared, so changing fields
 * breaks reading earlier serialized copies.
 */
data class UserAwardEntity(
    var _id: Int,                   //id
    var giftId: Int = 0,            //礼品id
    var status: Int = 0,            //状态
    var recordId: Int = 0,
    var prizeType: Int = 0,
    var hasCount: Int = 0,
    var sPNeedCount: Int = 0,
    var createDate: String? = null,   //创建时间
    var coupon: String? = null,
    var awardName: String? = null,
    var expireTime: String? = null,   //过期时间
    var linkUrl: String? = null,      //链接
    var awardPic: String? = null
) : Serializable {
    // The no-argument form starts with empty strings rather than the null defaults
    constructor() : this(0, 0, 0, 0, 0, 0, 0, "", "", "", "", "", "")
}
