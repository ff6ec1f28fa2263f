package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import calendarmodel.CalendarDay;

/**
 * Stand-in for the CalendarView library's calendar (com.haibin:calendarview, not served). It shows
 * one page, the month (layout attribute month_view) or the week (week_view) of the selected day,
 * drawn by the MonthView or WeekView subclass that the attribute names; it starts on today.
 * A tap selects a day (onCalendarSelect with isClick true); a sideways fling turns to the next or
 * previous month or week and selects its first day (isClick false). setSchemeDate marks days.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(CalendarDay calendar);

        void onCalendarSelect(CalendarDay calendar, boolean isClick);
    }

    private final CalendarDay today = new CalendarDay();
    private CalendarDay selected;
    private BaseMonthView page;
    private Map<String, CalendarDay> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private final GestureDetector turner;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar now = Calendar.getInstance();
        today.setYear(now.get(Calendar.YEAR));
        today.setMonth(now.get(Calendar.MONTH) + 1);
        today.setDay(now.get(Calendar.DAY_OF_MONTH));
        selected = today;
        String monthView = attribute(context, attrs, "month_view");
        String pageClass = monthView != null ? monthView : attribute(context, attrs, "week_view");
        if (pageClass != null) {
            try {
                page = (BaseMonthView) Class.forName(pageClass).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No calendar page " + pageClass, e);
            }
            page.host = this;
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            show(selected);
        }
        turner = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                turn(velocityX < 0 ? 1 : -1);
                return true;
            }
        });
    }

    private static String attribute(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrs == null || id == 0) {
            return null;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{id});
        try {
            return array.getString(0);
        } finally {
            array.recycle();
        }
    }

    private void show(CalendarDay day) {
        selected = day;
        if (page != null) {
            page.setSelectedCalendar(day);
            page.setup(day, schemes);
        }
    }

    /** Moves one page forward (1) or back (-1) and selects the page's first day. */
    void turn(int direction) {
        Calendar cursor = Calendar.getInstance();
        cursor.clear();
        if (page instanceof WeekView) {
            cursor.set(selected.getYear(), selected.getMonth() - 1, selected.getDay());
            cursor.add(Calendar.DAY_OF_MONTH, -(cursor.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY) + 7 * direction);
        } else {
            cursor.set(selected.getYear(), selected.getMonth() - 1, 1);
            cursor.add(Calendar.MONTH, direction);
        }
        CalendarDay day = new CalendarDay();
        day.setYear(cursor.get(Calendar.YEAR));
        day.setMonth(cursor.get(Calendar.MONTH) + 1);
        day.setDay(cursor.get(Calendar.DAY_OF_MONTH));
        day.setWeek(cursor.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY);
        show(day);
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, false);
        }
    }

    void onDayClicked(CalendarDay day) {
        if (!day.isCurrentMonth() && page instanceof MonthView) {
            show(day);
        } else {
            selected = day;
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        turner.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    /** Marks the days of [schemeDates] (keyed by CalendarDay.toString()) with their colours. */
    public void setSchemeDate(Map<String, CalendarDay> schemeDates) {
        schemes = schemeDates == null ? new HashMap<>() : schemeDates;
        show(selected);
    }
}
