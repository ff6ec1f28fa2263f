/*
 * An AlertDialog with the health_ShopDialog style that shows message in a single text view. It
 * spans the full width, wraps its height and hangs from the top with a vertical margin of 0.3,
 * which Android reads as a fraction of the screen height. The text is read in onCreate, which runs
 * on the first show(), so message has to be set before then.
 */
package com.torremex.module.health.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.norbetro.noopsychebrush.R;
import com.torremex.module.health.databinding.HealthDialogToastBinding;

public class ToastDialog extends AlertDialog {

    public HealthDialogToastBinding binding;
    public String message ="";
    public ToastDialog(Context context) {
        super(context, R.style.health_ShopDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window attributes are changed in place and applied with setAttributes once all of
        // them are set.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setGravity(Gravity.TOP);

        layoutParams.verticalMargin = 0.3f;

        getWindow().setAttributes(layoutParams);

        binding = HealthDialogToastBinding.inflate(LayoutInflater.from(getContext()));
        binding.tvToast.setText(message);
        setContentView(binding.getRoot());
    }


}
