package com.torremex.module.nurse.entity.param

import com.google.gson.annotations.SerializedName

/**
 * 养护方案
 */
data class PelsaNiaParam(
    @SerializedName("deviceType")
    var deviceType: String? = null,
    @SerializedName("dataVersion")
    var dataVersion: Int = 0
)
