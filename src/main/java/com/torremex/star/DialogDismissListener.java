/*
 * Click handler that closes the BindingDialog it was built with whenever the bound view is
 * clicked.
 */
package com.torremex.star;

import android.app.Dialog;
import android.view.View;

import ui.dialog.BindingDialog;

public final class DialogDismissListener implements View.OnClickListener {
    
    public final int mode;
    
    public final BindingDialog dialog;
    
    public DialogDismissListener(final BindingDialog dialog, final int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        // Assigning to an android Dialog works because BindingDialog is a Dialog subtype.
        Dialog dialog = this.dialog;
        // Every mode simply closes the dialog.
        switch (mode) {
            case 0 -> dialog.dismiss();
            default -> dialog.dismiss();
        }
    }
}
