/*
 * Splits a day's brush records into valid and invalid counts and builds the list to display, with
 * date bounds and a BrushFunction listener kept alongside.
 */
package com.norbetro.noopsychebrush.model.data;

import android.content.Context;

import com.norbetro.noopsychebrush.db.entity.user.BrushRecordEntity;

import java.util.ArrayList;
import java.util.List;

import brush.BrushFunction;

public class DayDataModel {
    public Context context;

    public ArrayList<BrushRecordEntity> records = new ArrayList<>();

    public String startDate;
    public String endDate;

    public int totalCount;
    public int validCount;
    public int invalidCount;
    public boolean showInvalid;// 筛选无效刷牙

    public BrushFunction listener;

    public DayDataModel(Context context) {
        this.context = context;
    }

    /**
     * 分类刷牙记录
     */
    public final void classifyRecords(List<BrushRecordEntity> list) {
        // The displayed list is rebuilt from scratch on each call, and list must be non-null.
        records.clear();
        int valid = 0, invalid = 0;
        for (BrushRecordEntity record : list) {
            if (record.getIsValid() == 1) {
                valid++;
                records.add(record);
            } else {
                invalid++;
                // When showInvalid is true, invalid records are left out of records but still
                // counted; with five records of which three are valid, records holds 3 entries and
                // the counts are 5, 3 and 2.
                if (!showInvalid) {
                    records.add(record);
                }
            }
        }

        // All three counts cover the whole input list whatever the filter; any getIsValid value
        // other than 1 counts as invalid.
        totalCount = list.size();
        validCount = valid;
        invalidCount = invalid;
    }

}
