/*
 * Click handler that puts the odd id of a MaterialOddResult on the system clipboard as plain text,
 * shows a fixed message through the owning RewardFragment1, and then closes the given
 * BindingDialog. All three objects are supplied at construction and kept in final fields.
 */
package com.torremex.star;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.torremex.star.entity.MaterialOddResult;

import ui.dialog.BindingDialog;
import android.content.Context;

public final class CopyOddIdClickListener implements View.OnClickListener {
    
    public final MaterialOddResult oddResult;
    
    public final RewardFragment1 fragment;
    
    public final BindingDialog dialog;
    
    public CopyOddIdClickListener(final MaterialOddResult oddResult, final RewardFragment1 fragment,
            final BindingDialog dialog) {
        this.oddResult = oddResult;
        this.fragment = fragment;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        // Copy the order id to the clipboard, confirm and close the dialog.
        String oddId = this.oddResult.getOddId();
        // requireContext throws IllegalStateException if the fragment is no longer attached, so a
        // click after detach fails before anything is copied or dismissed.
        RewardFragment1 fragment = this.fragment;
        ((ClipboardManager) fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("text", oddId));
        fragment.showMessage("\u590d\u5236\u6210\u529f");
        this.dialog.dismiss();
    }
}
