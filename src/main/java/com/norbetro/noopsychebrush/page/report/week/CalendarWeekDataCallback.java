package com.norbetro.noopsychebrush.page.report.week;

import android.app.Application;

import com.torremex.library.base.mvvm.UserSession;
import com.torremex.library.base.utils.CalendarWeekEntity;
import com.torremex.library.db.BrushRecordRepository;
import com.torremex.library.db.entity.record.BrushRecordData;
import com.torremex.library.entrys.user.BrushRecordResult;
import com.tencent.mmkv.MMKV;

import java.util.List;

import function.l_2;

import app.base.o_2;

public final class CalendarWeekDataCallback implements l_2 {
    public final CalendarWeekFragmentViewModel viewModel;
    public final int index;
    public final CalendarWeekEntity week;
    public final int startYear;
    public final int startMonth;
    public final int endYear;
    public final int endMonth;

    public CalendarWeekDataCallback(CalendarWeekFragmentViewModel calendarWeekFragmentViewModel, int i, CalendarWeekEntity calendarWeekEntity, int i2, int i3, int i4, int i5) {
        this.viewModel = calendarWeekFragmentViewModel;
        this.index = i;
        this.week = calendarWeekEntity;
        this.startYear = i2;
        this.startMonth = i3;
        this.endYear = i4;
        this.endMonth = i5;
    }

    @Override
    public final Object invoke(Object obj) {
        BrushRecordData data = (BrushRecordData) obj;
        CalendarWeekFragmentViewModel viewModel = this.viewModel;
        // Unlike the month report callback, this one refreshes the week below even when the result
        // is null. Only saving and flagging are skipped.
        if (data != null) {
            List<BrushRecordResult> dateArr = data.getDateArr();
            // An empty list is not saved, yet both months are still flagged as requested.
            if (dateArr != null && !dateArr.isEmpty()) {
                Application application = viewModel.getApplication();
                new BrushRecordRepository(application, UserSession.getUserId(), UserSession.getUserKey()).save(data);
            }
            // Remember that both months have been requested
            MMKV.mmkvWithID("BrushDataRequest_".concat(UserSession.getUserId()), 2)
                    .putBoolean("" + startYear + startMonth, true);
            // The flags live in a store named per user id, so requests made under another account
            // do not count.
            MMKV.mmkvWithID("BrushDataRequest_".concat(UserSession.getUserId()), 2)
                    .putBoolean("" + endYear + endMonth, true);
        }
        viewModel.updateWeekData(index, week);
        return o_2.a;
    }
}
