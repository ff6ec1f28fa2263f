package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.DatePicker;

/**
 * Stand-in for AndroidPicker's date wheels (JitPack only, not reachable here): Android's
 * DatePicker in spinner mode. Months are counted from 1.
 */
public class DateWheelLayout extends DatePicker {
    private boolean resetWhenLinkage = true;

    public DateWheelLayout(Context context) {
        super(context);
        setCalendarViewShown(false);
        setSpinnersShown(true);
    }

    public void setDefaultValue(int year, int month, int day) {
        updateDate(year, month - 1, day);
    }

    /** Whether changing the year or month moves the day back to the first; kept, DatePicker keeps the day. */
    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public int getSelectedYear() {
        return getYear();
    }

    public int getSelectedMonth() {
        return getMonth() + 1;
    }

    public int getSelectedDay() {
        return getDayOfMonth();
    }
}
