/*
 * Callback that runs with brush records fetched for a calendar month pair. It stores any non-empty
 * result locally through BrushRecordRepository and flags both months as requested in the view
 * model's calendar store. It then posts a refresh event and recomputes the week ratios for the
 * shown month. A null result skips all of this and just returns Unit.
 */
package com.norbetro.noopsychebrush.page.report.mine;

import android.app.Application;

import com.torremex.library.base.mvvm.UserSession;
import com.torremex.library.db.BrushRecordRepository;
import com.torremex.library.db.entity.record.BrushRecordData;
import com.torremex.library.entrys.user.BrushRecordResult;

import app.calendar.CalendarAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MineReportSaveCallback implements Function1<BrushRecordData, Object> {
    public final MineReportViewModel viewModel;
    public final int firstYear;
    public final int firstMonth;
    public final int secondYear;
    public final int secondMonth;
    public final int year;
    public final int month;
    /**
     * Raw list handed unchanged to updateWeekRatios together with the adapter.
     */
    public final ArrayList list;
    public final CalendarAdapter adapter;

    public MineReportSaveCallback(MineReportViewModel viewModel, int firstYear, int firstMonth, int secondYear, int secondMonth, int year, int month, ArrayList list, CalendarAdapter adapter) {
        this.viewModel = viewModel;
        this.firstYear = firstYear;
        this.firstMonth = firstMonth;
        this.secondYear = secondYear;
        this.secondMonth = secondMonth;
        this.year = year;
        this.month = month;
        this.list = list;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(BrushRecordData data) {
        if (data != null) {
            List<BrushRecordResult> dateArr = data.getDateArr();
            MineReportViewModel viewModel = this.viewModel;
            // The repository write happens only when there are dated records, but the months are
            // flagged as requested even when the list is empty.
            if (dateArr != null && !dateArr.isEmpty()) {
                Application application = viewModel.getApplication();
                new BrushRecordRepository(application, UserSession.Companion.getRoleId(), UserSession.Companion.getUserId()).saveRecords(data);
            }
            // Remember that both months have been requested
            viewModel.getCalendarStore().kv.putBoolean("" + firstYear + firstMonth, true);
            viewModel.getCalendarStore().kv.putBoolean("" + secondYear + secondMonth, true);
            MineReportModel model = viewModel.getActionModel();
            // The refresh event is posted before the week ratios are recomputed, so listeners get
            // the event first.
            UserSession.Companion.postEvent(Boolean.TRUE, "report_refresh_date_event");
            model.updateWeekRatios(year, month, adapter, list);
        }
        return Unit.INSTANCE;
    }
}
