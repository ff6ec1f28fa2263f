/*
 * Serializable feedback type record; text fields default to null and sortId to zero.
 */
package com.torremex.library.entrys.mine.feedback

import java.io.Serializable

data class FeedBackType(
    var id: String ?= null,
    var title: String ?= null,
    var sortId: Int = 0,
    var remark: String ?= null
): Serializable
