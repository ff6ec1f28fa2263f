/*
 * Groups an optional list of days under a type, a year and a month.
 */
package com.torremex.library.base.utils

data class CalendarEntity(
    val type: Int, val year: Int, val month: Int,
    val weekList: List<DayEntity>?
)
