/*
 * Abstract binding for the medal dialog layout, holding two ImageViews, two LinearLayouts and
 * three TextViews as final fields. Its constructor stores the views passed in by the concrete
 * subclass. The static inflate and bind overloads go through ViewDataBinding with the
 * nurse_dialog_obtain_medal_point layout, using DataBindingUtil's default component unless one is
 * given.
 */
package com.torremex.module.nurse.databinding;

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

import com.norbetro.noopsychebrush.R;

public abstract class NurseDialogObtainMedalPointBinding extends ViewDataBinding {

    /**
     * Every view field is non-null and final, set once in the constructor from the mapped view
     * slots.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivMedal;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvMedal;

    @NonNull
    public final TextView tvShare;

    /**
     * The parameters follow field name order rather than layout order, so the subclass must pass
     * each slot in exactly this sequence.
     */
    public NurseDialogObtainMedalPointBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivClose, ImageView ivMedal, LinearLayout ll,
        LinearLayout llRoot, TextView tvDes, TextView tvMedal, TextView tvShare) {

        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivMedal = ivMedal;
        this.ll = ll;
        this.llRoot = llRoot;
        this.tvDes = tvDes;
        this.tvMedal = tvMedal;
        this.tvShare = tvShare;
    }

    @NonNull
    public static NurseDialogObtainMedalPointBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {

         // Delegates to the overload that takes a component, passing the default one.
         return inflate(inflater, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NurseDialogObtainMedalPointBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
         return ViewDataBinding.<NurseDialogObtainMedalPointBinding>inflateInternal(inflater,
           R.layout.nurse_dialog_obtain_medal_point,
           root, attachToRoot,
           bindingComponent);
    }

    /**
     * Inflates without a parent view; the caller must attach the returned root.
     */
    @NonNull
    public static NurseDialogObtainMedalPointBinding inflate(@NonNull LayoutInflater inflater) {

         return inflate(inflater,
            DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NurseDialogObtainMedalPointBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object bindingComponent) {
         return ViewDataBinding.<NurseDialogObtainMedalPointBinding>inflateInternal(inflater,
           R.layout.nurse_dialog_obtain_medal_point,
           null, false,
           bindingComponent);
    }

    /**
     * Binds an existing view tree from the medal layout, using the default component.
     */
    public static NurseDialogObtainMedalPointBinding bind(@NonNull View view) {

         return bind(view,
            DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NurseDialogObtainMedalPointBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
         // Both bind overloads end here; the result of ViewDataBinding.bind is cast to this type.
         return (NurseDialogObtainMedalPointBinding) ViewDataBinding.bind(bindingComponent,
           view,
           R.layout.nurse_dialog_obtain_medal_point);
    }

}
