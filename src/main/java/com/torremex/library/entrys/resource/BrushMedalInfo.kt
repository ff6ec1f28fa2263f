package com.torremex.library.entrys.resource

/**
 * 刷牙勋章
 */
data class BrushMedalInfo(
    var id: String? = null,
    var title: String? = null,
    var sortNum: Int = 0,
    var medalList: List<BrushMedal>? = null
)
