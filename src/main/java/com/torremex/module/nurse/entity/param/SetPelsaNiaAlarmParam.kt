package com.torremex.module.nurse.entity.param

/**
 * 设置养护时间
 */
data class SetPelsaNiaAlarmParam(
    var deviceId: String? = null,
    var deviceMac: String? = null,
    var deviceType: String? = null,
    var schemeId: String? = null,
    var alarmList: String? = null,
)
