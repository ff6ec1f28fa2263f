/*
 * Groups optional welcome and description texts with Question entries.
 */
package com.torremex.library.entrys.chat

data class QuestionData(
     val welcomeMsg: String?,
     val description: String?,
     val questionList: List<Question>
)
