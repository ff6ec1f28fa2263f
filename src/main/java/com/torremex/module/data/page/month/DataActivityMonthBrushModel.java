/*
 * Holds a month's brushing totals, minimums, chart arrays and region values, which
 * DataMonthBrushActivity reads after the "month_data" event. The filtration flag and the device's
 * region count are read once at construction.
 */
package com.torremex.module.data.page.month;

import android.app.Application;

import com.torremex.library.base.BaseApplication;
import com.torremex.library.db.UserDatabase;
import com.torremex.module.data.page.BaseDataModel;

import java.util.ArrayList;

import preference.PreferenceProvider;

/**
 * 月视图数据模型
 */
public class DataActivityMonthBrushModel extends BaseDataModel {
    public int recordDays;
    public int cleanDays;
    public int validDays;
    public int totalDuration;
    public int totalCleanScore;
    /**
     * -1 means no value has been recorded; the activity then shows 0.
     */
    public int lowestCleanScore = -1;
    public int lowestDuration = -1;
    public ArrayList monthRecords = new ArrayList();
    public float[] cleanChartValues;
    public float[] durationChartValues;
    public int[] dentalCastRegionValues;
    /**
     * The database is opened for the userId inherited from BaseDataModel.
     */
    public UserDatabase userDatabase = UserDatabase.getInstance(BaseApplication.getContext(), userId);
    public boolean filtrationEnabled;
    public int dentalCastCount;

    public DataActivityMonthBrushModel(Application application) {
        super(application);
        filtrationEnabled = PreferenceProvider.of(context).preferences.getBoolean(
                "isFiltration", false);
        dentalCastCount = getDeviceInfo().getDentalCast();
    }

}
