/*
 * Describes a single wash step by number, time, gears and titles.
 */
package com.torremex.library.entrys.resource

data class WashStepInfo(
    var num: Int = 0,
    var time: Int = 0,
    var gears: Int = 0,
    var title: String? = null,
    var subTitle: String? = null
)
