package com.torremex.module.nurse.entity.param

import x7.b_2

/**
 * 结束养护方案
 */
data class FinishPelsaNiaParam(
    @b_2("deviceId")
    var deviceId: String? = null,
    @b_2("deviceMac")
    var deviceMac: String? = null,
    @b_2("deviceType")
    var deviceType: String? = null,
    @b_2("schemeId")
    var schemeId: String? = null,
)
