/*
 * Reacts to the week pager landing on a page. It records the page as pendingPosition and shows or
 * hides the back and forward arrows by where the page sits in the list. It also keeps the
 * fragment's selected date inside the shown week: a date outside it is moved into the new week and
 * announced with the general event. The page-specific event for the new position is posted
 * afterwards in every case. A position indexes both weekData, which is used only for its size, and
 * dayFragment.weeks, so the two are expected to have the same length.
 */
package com.norbetro.noopsychebrush.page.report.other

import common.AppContext
import android.view.View
import androidx.viewpager2.widget.ViewPager2

class DayPageChangeListener(
    private val dayFragment: ReportDayFragment,
    private val weekData: ArrayList<*>
) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        dayFragment.pendingPosition = position
        // With a single page, position 0 is also the last one; the first branch matches, so both
        // arrows stay hidden.
        when (position) {
            0 -> {
                dayFragment.binding.ivGoBack.visibility = View.INVISIBLE
                dayFragment.binding.ivGoForward.visibility =
                    if (weekData.size > 1) View.VISIBLE else View.INVISIBLE
            }

            weekData.size - 1 -> {
                dayFragment.binding.ivGoForward.visibility = View.INVISIBLE
                dayFragment.binding.ivGoBack.visibility = View.VISIBLE
            }

            else -> {
                dayFragment.binding.ivGoBack.visibility = View.VISIBLE
                dayFragment.binding.ivGoForward.visibility = View.VISIBLE
            }
        }
        // 所选日期不在本周内时，改选本周中的日期
        val currentYear = dayFragment.selectedDate.year
        val currentMonth = dayFragment.selectedDate.month
        val currentDay = dayFragment.selectedDate.day
        val week = dayFragment.weeks[position]
        // Entries 0 and 6 are taken as the first and last days of the week, so weekList needs at
        // least seven items. If weekList is null, today's year, month or day is used for each
        // bound instead.
        val start_y = week.weekList?.get(0)?.year ?: AppContext.getCurrentYear()
        val start_m = week.weekList?.get(0)?.month ?: AppContext.getCurrentMonth()
        val start_d = week.weekList?.get(0)?.day ?: AppContext.getCurrentDay()
        val end_y = week.weekList?.get(6)?.year ?: AppContext.getCurrentYear()
        val end_m = week.weekList?.get(6)?.month ?: AppContext.getCurrentMonth()
        val end_d = week.weekList?.get(6)?.day ?: AppContext.getCurrentDay()
        if (!AppContext.isDateInRange(
                currentYear,
                currentMonth,
                currentDay,
                start_y,
                start_m,
                start_d,
                end_y,
                end_m,
                end_d
            )
        ) {
            // The index that getWeekdayIndex returns for the old selection is used as the position
            // in the new week's weekList.
            var index =
                AppContext.getWeekdayIndex(
                    dayFragment.selectedDate.year,
                    dayFragment.selectedDate.month,
                    dayFragment.selectedDate.day
                )
            // On the last page, today's weekday index is used instead of the old selection's, so
            // the choice moves toward today.
            if (position == weekData.size - 1) {
                // 最后一页，将日期设为今天
                index = AppContext.getWeekdayIndex(
                    AppContext.getCurrentYear(),
                    AppContext.getCurrentMonth(),
                    AppContext.getCurrentDay()
                )
            }
            val yy = week.weekList?.get(index)?.year ?: AppContext.getCurrentYear()
            val mm = week.weekList?.get(index)?.month ?: AppContext.getCurrentMonth()
            val dd = week.weekList?.get(index)?.day ?: AppContext.getCurrentDay()
            dayFragment.setSelectedDate(0, yy, mm, dd)
            dayFragment.viewModel.actionModel.postEvent(
                dayFragment.selectedDate, "report_select_date_event"
            )
        }

        // 更新本页面的绑定
        dayFragment.viewModel.actionModel.postEvent(
            dayFragment.selectedDate,
            "report_select_date_event" + dayFragment.pendingPosition
        )
    }
}
