package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import calendarmodel.CalendarDay;

/**
 * Stand-in for the CalendarView library's week page (com.haibin:calendarview, not served): one
 * row, the week of the selected day. A subclass draws each cell through three hooks: g the
 * selected day's frame, f a marked day's marker, h the day's text.
 */
public abstract class WeekView extends BaseMonthView {

    public WeekView(Context context) {
        super(context);
    }

    @Override
    protected int rows() {
        return 1;
    }

    public abstract void g(Canvas canvas, int x);

    public abstract void f(Canvas canvas, CalendarDay calendar, int x);

    public abstract void h(Canvas canvas, CalendarDay calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        for (int index = 0; index < o.size(); index++) {
            CalendarDay day = o.get(index);
            int x = index * q;
            boolean isSelected = day.equals(selected);
            if (isSelected) {
                g(canvas, x);
            }
            if (day.hasScheme()) {
                f(canvas, day, x);
            }
            h(canvas, day, x, day.hasScheme(), isSelected);
        }
    }
}
