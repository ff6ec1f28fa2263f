/*
 * Serializable holder pairing question and contact text with a nullable FeedBackType list.
 */
package com.torremex.library.entrys.mine.feedback

import java.io.Serializable

data class FeedBackTypeList(
    var question: String ?= null,
    var contact: String ?= null,
    var feedbackTypes: List<FeedBackType> ?= null,
): Serializable
