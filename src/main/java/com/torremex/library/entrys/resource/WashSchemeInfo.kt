/*
 * Describes one wash scheme with text fields, integer counters and an optional list of steps.
 */
package com.torremex.library.entrys.resource

/**
 * All fields are mutable and have defaults; isAppShow alone defaults to 1, while the others
 * default to 0 or null.
 */
data class WashSchemeInfo(
    var id: String? = null,
    var num: Int = 0,
    var isTuiJian: Int = 0,
    var type: Int = 0,
    var title: String? = null,
    var age: String? = null,
    var sex: String? = null,
    var forUser: String? = null,
    var summary: String? = null,
    var times: Int = 0,
    var water: Int = 0,
    var lifeCount: Int = 0,
    var lifeName: String? = null,
    var device: String? = null,
    var stepLen: Int = 0,
    var isAppShow: Int = 1,
    var setpList: List<WashStepInfo>? = null
)
