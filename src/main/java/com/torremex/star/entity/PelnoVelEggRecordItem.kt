/*
 * Immutable record entry that holds times and identifiers as strings, and sort, state and type as
 * integers.
 */
package com.torremex.star.entity

data class PelnoVelEggRecordItem(
    val addTime: String,
    val overTime: String,
    val id: String,
    val source: String,
    val sortId: String,
    val chapterSort: Int,
    val state: Int,
    val appState: Int,
    val type: Int,
)
