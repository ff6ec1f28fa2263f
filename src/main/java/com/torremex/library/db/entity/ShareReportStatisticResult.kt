/*
 * Holds share statistics as strings; num, percent and qrUrl default to "0", while nullable
 * cloverOperate must always be passed.
 */
package com.torremex.library.db.entity

data class ShareReportStatisticResult(
    val num: String = "0",
    val percent: String = "0",
    val qrUrl: String = "0",
    val cloverOperate: String?,
)
