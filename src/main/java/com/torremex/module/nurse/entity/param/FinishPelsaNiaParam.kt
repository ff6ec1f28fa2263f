package com.torremex.module.nurse.entity.param

import com.google.gson.annotations.SerializedName

/**
 * 结束养护方案
 */
data class FinishPelsaNiaParam(
    @SerializedName("deviceId")
    var deviceId: String? = null,
    @SerializedName("deviceMac")
    var deviceMac: String? = null,
    @SerializedName("deviceType")
    var deviceType: String? = null,
    @SerializedName("schemeId")
    var schemeId: String? = null,
)
