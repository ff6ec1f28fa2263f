/*
 * Holds the state for a month view of brush records: chart x and y arrays, colours, a selection
 * that starts at -1, and day, time, week, month and year counters that callers fill in.
 */
package com.norbetro.noopsychebrush.model.data;

import android.content.Context;

import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.db.entity.user.BrushRecordEntity;

import java.util.ArrayList;

import brush.BrushFunction;

public class MonthDataModel {
    public Context context;

    public ArrayList<BrushRecordEntity> records = new ArrayList<>();

    public int selectedIndex = -1;
    public int selectedOffset = -1;

    public String startDate;
    public String endDate;

    public float[] yValues;
    public float[] xValues;

    /**
     * Joins the current dayCount with the localized unit; for a dayCount of 12 it returns "12"
     * followed by the data_day_unit text, and it needs context to be non-null.
     */
    public final String getDayLabel() {
        return dayCount + context.getString(R.string.data_day_unit);
    }

    /**
     * Built the same way from timeCount and the data_time_unit string.
     */
    public final String getCountLabel() {
        return timeCount + context.getString(R.string.data_time_unit);
    }

    public int dayCount;
    public int timeCount;
    public int weekCount;
    public int monthCount;
    public int yearCount;

    public int maxValue;

    public boolean showAll;

    public int[] colors;

    public BrushFunction listener;

    public MonthDataModel(Context context) {
        this.context = context;
    }

}
