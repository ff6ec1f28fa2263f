package com.norbetro.noopsychebrush.page.report.week;

import android.app.Application;

import com.torremex.library.base.mvvm.UserSession;
import com.torremex.library.base.utils.CalendarWeekEntity;
import com.torremex.library.db.BrushRecordRepository;
import com.torremex.library.db.entity.record.BrushRecordData;
import com.torremex.library.entrys.user.BrushRecordResult;
import com.tencent.mmkv.MMKV;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CalendarWeekDataCallback implements Function1<Object, Unit> {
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
    public final Unit invoke(Object obj) {
        BrushRecordData data = (BrushRecordData) obj;
        CalendarWeekFragmentViewModel viewModel = this.viewModel;
        // Unlike the month report callback, this one refreshes the week below even when the result
        // is null. Only saving and flagging are skipped.
        if (data != null) {
            List<BrushRecordResult> dateArr = data.getDateArr();
            // An empty list is not saved, yet both months are still flagged as requested.
            if (dateArr != null && !dateArr.isEmpty()) {
                Application application = viewModel.getApplication();
                new BrushRecordRepository(application, UserSession.Companion.getUserId(), UserSession.Companion.getUserId()).saveRecords(data);
            }
            // Remember that both months have been requested
            MMKV.mmkvWithID("BrushDataRequest_".concat(UserSession.Companion.getUserId()), 2)
                    .putBoolean("" + startYear + startMonth, true);
            // The flags live in a store named per user id, so requests made under another account
            // do not count.
            MMKV.mmkvWithID("BrushDataRequest_".concat(UserSession.Companion.getUserId()), 2)
                    .putBoolean("" + endYear + endMonth, true);
        }
        viewModel.getThisWeekBrushData(index, week);
        return Unit.INSTANCE;
    }
}
