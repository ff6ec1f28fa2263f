package com.torremex.library.entrys.resource

/**
 * 数据配置
 */
data class DataConfigData(
    var userSchemeCount: Int = 0,
    var startImgUrl: String = "",
    var aboutHelper: String = "",
    var openVideo: Int = 0,
    var loginVideoUrl: String = "",
    var isWebWays: Int = 0,
    var htmlVersion: String = "",
    var isOfficial: Int = 0,
    var brushHeadLife: Int = 0,
    var faqAll: String = "",
    var faqBindDevice: String = "",
    var faqDeviceSet: String = "",
    var faqSynData: String = "",
    var faqChangeHead: String = "",
    var usedHelper: String = "",
)
