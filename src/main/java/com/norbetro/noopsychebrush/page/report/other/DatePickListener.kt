/*
 * Handles a date tapped in the report calendar. It finds the week page whose start and end contain
 * that date and jumps the week pager to it. It then stores the date as the fragment's selection,
 * broadcasts it through the view model's action model and closes the bottom sheet.
 */
package com.norbetro.noopsychebrush.page.report.other

import app.calendar.CalendarAdapter
import java.util.Calendar

class DatePickListener(private val dayFragment: ReportDayFragment) : CalendarAdapter.OnCalendarClickListener {
    override fun onDateClick(year: Int, month: Int, day: Int) {
        for (i in dayFragment.weeks.indices) {
            val week = dayFragment.weeks[i]
            val startYear = week.startYear
            val startMonth = week.startMonth
            val startDay = week.startDay
            val endYear = week.endYear
            val endMonth = week.endMonth
            val endDay = week.endDay
            // Month arguments are 1-based, so each one is reduced by one for Calendar; for
            // example, month 3, day 6 becomes Calendar month index 2. The single instance keeps
            // the same time of day for all three values, so only the dates decide the comparison.
            val gCal = Calendar.getInstance()
            gCal[startYear, startMonth - 1] = startDay
            val s1 = gCal.timeInMillis

            gCal[endYear, endMonth - 1] = endDay
            val e1 = gCal.timeInMillis

            gCal[year, month - 1] = day
            val d = gCal.timeInMillis

            // Both bounds are inclusive, and the loop stops at the first week that matches.
            if (s1 <= d &&  d<= e1) {
                dayFragment.binding.vpWeek.setCurrentItem(week.index, false)
                // 手动选择，只有切换的当前页面才更新
                if (dayFragment.pendingPosition == week.index) {
                    dayFragment.setSelectedDate(
                        0, year, month, day
                    )
                    dayFragment.viewModel.actionModel.postEvent(
                        dayFragment.selectedDate, "report_select_date_event" + dayFragment.pendingPosition
                    )
                }
                break
            }
        }
        // This runs even when no week contains the date, so the selection and the general event
        // are updated in every case.
        dayFragment.setSelectedDate(0, year, month, day)
        dayFragment.viewModel.actionModel.postEvent(
            dayFragment.selectedDate, "report_select_date_event"
        )
        dayFragment.bottomSheetDialog?.dismiss()
    }
}
