/*
 * Two-button tip dialog with an optional title and icon. Callers set the texts, title and showIcon
 * before show, and onCreate copies them into the views once. A click on either button reports to
 * the listener, if one is set, and then dismisses the dialog. The title view is hidden when the
 * title is empty.
 */
package com.torremex.library.base.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torremex.library.base.R$id;
import com.torremex.library.base.R$layout;
import com.torremex.library.base.R$style;

public class TwoButtonTipDialog extends AlertDialog implements View.OnClickListener {

    public interface OnTwoButtonClickListener {
        void onLeftClick(TwoButtonTipDialog dialog);

        void onRightClick(TwoButtonTipDialog dialog);
    }

    public OnTwoButtonClickListener listener;

    public TwoButtonTipDialog(@NonNull Context context) {
        super(context, R$style.base_DialogStyle);
    }

    public TextView titleView;
    public TextView contentView;
    public Button leftButton;
    public Button rightButton;
    public ImageView iconView;

    public String content;
    public String leftText;
    public String rightText;

    /**
     * Must be non-null by the time onCreate runs, because isEmpty is called on it. setTexts sets
     * it to the empty string.
     */
    public String title;

    /**
     * This Boolean is unboxed in onCreate; false hides the icon view with GONE.
     */
    public Boolean showIcon = false;

    /**
     * Clears the title, so a title assigned earlier is lost. For example, setTexts("Delete?",
     * "No", "Yes") leaves the title empty, and the title view is then hidden.
     */
    public final void setTexts(String content, String leftText, String rightText) {
        this.title = "";
        this.content = content;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setContentView(R$layout.base_dialog_two_button);
        iconView = findViewById(R$id.iv_tip_ic);
        titleView = findViewById(R$id.tv_dialog_title);
        contentView = findViewById(R$id.tv_dialog_content);
        leftButton = findViewById(R$id.btn_dialog_lift);
        rightButton = findViewById(R$id.btn_dialog_right);
        contentView.setText(content);
        leftButton.setText(leftText);
        rightButton.setText(rightText);
        if (!title.isEmpty()) {
            titleView.setText(title);
        }
        iconView.setVisibility(showIcon ? View.VISIBLE : View.GONE);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        titleView.setVisibility(title.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onClick(View v) {
        // Each branch calls the listener first and then dismisses, so a null listener still closes
        // the dialog. Clicks from any other view do nothing.
        if (v == leftButton) {
            if (listener != null) {
                listener.onLeftClick(this);
            }

            dismiss();
        } else if (v == rightButton) {
            if (listener != null) {
                listener.onRightClick(this);
            }
            dismiss();
        }
    }
}
