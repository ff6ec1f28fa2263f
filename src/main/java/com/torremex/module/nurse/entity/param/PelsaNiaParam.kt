package com.torremex.module.nurse.entity.param

import x7.b_2

/**
 * 养护方案
 */
data class PelsaNiaParam(
    @b_2("deviceType")
    var deviceType: String? = null,
    @b_2("dataVersion")
    var dataVersion: Int = 0
)
