/*
 * Handles clicks on the personal report page's tip and trend controls. Type 0 shows a one-button
 * dialog with the gum index tip and an OK button. Any other type opens trend 2 on the activity.
 */
package com.norbetro.noopsychebrush.page.report.mine;

import android.view.View;

import com.torremex.library.base.dialog.NewOneButtonTipDialog;
import com.torremex.library.resource.R;

public final class MineReportTipClickListener implements View.OnClickListener {
    public final int type;
    public final MineReportActivity activity;

    public MineReportTipClickListener(MineReportActivity mineReportActivity, int i) {
        this.type = i;
        this.activity = mineReportActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MineReportActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                NewOneButtonTipDialog dialog = new NewOneButtonTipDialog(activity);
                String content = activity.getString(R.string.data_brush_tooth_over_gun_index_tips);
                String buttonText = activity.getString(R.string.base_btn_ok);
                // The text is set on the dialog's fields before show(), so it is in place when the
                // dialog is first displayed.
                dialog.content = content;
                dialog.buttonText = buttonText;
                dialog.show();
                return;
            }
            default:
                activity.openTrend(2);
                return;
        }
    }
}
