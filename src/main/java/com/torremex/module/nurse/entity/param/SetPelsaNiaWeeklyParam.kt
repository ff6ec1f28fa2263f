package com.torremex.module.nurse.entity.param

/**
 * 设置周循环次数
 */
data class SetPelsaNiaWeeklyParam(
    var deviceMac: String? = null,
    var schemeId: String? = null,
    var weeklyNum: String? = null,
)
