/*
 * Immutable record entry whose string fields and integer chapterSort are all non-null.
 */
package com.torremex.star.entity

data class BlindMedalRecordItem(
    val addTime: String,
    val id: String,
    val orderId: String,
    val overTime: String,
    val source: String,
    val sortId: String,
    val chapterSort: Int
)
