/*
 * Click handler for one day cell: on click it passes the year, month and day of the entry at the
 * stored index to the calendar's listener.
 */
package app.calendar;

import android.view.View;

import com.torremex.library.base.utils.DayEntity;

import java.util.List;

/**
 * 点击某天时，把该天的年、月、日回调给日历的点击监听。
 */
public final class DateClickListener implements View.OnClickListener {

    public final CalendarAdapter picker;
    public final List<DayEntity> dates;
    public final int index;

    public DateClickListener(CalendarAdapter picker, List<DayEntity> dates, int index) {
        this.picker = picker;
        this.dates = dates;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        // The listener is read on each click, so one set or cleared after this handler was built
        // still applies; a null listener means the click does nothing.
        CalendarAdapter.OnCalendarClickListener listener = picker.getCalendarClickListener();
        if (listener != null) {
            listener.onDateClick(dates.get(index).getYear(), dates.get(index).getMonth(), dates.get(index).getDay());
        }
    }

}
