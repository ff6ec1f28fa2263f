package calendarmodel;

import java.io.Serializable;

/**
 * Stand-in for the day model of the CalendarView library (com.haibin:calendarview, not served),
 * under the name the app imports it by: a date with its weekday (0 Sunday to 6 Saturday), whether
 * it is today or in the month shown, and the colour of its marker.
 * toString() is the date as yyyyMMdd, the key of the marker map that setSchemeDate takes.
 */
public class CalendarDay implements Serializable, Comparable<CalendarDay> {
    private int year;
    private int month;
    private int day;
    private int week;
    private boolean currentMonth;
    private boolean currentDay;
    private int schemeColor;

    public int getYear() { return year; }

    public void setYear(int year) { this.year = year; }

    public int getMonth() { return month; }

    public void setMonth(int month) { this.month = month; }

    public int getDay() { return day; }

    public void setDay(int day) { this.day = day; }

    public int getWeek() { return week; }

    public void setWeek(int week) { this.week = week; }

    public boolean isCurrentMonth() { return currentMonth; }

    public void setCurrentMonth(boolean currentMonth) { this.currentMonth = currentMonth; }

    public boolean isCurrentDay() { return currentDay; }

    public void setCurrentDay(boolean currentDay) { this.currentDay = currentDay; }

    public int getSchemeColor() { return schemeColor; }

    public void setSchemeColor(int schemeColor) { this.schemeColor = schemeColor; }

    /** A day carries a marker once a colour is set. */
    public boolean hasScheme() { return schemeColor != 0; }

    @Override
    public int compareTo(CalendarDay other) {
        return Integer.compare(year * 10000 + month * 100 + day, other.year * 10000 + other.month * 100 + other.day);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && compareTo((CalendarDay) o) == 0;
    }

    @Override
    public int hashCode() { return year * 10000 + month * 100 + day; }

    @Override
    public String toString() { return String.format(java.util.Locale.US, "%04d%02d%02d", year, month, day); }
}
