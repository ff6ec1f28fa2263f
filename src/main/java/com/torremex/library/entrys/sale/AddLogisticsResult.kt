/*
 * Mutable logistics number and name, defaulting to 0 and null so it can be built empty.
 */
package com.torremex.library.entrys.sale

data class AddLogisticsResult(
    // 物流编号
    var ID: Int = 0,
    // 物流名称
    var Title: String? = null
)
