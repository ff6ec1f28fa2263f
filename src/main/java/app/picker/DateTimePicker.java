/*
 * Holds the state of a date/time wheel picker: text lists for each column, the chosen index and
 * label per column, start and end bounds, and the steps for hour and minute labels. The listener
 * classes in this package write picks straight into these public fields, and the year listeners
 * call updateDays to rebuild dayList. updateDays, initHourList and initMinuteList derive their
 * lists from the bounds and steps, so those fields must be set before they run.
 */
package app.picker;

import base.PickerBase;
import strings.StringBuilderUtils;
import util.DateNumbers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DateTimePicker extends PickerBase {
    public ArrayList<String> yearList;
    public ArrayList<String> hourList;
    public ArrayList<String> monthList;
    public ArrayList<String> dayList;
    public ArrayList<String> minuteList;
    public OnWheelListener wheelListener;
    public int rangeStart;
    public int rangeEnd;
    public int rangeStep;
    public String yearText;
    public String monthText;
    public String dayText;
    public String hourText;
    public String minuteText;
    /**
     * Selects the layout by number: getSelectedYear answers only in modes 0 and 1, and the year
     * listeners rebuild days only in modes 0 and 2.
     */
    public int mode;
    public int startYear;
    public int startMonth;
    public int startDay;
    public int startHour;
    public int endYear;
    public int endMonth;
    public int endDay;
    public int endHour;
    public int yearIndex;
    public int monthIndex;
    /**
     * Index into yearList that getSelectedYear reads. It is set by FirstListListener and
     * FirstWheelListener, and getSelectedYear may clamp it.
     */
    public int firstIndex;
    public String hour;
    public String minute;
    public int minuteIndex;
    /**
     * Step between hour labels in initHourList. It must be positive, or that loop never ends.
     */
    public int hourStep;
    /**
     * Step between minute labels in initMinuteList. It must be positive, or that loop never ends.
     */
    public int secondStep;
    public int hourIndex;

    /**
     * Binary-searches with NumericStringComparator, so the list must already be in ascending
     * numeric order. It returns the match position and throws IllegalArgumentException instead of
     * a negative insertion point when the item is absent. Example: 30 in ["00","15","30","45"]
     * gives 2.
     */
    public static int findIndex(int item, ArrayList list) {
        int position = Collections.binarySearch(list, Integer.valueOf(item), new NumericStringComparator());
        if (position >= 0) {
            return position;
        }
        throw new IllegalArgumentException(StringBuilderUtils.surround(item, "Item[", "] out of range"));
    }

    /**
     * Works out the month length, then clears dayList and refills it with the days that the start
     * and end bounds allow in that month. Each loop advances only through the value that
     * addAndStep returns.
     */
    public final void updateDays(int year, int month) {
        int dayBase = DateNumbers.DAY_BASE;
        String[] longMonths = {"1", "3", "5", "7", "8", "10", "12"};
        String[] shortMonths = {"4", "6", "9", "11"};
        List longMonthList = Arrays.asList(longMonths);
        List shortMonthList = Arrays.asList(shortMonths);
        int maxDay = 31;
        // A month outside 1 to 12, such as 0 or 13, matches neither list and falls through to the
        // February rule.
        if (!longMonthList.contains(String.valueOf(month))) {
            if (shortMonthList.contains(String.valueOf(month))) {
                maxDay = 30;
            } else {
                // February: 28 days only for a known, non-leap year
                maxDay = 29;
                // Worked cases: 2023 and 1900 give 28, the latter because it is divisible by 100
                // but not by 400. 2000 and 2024 keep 29, and year 0 or below also keeps 29.
                if (year > 0 && (year % 4 != 0 || year % 100 == 0) && year % 400 != 0) {
                    maxDay = 28;
                }
            }
        }

        ArrayList<String> days = this.dayList;
        days.clear();
        int startYear = this.startYear;
        int endDay = this.endDay;
        int day = this.startDay;
        int endMonth = this.endMonth;
        int startMonth = this.startMonth;
        // Start and end fall in the same month, so the days run from startDay to endDay. Example:
        // start 2024-03-05 and end 2024-03-20 give days 5 to 20.
        if (year == startYear && month == startMonth && year == this.endYear && month == endMonth) {
            while (day <= endDay) {
                day = StringBuilderUtils.addAndStep(day, day, 1, days);
            }
        } else if (year == startYear && month == startMonth) {
            while (day <= maxDay) {
                day = StringBuilderUtils.addAndStep(day, day, 1, days);
            }
        } else if (year != this.endYear || month != endMonth) {
            int dayOfMonth = 1;
            while (dayOfMonth <= maxDay) {
                dayOfMonth = StringBuilderUtils.addAndStep(dayOfMonth, dayOfMonth, 1, days);
            }
        } else {
            int dayOfMonth = 1;
            while (dayOfMonth <= endDay) {
                dayOfMonth = StringBuilderUtils.addAndStep(dayOfMonth, dayOfMonth, 1, days);
            }
        }
    }

    /**
     * Returns "" outside modes 0 and 1. Otherwise it reads yearList at firstIndex, first clamping
     * an index past the end to the last entry and writing it back. An empty yearList makes
     * firstIndex -1, and get then throws IndexOutOfBoundsException.
     */
    public final String getSelectedYear() {
        int mode = this.mode;
        if (mode != 0 && mode != 1) {
            return "";
        }
        ArrayList<String> years = this.yearList;
        if (years.size() <= this.firstIndex) {
            this.firstIndex = years.size() - 1;
        }
        return years.get(this.firstIndex);
    }

    /**
     * Appends labels for 0, secondStep, 2×secondStep and so on up to 59, without clearing
     * minuteList first. With a step of 15 the values are 0, 15, 30 and 45. A minute missing from
     * the list, including null, is then replaced by the first entry.
     */
    public final void initMinuteList() {
        int value = 0;
        while (true) {
            ArrayList<String> minutes = this.minuteList;
            if (value <= 59) {
                minutes.add(DateNumbers.toText(value));
                value += this.secondStep;
            } else {
                if (minutes.indexOf(this.minute) == -1) {
                    this.minute = minutes.get(0);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Appends labels from startHour to endHour by hourStep, again without clearing. If startHour
     * exceeds endHour, nothing is added, and an empty hourList makes get(0) throw when the hour is
     * not found.
     */
    public final void initHourList() {
        int value = this.startHour;
        while (true) {
            int end = this.endHour;
            ArrayList<String> hours = this.hourList;
            if (value <= end) {
                hours.add(DateNumbers.toText(value));
                value += this.hourStep;
            } else {
                if (hours.indexOf(this.hour) == -1) {
                    this.hour = hours.get(0);
                    return;
                }
                return;
            }
        }
    }

    public void setOnDateTimePickListener(OnDateTimePickListener onDateTimePickListener) {
    }

    public void setOnWheelListener(OnWheelListener onWheelListener) {
        this.wheelListener = onWheelListener;
    }

    public interface OnWheelListener {
        void onHourSelected(int index, String item);

        void onMinuteSelected(int index, String item);
    }

    public interface OnDateTimePickListener {
    }
}
