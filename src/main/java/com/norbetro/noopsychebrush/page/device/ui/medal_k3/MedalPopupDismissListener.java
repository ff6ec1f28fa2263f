/*
 * Clears the selected state of the given view when the popup window is dismissed, so the view
 * appears selected only while the popup is open.
 */
package com.norbetro.noopsychebrush.page.device.ui.medal_k3;

import android.view.View;
import android.widget.PopupWindow;

public final class MedalPopupDismissListener implements PopupWindow.OnDismissListener {
    public final View view;

    public MedalPopupDismissListener(View view) {
        this.view = view;
    }

    @Override
    public final void onDismiss() {
        int index = K3MedalActivity.INITIAL_ID;
        view.setSelected(false);
    }
}
