/*
 * Gives typed access to the views of the star_dialog_medal_tip layout: a cbRemind check box, an
 * ivColse image, two buttons named ivLeft and ivRight, an llRoot RelativeLayout and a tvTips text.
 * Each is public final and set once in the constructor. Static factories inflate the layout or
 * attach to a view that already exists. The short overloads reach the Object-taking forms with a
 * null component, and those call ViewDataBinding with R.layout.star_dialog_medal_tip and return
 * the result as this type.
 */
package com.torremex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torremex.star.R;

public abstract class StarDialogMedalTipBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbRemind;
    @NonNull
    public final ImageView ivColse;
    @NonNull
    public final Button ivLeft;
    @NonNull
    public final Button ivRight;
    @NonNull
    public final RelativeLayout llRoot;
    @NonNull
    public final TextView tvTips;

    /**
     * The six views follow the component, root and observable-field count in declared order, which
     * the subclass matches when it casts array slots.
     */
    public StarDialogMedalTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbRemind, ImageView ivColse, Button ivLeft, Button ivRight,
            RelativeLayout llRoot, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbRemind = cbRemind;
        this.ivColse = ivColse;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.llRoot = llRoot;
        this.tvTips = tvTips;
    }

    @NonNull
    public static StarDialogMedalTipBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static StarDialogMedalTipBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attaching leave the inflated view detached from any container.
        return inflate(inflater, null);
    }

    @NonNull
    public static StarDialogMedalTipBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static StarDialogMedalTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here decides which layout is inflated; the type argument types the
        // result.
        return ViewDataBinding.<StarDialogMedalTipBinding>inflateInternal(inflater, R.layout.star_dialog_medal_tip, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static StarDialogMedalTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<StarDialogMedalTipBinding>inflateInternal(inflater, R.layout.star_dialog_medal_tip, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static StarDialogMedalTipBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding resolved for star_dialog_medal_tip being of this type.
        return (StarDialogMedalTipBinding)bind(component, view, R.layout.star_dialog_medal_tip);
    }
}
