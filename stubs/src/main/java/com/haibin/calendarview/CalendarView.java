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
 * With setRange, a tap on a day outside the range is reported as out of range, and pages wholly
 * outside it are not turned to.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(CalendarDay calendar);

        void onCalendarSelect(CalendarDay calendar, boolean isClick);
    }

    private final CalendarDay today = dayOf(Calendar.getInstance());
    private CalendarDay selected;
    private BaseMonthView page;
    private Map<String, CalendarDay> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private CalendarDay rangeStart;
    private CalendarDay rangeEnd;
    private final GestureDetector turner;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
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
        CalendarDay day = dayOf(cursor);
        Calendar last = (Calendar) cursor.clone();
        if (page instanceof WeekView) {
            last.add(Calendar.DAY_OF_MONTH, 6);
        } else {
            last.set(Calendar.DAY_OF_MONTH, last.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        if ((rangeEnd != null && day.compareTo(rangeEnd) > 0) || (rangeStart != null && dayOf(last).compareTo(rangeStart) < 0)) {
            return;
        }
        if (rangeStart != null && day.compareTo(rangeStart) < 0) {
            day = rangeStart;
        }
        show(day);
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, false);
        }
    }

    private static CalendarDay dayOf(Calendar calendar) {
        CalendarDay day = new CalendarDay();
        day.setYear(calendar.get(Calendar.YEAR));
        day.setMonth(calendar.get(Calendar.MONTH) + 1);
        day.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        day.setWeek(calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY);
        return day;
    }

    private boolean inRange(CalendarDay day) {
        return (rangeStart == null || day.compareTo(rangeStart) >= 0) && (rangeEnd == null || day.compareTo(rangeEnd) <= 0);
    }

    /**
     * Limits the days that can be selected to [minYear-minMonth-minDay, maxYear-maxMonth-maxDay];
     * a selected day outside moves to the nearest end of the range.
     */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        Calendar cursor = Calendar.getInstance();
        cursor.clear();
        cursor.set(minYear, minMonth - 1, minDay);
        rangeStart = dayOf(cursor);
        cursor.clear();
        cursor.set(maxYear, maxMonth - 1, maxDay);
        rangeEnd = dayOf(cursor);
        if (!inRange(selected)) {
            show(selected.compareTo(rangeStart) < 0 ? rangeStart : rangeEnd);
        }
    }

    void onDayClicked(CalendarDay day) {
        if (!inRange(day)) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        if (!day.isCurrentMonth() && page instanceof MonthView) {
            show(day);
        } else {
            selected = day;
            page.setSelectedCalendar(day);
            page.invalidate();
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

    public CalendarDay getSelectedCalendar() {
        return selected;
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
