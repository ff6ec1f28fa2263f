/*
 * Declares the single-medal dialog's binding. The five views come in through the subclass
 * constructor and are exposed as final fields for the dialog code to fill and wire up. inflate and
 * bind create the binding through the default binding component.
 */
package com.torremex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.star.R;

/**
 * Binding of star_prize_wheel_one_dialog, the dialog of a single drawn medal: its picture, name,
 * tip text and the close and OK buttons. It has no variables.
 */
public abstract class StarPrizeWheelOneDialogBinding extends ViewDataBinding {
    /**
     * The view fields are marked non-null, so callers use them without null checks.
     */
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivMedal;
    @NonNull
    public final ImageView ivOk;
    @NonNull
    public final TextView tvMedalName;
    @NonNull
    public final TextView tvTips;

    /**
     * The parameter order must match the casts in the subclass constructor. If two ImageViews were
     * swapped there, the code would still be accepted and would silently wire the wrong buttons.
     */
    protected StarPrizeWheelOneDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose, ImageView ivMedal, ImageView ivOk, TextView tvMedalName, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivMedal = ivMedal;
        this.ivOk = ivOk;
        this.tvMedalName = tvMedalName;
        this.tvTips = tvTips;
    }

    @NonNull
    public static StarPrizeWheelOneDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters for the new root view.
        return ViewDataBinding.<StarPrizeWheelOneDialogBinding>inflateInternal(inflater,
                R.layout.star_prize_wheel_one_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StarPrizeWheelOneDialogBinding bind(@NonNull View view) {
        return (StarPrizeWheelOneDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.star_prize_wheel_one_dialog);
    }
}
