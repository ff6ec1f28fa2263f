package com.torremex.library.entrys.resource

/**
 * 口腔判断情况
 */
data class HabitAndToothTypeData(
    var version: Int = 0,
    var tooth: List<HabitToothTypeData>? = null,
    var mouth: List<HabitToothTypeData>? = null,
    var care: List<HabitToothTypeData>? = null
)
