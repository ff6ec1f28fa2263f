/*
 * Holds a single nullable message and, unlike the other types here, is not Serializable.
 */
package com.torremex.library.entrys.mine.feedback

data class ResultFeedBack(
    var msg: String ?= null,
)
