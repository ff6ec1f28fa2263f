/*
 * Pairs a question's id with its text content.
 */
package com.torremex.library.entrys.chat

data class Question(
    val questionId: String,
    val qContent: String
)
