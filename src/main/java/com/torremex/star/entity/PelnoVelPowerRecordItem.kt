/*
 * Immutable record entry that pairs a count with its id, source and times.
 */
package com.torremex.star.entity

data class PelnoVelPowerRecordItem(
    val addTime: String,
    val overTime: String,
    val count: Int,
    val id: Long,
    val source: String

)
