/*
 * Routes clicks on the personal report page to its activity, using the type fixed at construction.
 * Type 0 closes the calendar dialog, and every other type opens a trend view.
 */
package com.norbetro.noopsychebrush.page.report.mine;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

public final class MineReportActionClickListener implements View.OnClickListener {
    public final int type;
    public final MineReportActivity activity;

    public MineReportActionClickListener(MineReportActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MineReportActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                AppCompatDialog dialog = activity.getCalendarDialog();
                // The activity may have no calendar dialog, and then the click does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 1:
                activity.openTrend(1);
                return;
            // Every type other than 0 and 1 ends up here, so a type of 2 or 7 also opens trend 4.
            default:
                activity.openTrend(4);
                return;
        }
    }
}
