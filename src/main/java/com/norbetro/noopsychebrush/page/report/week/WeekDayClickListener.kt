/*
 * Handles a tap on one day cell of a week page. Dates that isDateDisabled reports are ignored. Any
 * other date becomes the fragment's selection and is broadcast, then the week is redrawn and
 * reloaded.
 */
package com.norbetro.noopsychebrush.page.report.week

import android.view.View
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.utils.DayEntity

class WeekDayClickListener(
    private val fragment: CalendarWeekFragment,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!fragment.isDateDisabled(position)) {
            fragment.selectYear = fragment.weekList?.get(position)?.year ?: 0
            fragment.selectMonth = fragment.weekList?.get(position)?.month ?: 0
            fragment.selectDay = fragment.weekList?.get(position)?.day ?: 0
            // The date is posted twice. The key ending in the index reaches only this page's
            // observer, and the bare key reaches listeners for any selection.
            UserSession.postEvent(
                DayEntity(
                    fragment.selectYear,
                    fragment.selectMonth,
                    fragment.selectDay
                ),
                "report_select_date_event" + fragment.index
            )
            UserSession.postEvent(
                DayEntity(
                    fragment.selectYear,
                    fragment.selectMonth,
                    fragment.selectDay
                ),
                "report_select_date_event"
            )
            // weekData is cleared first, so the redraw does not apply the previous day's leaf
            // values before onWeekSelected runs.
            fragment.weekData = null
            fragment.refreshWeekCells()
            fragment.viewModel.onWeekSelected(fragment.index, fragment.weekEntity!!)
        }

    }
}
