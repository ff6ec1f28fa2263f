/*
 * Shows message in a full-width dialog near the top of the screen. The dialog is built by
 * inflating toast_dialog_show and wrapping its root and its tv_content view in a
 * SimpleTextBinding. message is read only in onCreate, so it must be set before the dialog is
 * first shown.
 */
package com.norbetro.noopsychebrush.widget.dialog;

import util.ViewFinder;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norbetro.noopsychebrush.R;

import databinding.SimpleTextBinding;

/**
 * 自定义的显示在顶部的 Toast弹窗
 */
public class ToastDialog extends AlertDialog {

    public String message = "";
    public SimpleTextBinding binding;

    public ToastDialog(Context context) {
        super(context, R.style.otaProgressDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setGravity(Gravity.TOP);
        // With top gravity, a vertical margin of 0.3 moves the window down by 30% of the container
        // height; on a 2400 px tall screen that is 720 px.
        layoutParams.verticalMargin = 0.3F;
        getWindow().setAttributes(layoutParams);

        View binding = LayoutInflater.from(getContext()).inflate(R.layout.toast_dialog_show, null, false);
        RelativeLayout rootLayout = (RelativeLayout) binding;
        TextView contentView = (TextView) ViewFinder.findChildViewById(binding, R.id.tv_content);
        // A layout without tv_content fails here, with the id's resource name in the message,
        // instead of failing later on a null text view.
        if (contentView == null) {
            String resourceName = binding.getResources().getResourceName(R.id.tv_content);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new SimpleTextBinding(rootLayout, rootLayout, contentView, 0);

        contentView.setText(message);
        setContentView(this.binding.getRoot());
    }
}
