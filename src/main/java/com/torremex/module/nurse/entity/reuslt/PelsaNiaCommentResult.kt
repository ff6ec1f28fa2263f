/*
 * Holds one comment's text, rating and time.
 */
package com.torremex.module.nurse.entity.reuslt

/**
 * star and toothColor default to 0.
 */
data class PelsaNiaCommentResult(
    var text: String? = null,
    var star: Int = 0,
    var commentInfo: String? = null,
    var toothColor: Int = 0,
    var createTime: String? = null
)
