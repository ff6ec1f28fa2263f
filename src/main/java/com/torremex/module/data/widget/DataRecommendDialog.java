/*
 * A dialog in the base_ShopDialog style that inflates its layout through view binding. It
 * stretches to full width with height wrapped to content. It closes when btnGetIt is tapped, and
 * it serves as that button's click listener.
 */
package com.torremex.module.data.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torremex.library.base.R$style;
import com.torremex.module.data.databinding.DataDialogDataRecommendBinding;

public class DataRecommendDialog extends AlertDialog implements View.OnClickListener{

    public DataDialogDataRecommendBinding binding;

    public DataRecommendDialog(Context context) {
        super(context, R$style.base_ShopDialog);
    }

    @Override
    public final void onClick(View v) {
        // btnGetIt is the only view given this listener, so the clicked view is not checked.
        dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate so the window size overrides the style's default width.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        binding = DataDialogDataRecommendBinding.inflate(LayoutInflater.from(getContext()));
        binding.btnGetIt.setOnClickListener(this);
        setContentView(binding.getRoot());

    }
}
