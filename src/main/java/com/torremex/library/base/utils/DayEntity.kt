/*
 * Holds a mutable calendar date and three float ratios that default to 0; serializable.
 */
package com.torremex.library.base.utils

import java.io.Serializable

data class DayEntity(
    var year: Int, var month: Int, var day: Int,
    var timeLongRatio: Float = 0f,
    var timesRatio: Float = 0f,
    var scoreRatio: Float = 0f
) : Serializable
