/*
 * Full-width tip dialog with a message and one button that only dismisses it. content and
 * buttonText must be set before the dialog is shown, since onCreate copies them into the views
 * once.
 */
package com.torremex.library.base.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torremex.library.base.R$id;
import com.torremex.library.base.R$layout;
import com.torremex.library.base.R$style;

public class NewOneButtonTipDialog extends AlertDialog implements View.OnClickListener {

    public NewOneButtonTipDialog(@NonNull Context context) {
        super(context, R$style.base_DialogStyle);
    }

    /**
     * contentView and confirmButton stay null until onCreate has run.
     */
    public TextView contentView;
    public Button confirmButton;
    public String content;
    public String buttonText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setContentView(R$layout.base_dialog_new_one_button);
        contentView = findViewById(R$id.tv_dialog_content);
        confirmButton = findViewById(R$id.btn_dialog_right);
        contentView.setText(content);
        confirmButton.setText(buttonText);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // Only the confirm button is registered, but the check keeps a click from any other view
        // from dismissing the dialog.
        if (v == confirmButton) {
            dismiss();
        }
    }
}
