package com.norbetro.noopsychebrush.page.report.week;

import com.torremex.library.base.utils.CalendarWeekEntity;

import function.p_2;

import app.base.o_2;

public final class CalendarWeekRefreshCallback implements p_2 {
    public final CalendarWeekFragmentViewModel viewModel;
    public final int index;
    public final CalendarWeekEntity week;

    public CalendarWeekRefreshCallback(CalendarWeekFragmentViewModel calendarWeekFragmentViewModel, int i, CalendarWeekEntity calendarWeekEntity) {
        this.viewModel = calendarWeekFragmentViewModel;
        this.index = i;
        this.week = calendarWeekEntity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are ignored. The callback only redraws the week at index, as after a data
        // fetch.
        viewModel.updateWeekData(index, week);
        return o_2.a;
    }
}
