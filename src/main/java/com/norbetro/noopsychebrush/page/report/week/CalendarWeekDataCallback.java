/*
 * Callback that runs after brush records for one week's months have been requested. Non-empty
 * results are saved locally. Both the start month and the end month are flagged as requested in a
 * per-user MMKV store. The week at the given index is then reloaded through the view model. The
 * reload happens even when the result is null.
 */
package com.norbetro.noopsychebrush.page.report.week;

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

    public CalendarWeekDataCallback(CalendarWeekFragmentViewModel viewModel, int index, CalendarWeekEntity week, int startYear, int startMonth, int endYear, int endMonth) {
        this.viewModel = viewModel;
        this.index = index;
        this.week = week;
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.endYear = endYear;
        this.endMonth = endMonth;
    }

    @Override
    public final Unit invoke(Object result) {
        BrushRecordData data = (BrushRecordData) result;
        if (data != null) {
            List<BrushRecordResult> dateArr = data.getDateArr();
            if (dateArr != null && !dateArr.isEmpty()) {
                // Records are written only when the result has at least one dated entry.
                new BrushRecordRepository(viewModel.getApplication(), UserSession.Companion.getUserId(), UserSession.Companion.getUserId()).saveRecords(data);
            }
            // Remember that both months have been requested
            MMKV.mmkvWithID("BrushDataRequest_".concat(UserSession.Companion.getUserId()), 2)
                    .putBoolean("" + startYear + startMonth, true);
            MMKV.mmkvWithID("BrushDataRequest_".concat(UserSession.Companion.getUserId()), 2)
                    .putBoolean("" + endYear + endMonth, true);
        }
        // The reload sits outside the null check, so a failed fetch still refreshes the week from
        // whatever is already stored.
        viewModel.getThisWeekBrushData(index, week);
        return Unit.INSTANCE;
    }
}
