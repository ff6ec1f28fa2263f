/*
 * Two-argument callback that only reloads the week at the stored index through the view model,
 * using the stored week entity.
 */
package com.norbetro.noopsychebrush.page.report.week;

import com.torremex.library.base.utils.CalendarWeekEntity;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class CalendarWeekRefreshCallback implements Function2<Object, Object, Unit> {
    public final CalendarWeekFragmentViewModel viewModel;
    public final int index;
    public final CalendarWeekEntity week;

    public CalendarWeekRefreshCallback(CalendarWeekFragmentViewModel viewModel, int index, CalendarWeekEntity week) {
        this.viewModel = viewModel;
        this.index = index;
        this.week = week;
    }

    @Override
    public final Unit invoke(Object obj, Object obj2) {
        viewModel.getThisWeekBrushData(index, week);
        return Unit.INSTANCE;
    }
}
