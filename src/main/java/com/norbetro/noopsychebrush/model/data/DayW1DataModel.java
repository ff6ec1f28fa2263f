/*
 * Holds a Context, date bounds and a list of WoneRecordEntity values that stays null until a
 * caller assigns it.
 */
package com.norbetro.noopsychebrush.model.data;

import android.content.Context;

import com.norbetro.noopsychebrush.db.entity.user.WoneRecordEntity;

import java.util.List;

public class DayW1DataModel {
    public Context context;

    public List<WoneRecordEntity> records;

    public String startDate;
    public String endDate;

    public DayW1DataModel(Context context) {
        this.context = context;
    }
}
