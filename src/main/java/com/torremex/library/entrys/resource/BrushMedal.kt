package com.torremex.library.entrys.resource

/**
 * 刷牙勋章
 */
data class BrushMedal(
    var medalId: String? = null,
    var title: String? = null,
    var remark: String? = null,
    var medalIconYes: String? = null,
    var medalIconNot: String? = null,
    var sortNum: Int = 0,
    var dayNum: Int = 0,
    var createTime: String? = null
)
