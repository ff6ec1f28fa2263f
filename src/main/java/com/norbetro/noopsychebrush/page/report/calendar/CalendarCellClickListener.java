/*
 * Handles a tap on a month cell in TorremexHorizontalCalendar's row. It walks the row's cells in
 * order, stores the tapped cell's 1-based position as the calendar's chosen month, gives that cell
 * the selection border and clears the border from the other reachable cells.
 */
package com.norbetro.noopsychebrush.page.report.calendar;

import android.view.View;
import android.view.ViewGroup;

import com.norbetro.noopsychebrush.R;

public final class CalendarCellClickListener implements View.OnClickListener {

    public final TorremexHorizontalCalendar calendar;

    public CalendarCellClickListener(TorremexHorizontalCalendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public final void onClick(View cellView) {
        ViewGroup calendarRow = (ViewGroup) cellView.getParent();

        boolean isNextMonth = false;
        // i is the month number, so child i - 1 is month i. If the displayed year is after
        // selectedYear, the loop breaks at i = 1 and the tap changes nothing. Tapping a month
        // after selectedMonth clears the earlier cells' borders but leaves calendarMonth
        // unchanged.
        for (int i = 1; i <= calendarRow.getChildCount(); i++) {
            View child = calendarRow.getChildAt(i - 1);
            // months after the current one are not selectable
            if (calendar.getCalendarYear() > calendar.selectedYear || (calendar.getCalendarYear() == calendar.selectedYear && i > calendar.selectedMonth)) {
                break;
            }
            if (calendar.getCalendarYear() == calendar.selectedYear && i == calendar.selectedMonth) {
                isNextMonth = true;
            } else {
                isNextMonth = false;
            }
            if (cellView.equals(child)) {
                calendar.calendarMonth = i;
                if (!isNextMonth) {
                    cellView.setBackgroundResource(R.drawable.border_calendar_month_select);
                }
            } else {
                // The selected month's cell keeps the background it was given in initViews,
                // whether it is tapped or not.
                if (isNextMonth) {
                    continue;
                }
                child.setBackgroundResource(0);
            }
        }
    }
}
