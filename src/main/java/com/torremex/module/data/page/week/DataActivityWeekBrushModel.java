/*
 * Backs a weekly brushing screen: it opens the per-user database, reads the user's dentalCast
 * value and reads an "isFiltration" preference flag. fillBrushRecord maps one BrushRecordInfo onto
 * a BrushRecordEntity. The record list, per-day counts, time values and selected date are not
 * filled here; they are held for other code. DataWeekBrushActivity reads dentalCast to decide
 * whether its sign layout is shown.
 */
package com.torremex.module.data.page.week;

import android.app.Application;

import com.torremex.library.db.UserDatabase;
import com.torremex.library.db.entity.record.BrushRecordInfo;
import com.torremex.library.db.entity.user.BrushRecordEntity;
import com.torremex.module.data.page.BaseDataModel;

import java.util.ArrayList;

import prefs.SpHelper;

public class DataActivityWeekBrushModel extends BaseDataModel {


    public ArrayList records = new ArrayList();

    public UserDatabase database;

    public int dentalCast;

    public boolean filtrationEnabled;

    public float[] timeValues;
    public int[] dayCounts;

    public int selectedYear;
    public int selectedMonth;
    public int selectedDay;



    public DataActivityWeekBrushModel(Application application) {
        super(application);
        database = UserDatabase.getInstance(application, userId);
        dentalCast = getUserInfo().getDentalCast();
        // Missing key reads as false.
        filtrationEnabled = SpHelper.getInstance(appContext).preferences.getBoolean("isFiltration", false);
    }

    @Override
    public final void fillBrushRecord(BrushRecordEntity entity, String recordId, BrushRecordInfo info, String schemeTitle) {

        entity.Id = recordId;
        entity.LocalId = info.getAppLocalId();
        // Date holds "yyyy-MM-dd"; the rest of the string is the time
        entity.Date = info.getDate().substring(0, 10);
        // getDate() must be at least 10 characters or substring throws. For a "yyyy-MM-dd HH:mm"
        // value, Date gets "yyyy-MM-dd" and Timer gets "HH:mm" with the separating space removed.
        entity.Timer = info.getDate().substring(10).replace(" ", "");
        entity.SchemeId = info.getSchemeId();
        entity.SchemeType = info.getSchemeType();
        entity.SchemeTitle = schemeTitle;
        entity.Amorpm = (info.getAmorpm());
        entity.Score = info.getScore();
        entity.Point = info.getPoint();
        entity.IsValid = info.getIsValid();
        entity.Pressure = info.getPressure();
        entity.Gesture = info.getGesture();
        entity.TimeLong = info.getTimeLong();
        entity.Clean = info.getClean();
        entity.Speckle = info.getSpeckle();
        // Set to 1 on every record filled here, whatever info holds.
        entity.isOnload = 1;
        entity.type = info.getTypeName();
        entity.GestureArray = info.getTime12();
        entity.PowerArray = info.getPressure12();
        entity.PressureRatio = info.getPressureRatio();

    }

}
