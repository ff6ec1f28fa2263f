/*
 * Confirmation dialog with a single done control; tapping that control only dismisses the dialog.
 */
package com.norbetro.noopsychebrush.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.norbetro.noopsychebrush.R;

public class SuccessNpsDialog extends AlertDialog implements View.OnClickListener {
    public SuccessNpsDialog(Context context) {
        super(context, R.style.base_DialogStyle);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 and -2 give full screen width and a height wrapped to the content.
        this.getWindow().setLayout(-1, -2);
        this.setContentView(R.layout.layout_dialog_success_nps);
        this.findViewById(R.id.tv_feedback_done).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        switch(view.getId()) {
            case R.id.tv_feedback_done:
                // The fall-through into the empty default has no effect; other view ids are
                // ignored.
                this.dismiss();
            default:
        }
    }
}
