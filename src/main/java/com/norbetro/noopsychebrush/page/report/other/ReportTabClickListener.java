/*
 * Selects a week tab in the day report fragment. Tapping the tab that is already selected does
 * nothing. Tapping any other tab stores its position and redraws every item of the list adapter.
 */
package com.norbetro.noopsychebrush.page.report.other;

import android.view.View;

import ui.binding.AdapterBuilder;

public final class ReportTabClickListener implements View.OnClickListener {
    public final ReportDayFragment fragment;
    public final int position;
    public final AdapterBuilder adapter;

    public ReportTabClickListener(ReportDayFragment reportDayFragment, int position, AdapterBuilder adapterBuilder) {
        this.fragment = reportDayFragment;
        this.position = position;
        this.adapter = adapterBuilder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ReportDayFragment fragment = this.fragment;
        // Comparing first avoids a full notifyDataSetChanged when the current tab is tapped again.
        if (fragment.getWeekPosition() != position) {
            fragment.setWeekPosition(position);
            adapter.notifyDataSetChanged();
        }
    }
}
