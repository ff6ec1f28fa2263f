package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import calendarmodel.CalendarDay;

/**
 * Stand-in for the CalendarView library's month page (com.haibin:calendarview, not served): six
 * rows of days. A subclass draws each cell through three hooks: h the selected day's frame, g a
 * marked day's marker, i the day's text.
 */
public abstract class MonthView extends BaseMonthView {

    public MonthView(Context context) {
        super(context);
    }

    @Override
    protected int rows() {
        return 6;
    }

    public abstract void h(Canvas canvas, int x, int y);

    public abstract void g(Canvas canvas, CalendarDay calendar, int x, int y);

    public abstract void i(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        for (int index = 0; index < o.size(); index++) {
            CalendarDay day = o.get(index);
            int x = (index % 7) * q;
            int y = (index / 7) * p;
            boolean isSelected = day.equals(selected);
            if (isSelected) {
                h(canvas, x, y);
            }
            if (day.hasScheme()) {
                g(canvas, day, x, y);
            }
            i(canvas, day, x, y, day.hasScheme(), isSelected);
        }
    }
}
