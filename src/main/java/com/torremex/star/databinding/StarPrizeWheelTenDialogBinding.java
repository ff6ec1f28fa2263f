/*
 * Declares the ten-medal dialog's binding as a set of final view fields. All of them come in
 * through one constructor and are only read afterwards. Each of the ten medals has a plain image
 * and a "Used" image, and each row layout has a "Used" counterpart too. The binding itself sets
 * none of these views. inflate and bind create the binding through the default binding component,
 * the same path the single-medal dialog uses.
 */
package com.torremex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.star.R;

/**
 * Binding of star_prize_wheel_ten_dialog: the ten medals (each with its "used" twin), their three
 * rows, the tip text and the OK and close buttons. Written by hand, as the data-binding compiler
 * would have generated it, for StarPrizeWheelTenDialogBindingImpl.
 */
public abstract class StarPrizeWheelTenDialogBinding extends ViewDataBinding {
    /**
     * The fields are marked non-null and final, so callers use them without null checks and cannot
     * reassign them.
     */
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivMedal1;
    /**
     * The fields run in name order, which puts ivMedal10 and ivMedal10Used between ivMedal1 and
     * ivMedal1Used.
     */
    @NonNull
    public final ImageView ivMedal10;
    @NonNull
    public final ImageView ivMedal10Used;
    @NonNull
    public final ImageView ivMedal1Used;
    @NonNull
    public final ImageView ivMedal2;
    @NonNull
    public final ImageView ivMedal2Used;
    @NonNull
    public final ImageView ivMedal3;
    @NonNull
    public final ImageView ivMedal3Used;
    @NonNull
    public final ImageView ivMedal4;
    @NonNull
    public final ImageView ivMedal4Used;
    @NonNull
    public final ImageView ivMedal5;
    @NonNull
    public final ImageView ivMedal5Used;
    @NonNull
    public final ImageView ivMedal6;
    @NonNull
    public final ImageView ivMedal6Used;
    @NonNull
    public final ImageView ivMedal7;
    @NonNull
    public final ImageView ivMedal7Used;
    @NonNull
    public final ImageView ivMedal8;
    @NonNull
    public final ImageView ivMedal8Used;
    @NonNull
    public final ImageView ivMedal9;
    @NonNull
    public final ImageView ivMedal9Used;
    @NonNull
    public final ImageView ivOk;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llBottomUsed;
    @NonNull
    public final LinearLayout llCenter;
    @NonNull
    public final LinearLayout llCenterUsed;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final LinearLayout llTopUsed;
    @NonNull
    public final TextView tvTips;

    /**
     * Takes the 29 views in the same name order as the fields: ivClose, then ivMedal1, ivMedal10,
     * ivMedal10Used, ivMedal1Used, ivMedal2 and so on, then ivOk, the six rows and tvTips. A
     * subclass must pass its mapped views in exactly this order. Most of them are ImageViews, so a
     * swap between two of them still compiles and runs, and only shows up as the wrong picture in
     * the wrong place.
     */
    protected StarPrizeWheelTenDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose,
            ImageView ivMedal1,
            ImageView ivMedal10,
            ImageView ivMedal10Used,
            ImageView ivMedal1Used,
            ImageView ivMedal2,
            ImageView ivMedal2Used,
            ImageView ivMedal3,
            ImageView ivMedal3Used,
            ImageView ivMedal4,
            ImageView ivMedal4Used,
            ImageView ivMedal5,
            ImageView ivMedal5Used,
            ImageView ivMedal6,
            ImageView ivMedal6Used,
            ImageView ivMedal7,
            ImageView ivMedal7Used,
            ImageView ivMedal8,
            ImageView ivMedal8Used,
            ImageView ivMedal9,
            ImageView ivMedal9Used,
            ImageView ivOk,
            LinearLayout llBottom,
            LinearLayout llBottomUsed,
            LinearLayout llCenter,
            LinearLayout llCenterUsed,
            LinearLayout llTop,
            LinearLayout llTopUsed,
            TextView tvTips) {
        // The binding component and the local field count go straight to ViewDataBinding; the
        // views are stored only after that call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivMedal1 = ivMedal1;
        this.ivMedal10 = ivMedal10;
        this.ivMedal10Used = ivMedal10Used;
        this.ivMedal1Used = ivMedal1Used;
        this.ivMedal2 = ivMedal2;
        this.ivMedal2Used = ivMedal2Used;
        this.ivMedal3 = ivMedal3;
        this.ivMedal3Used = ivMedal3Used;
        this.ivMedal4 = ivMedal4;
        this.ivMedal4Used = ivMedal4Used;
        this.ivMedal5 = ivMedal5;
        this.ivMedal5Used = ivMedal5Used;
        this.ivMedal6 = ivMedal6;
        this.ivMedal6Used = ivMedal6Used;
        this.ivMedal7 = ivMedal7;
        this.ivMedal7Used = ivMedal7Used;
        this.ivMedal8 = ivMedal8;
        this.ivMedal8Used = ivMedal8Used;
        this.ivMedal9 = ivMedal9;
        this.ivMedal9Used = ivMedal9Used;
        this.ivOk = ivOk;
        this.llBottom = llBottom;
        this.llBottomUsed = llBottomUsed;
        this.llCenter = llCenter;
        this.llCenterUsed = llCenterUsed;
        this.llTop = llTop;
        this.llTopUsed = llTopUsed;
        this.tvTips = tvTips;
    }

    @NonNull
    public static StarPrizeWheelTenDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters for the new root view.
        return ViewDataBinding.<StarPrizeWheelTenDialogBinding>inflateInternal(inflater,
                R.layout.star_prize_wheel_ten_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds a binding over a view already inflated from star_prize_wheel_ten_dialog. The cast
     * expects that layout, so the view must come from it.
     */
    public static StarPrizeWheelTenDialogBinding bind(@NonNull View view) {
        return (StarPrizeWheelTenDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.star_prize_wheel_ten_dialog);
    }
}
