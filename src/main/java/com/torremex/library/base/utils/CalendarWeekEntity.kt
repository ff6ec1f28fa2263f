/*
 * Describes one numbered week by its start and end dates, with an optional list of days;
 * serializable.
 */
package com.torremex.library.base.utils

import java.io.Serializable

data class CalendarWeekEntity(
    val startYear: Int, val startMonth: Int, val startDay: Int,
    val endYear: Int, val endMonth: Int, val endDay: Int,
    val index: Int,
    val weekList: List<DayEntity>?
) : Serializable
