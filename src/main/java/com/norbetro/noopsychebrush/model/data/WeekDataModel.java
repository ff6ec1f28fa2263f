/*
 * Holds the state for a week view of brush records: a week index, date bounds, chart values,
 * colours, counters and a BrushFunction listener, all set and read by callers.
 */
package com.norbetro.noopsychebrush.model.data;

import android.content.Context;

import com.norbetro.noopsychebrush.db.entity.user.BrushRecordEntity;

import java.util.ArrayList;

import brush.BrushFunction;

public class WeekDataModel {
    public Context context;

    public ArrayList<BrushRecordEntity> records = new ArrayList<>();

    public int weekIndex;

    public String startDate;
    public String endDate;

    public float[] values;

    public int dayCount;
    public int timeCount;

    public int maxValue;

    public boolean showAll;

    public int[] colors;

    public BrushFunction listener;

    public WeekDataModel(Context context) {
        this.context = context;
    }

}
