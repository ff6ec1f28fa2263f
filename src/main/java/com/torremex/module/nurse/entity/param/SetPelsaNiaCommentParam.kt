package com.torremex.module.nurse.entity.param

import java.io.Serializable

/**
 * 提交养护评论
 */
data class SetPelsaNiaCommentParam(
    var deviceId: String? = null,
    var deviceMac: String? = null,
    var deviceType: String? = null,
    var schemeId: String? = null,
    var star: Int = 0,
    var toothColor: Int = 0,
    var commentInfo: String? = null,
) : Serializable
