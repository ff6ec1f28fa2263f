/*
 * Shows a full-width dialog built from the mine_no_upgrade_dialog layout; its only handled control
 * is the OK button, which dismisses it.
 */
package com.torremex.module.mine.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.norbetro.noopsychebrush.R;

public class AppNoUpgradeDialog extends AlertDialog implements View.OnClickListener {
    /**
     * Bound in onCreate, so it is null until the dialog is first shown; onClick matches the
     * clicked view against it by identity.
     */
    public Button okButton;

    public AppNoUpgradeDialog(Context context) {
        super(context, com.torremex.library.base.R$style.base_DialogStyle);
    }

    @Override
    public final void onClick(View v) {

        if(v == okButton){

            dismiss();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Width fills the screen while height follows the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);

        setContentView(R.layout.mine_no_upgrade_dialog);

        okButton = findViewById(R.id.btn_dialog_ok);
        okButton.setOnClickListener(this);
    }
}
