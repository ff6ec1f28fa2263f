/*
 * Shows a full-width dialog whose title comes from the title field and whose body switches between
 * two layouts by the state field: 1 shows the bound form, and any other value, including the
 * default -1, shows the introduction. Submit, cancel and the close icon all go through one
 * onClick. If a listener is set, submit reaches the setting screen's presenter, shows a loading
 * indicator, queues a BindWxTask on the presenter's executor and then dismisses. title and state
 * are read only in onCreate, so they must be set before the first show.
 */
package com.norbetro.noopsychebrush.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrito.lib.R;
import com.norbetro.noopsychebrush.activity.mine.SettingActivity;
import com.norbetro.noopsychebrush.activity.mine.SettingActivity.WxBindCallback;

import presenter.BindWxTask;
import presenter.SettingPresenter;

public class BindWXDialog extends AlertDialog implements View.OnClickListener {

    public String title;
    public int state = -1;
    public WXSubmitListener submitListener;

    public BindWXDialog(Context context) {
        super(context, R.style.DefaultDialog);
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            // Without a submit listener the tap does nothing and the dialog stays open.
            if (submitListener != null) {
                // The listener must be a WxBindCallback; its this$0 gives the SettingActivity
                // whose presenter runs the bind. Another implementation throws ClassCastException.
                SettingPresenter presenter = ((WxBindCallback) submitListener).this$0.presenter;
                ((SettingActivity) presenter.view).showLoading("");
                presenter.executor.execute(new BindWxTask(presenter));
                dismiss();
            }
        }
        if (v.getId() == R.id.btn_cancel) {
            dismiss();
        }
        if (v.getId() == R.id.dialog_close) {
            dismiss();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setContentView(R.layout.dialog_wx);

        // Outside touches do not close the dialog, so the buttons, the close icon and the back key
        // remain the ways out.
        setCanceledOnTouchOutside(false);

        TextView titleView = findViewById(R.id.dialog_title);
        titleView.setText(title);

        ImageView close = findViewById(R.id.dialog_close);
        close.setOnClickListener(this);

        RelativeLayout bound = findViewById(R.id.bound_form_layout);
        RelativeLayout unbound = findViewById(R.id.bind_introduction_layout);

        if (state == 1) {
            bound.setVisibility(View.VISIBLE);
            unbound.setVisibility(View.GONE);
        } else {
            bound.setVisibility(View.GONE);
            unbound.setVisibility(View.VISIBLE);
        }


        Button submit = findViewById(R.id.btn_submit);
        Button cancel = findViewById(R.id.btn_cancel);
        submit.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    public void setOnSubmitClickListener(WXSubmitListener listener) {
        this.submitListener = listener;
    }

    public interface WXSubmitListener {
    }
}
