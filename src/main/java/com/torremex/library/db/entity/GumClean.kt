/*
 * Groups content text, its Article list, image strings and teacher name and chair into one
 * immutable value.
 */
package com.torremex.library.db.entity

data class GumClean(
    val content: String,
    val gumCleanList: List<Article>,
    val headPortraitUrl: String,
    val smallIcon: String,
    val teachChair: String,
    val teachName: String
)
