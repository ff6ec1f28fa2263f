package com.torremex.library.entrys.user

/**
 * 自定义方案
 */

data class CustomSchemeData(
    var id: String? = null,
    var addTime: String? = null,
    var num: Int = 0, //自定义序号
    var title: String? = null,
    var icon: Int = 0, //方案图标
    var status: Int = 0,
    var toastType: Int = 0,
    var schemeClearingVal: String? = null,
    var schemeClearingFlag: String? = null,
    var step: List<CustomStep>? = null,
)
