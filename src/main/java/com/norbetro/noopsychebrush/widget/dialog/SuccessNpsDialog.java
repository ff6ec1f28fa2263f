/*
 * Shows a confirmation dialog from success_nps_dialog that spans the screen width and closes when
 * the tv_dialog_know view is tapped.
 */
package com.norbetro.noopsychebrush.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.norbetro.noopsychebrush.R;

/**
 * Nps 成功提示弹窗
 */
public class SuccessNpsDialog extends AlertDialog implements View.OnClickListener {

    public SuccessNpsDialog(Context context) {
        super(context, R.style.otaProgressDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Width and height are set on the window before setContentView adds the layout.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(R.layout.success_nps_dialog);

        findViewById(R.id.tv_dialog_know).setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // Only the tv_dialog_know view closes the dialog; other ids are ignored.
        if (v.getId() == R.id.tv_dialog_know) {
            dismiss();
        }
    }
}
