/*
 * Immutable record entry whose id, order id, source and times are all strings.
 */
package com.torremex.star.entity

data class PelnoVelRecordItem(
    val addTime: String,
    val id: String,
    val orderId:String,
    val overTime:String,
    val source:String
)
