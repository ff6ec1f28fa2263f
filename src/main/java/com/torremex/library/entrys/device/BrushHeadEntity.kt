/*
 * Brush-head usage record read by Gson, where days and count accept either JSON key.
 */
package com.torremex.library.entrys.device

import com.google.gson.annotations.SerializedName

/**
 * insteadCount has no default, so every constructor call must supply it.
 */
data class BrushHeadEntity(
    var beginTime: String? = null,
    var nowTime: String? = null,
    @SerializedName("days", alternate = ["timesDay"])
    var days: Int = 0,
    @SerializedName("count", alternate = ["timesNum"])
    var count: Int = 0,
    var insteadCount: Int
)
