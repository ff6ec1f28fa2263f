package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import calendarmodel.CalendarDay;

/**
 * Stand-in for the CalendarView library's day grid (com.haibin:calendarview, not served): the days
 * shown in rows of seven, Sunday first, each cell q wide and p high, with the text paints of the
 * month shown (b) and of the days around it (c), the marker paint (h) and the text baseline r.
 * A tap on a day selects it and tells the CalendarView.
 */
public abstract class BaseMonthView extends View {
    public final Paint b = textPaint(0xff333333);
    public final Paint c = textPaint(0xff999999);
    public final Paint h = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int p;
    public int q;
    public int r;
    /** The days shown, row by row. */
    public final List<CalendarDay> o = new ArrayList<>();
    protected CalendarDay selected;
    CalendarView host;

    public BaseMonthView(Context context) {
        super(context);
    }

    private Paint textPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        return paint;
    }

    /** The rows a page shows: six for a month, one for a week. */
    protected abstract int rows();

    public void setSelectedCalendar(CalendarDay day) {
        selected = day;
    }

    /**
     * Fills o with the days of the rows that hold [shown]: the whole month for a month page, the
     * week for a week page. Days outside the month of [shown] are not current-month days.
     */
    void setup(CalendarDay shown, Map<String, CalendarDay> schemes) {
        o.clear();
        Calendar today = Calendar.getInstance();
        Calendar cursor = Calendar.getInstance();
        cursor.clear();
        if (rows() == 1) {
            cursor.set(shown.getYear(), shown.getMonth() - 1, shown.getDay());
        } else {
            cursor.set(shown.getYear(), shown.getMonth() - 1, 1);
        }
        cursor.add(Calendar.DAY_OF_MONTH, -(cursor.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        for (int i = 0; i < rows() * 7; i++) {
            CalendarDay day = new CalendarDay();
            day.setYear(cursor.get(Calendar.YEAR));
            day.setMonth(cursor.get(Calendar.MONTH) + 1);
            day.setDay(cursor.get(Calendar.DAY_OF_MONTH));
            day.setWeek(cursor.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY);
            day.setCurrentMonth(day.getMonth() == shown.getMonth());
            day.setCurrentDay(day.getYear() == today.get(Calendar.YEAR)
                    && day.getMonth() == today.get(Calendar.MONTH) + 1
                    && day.getDay() == today.get(Calendar.DAY_OF_MONTH));
            CalendarDay scheme = schemes == null ? null : schemes.get(day.toString());
            if (scheme != null) {
                day.setSchemeColor(scheme.getSchemeColor());
            }
            o.add(day);
            cursor.add(Calendar.DAY_OF_MONTH, 1);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int hh, int oldw, int oldh) {
        super.onSizeChanged(w, hh, oldw, oldh);
        q = w / 7;
        p = hh / rows();
        Paint.FontMetrics metrics = b.getFontMetrics();
        r = (int) (p / 2f - (metrics.ascent + metrics.descent) / 2f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && q > 0 && p > 0) {
            int index = Math.min((int) event.getY() / p, rows() - 1) * 7 + Math.min((int) event.getX() / q, 6);
            if (index >= 0 && index < o.size()) {
                if (host != null) {
                    host.onDayClicked(o.get(index));
                } else {
                    selected = o.get(index);
                    invalidate();
                }
            }
        }
        return true;
    }
}
