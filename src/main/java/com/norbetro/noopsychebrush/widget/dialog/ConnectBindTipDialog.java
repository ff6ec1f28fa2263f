/*
 * Shows a small confirm/cancel dialog whose title, message and two button labels come from public
 * fields. onCreate inflates the layout by hand, checks four required views in order, and throws
 * with the resource name of the first missing one. On success it fills the texts and routes both
 * buttons to onClick. Each button calls the matching listener method, if a listener is set, and
 * then dismisses, so either choice closes the dialog. The text fields are read only in onCreate
 * and must be set before the first show.
 */
package com.norbetro.noopsychebrush.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrito.lib.R;

import util.ViewFinder;

import databinding.ConnectBindTipBinding;

public class ConnectBindTipDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Empty defaults mean an unset text shows blank, since setText overwrites whatever the layout
     * gives these views.
     */
    public String title = "";
    public String message = "";
    public String confirmText = "";
    public String cancelText = "";
    public ConnectBindTipListener submitListener;

    public ConnectBindTipBinding binding;

    public ConnectBindTipDialog(Context context) {
        super(context, R.style.DefaultDialog_Small);

    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.cancel_button) {
            if (submitListener != null) {
                // The listener runs before dismiss, so its callback sees the dialog still showing.
                submitListener.onCancel();
            }
            dismiss();
        }
        if (v.getId() == R.id.confirm_button) {
            if (submitListener != null) {
                submitListener.onConfirm();
            }
            dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(getContext()).inflate(2131492993, null, false);
        // id of the first required child that is missing from the layout
        int missingId = R.id.cancel_button;
        Button cancelButton = (Button) ViewFinder.findChildViewById(view, R.id.cancel_button);
        if (cancelButton != null) {
            missingId = R.id.confirm_button;
            Button confirmButton = (Button) ViewFinder.findChildViewById(view, R.id.confirm_button);
            if (confirmButton != null) {
                missingId = R.id.dialog_title;
                TextView titleView = (TextView) ViewFinder.findChildViewById(view, R.id.dialog_title);
                if (titleView != null) {
                    missingId = 2131297889;
                    TextView messageView = (TextView) ViewFinder.findChildViewById(view, 2131297889);
                    if (messageView != null) {
                        LinearLayout layout = (LinearLayout) view;
                        binding = new ConnectBindTipBinding(layout, cancelButton, confirmButton, titleView, messageView, 1);
                        // The same view objects are configured after they become the content, so
                        // setting content first does not change the result.
                        setContentView(layout);
                        // Outside taps cannot close the dialog. The back key can still cancel it,
                        // and that path calls neither onCancel nor onConfirm.
                        setCanceledOnTouchOutside(false);
                        ((TextView) binding.titleView).setText(title);
                        ((TextView) binding.messageView).setText(message);
                        ((Button) binding.confirmButton).setText(confirmText);
                        ((Button) binding.cancelButton).setText(cancelText);
                        ((Button) binding.confirmButton).setOnClickListener(this);
                        ((Button) binding.cancelButton).setOnClickListener(this);
                        return;
                    }
                }
            }
        }
        // Reached only after a lookup returned null; missingId identifies the first absent view.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(s);
    }

    public void setOnSubmitClickListener(ConnectBindTipListener listener) {
        this.submitListener = listener;
    }

    /**
     * The shown code calls each method only from its own button's tap, immediately before dismiss.
     */
    public interface ConnectBindTipListener {
        void onCancel();

        void onConfirm();
    }
}
