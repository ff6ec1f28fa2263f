/*
 * Abstract binding for the nurse tips dialog layout, exposing its OK button and root LinearLayout
 * as fields filled by the constructor. The static inflate and bind methods resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the nurse_dialog_nurse_tips layout.
 * They supply DataBindingUtil's default component when none is given.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NurseDialogNurseTipsBinding extends ViewDataBinding {

    @NonNull
    public final Button btnOk;

    @NonNull
    public final LinearLayout llRoot;

    /**
     * _localFieldCount is the number of observable fields the concrete subclass watches; the views
     * come from its mapped binding array.
     */
    public NurseDialogNurseTipsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnOk, LinearLayout llRoot) {

        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.llRoot = llRoot;
    }

    @NonNull
    public static NurseDialogNurseTipsBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {

         // Passes the default component through the deprecated overload, so both paths inflate the
         // same layout.
         return inflate(inflater, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NurseDialogNurseTipsBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
         return ViewDataBinding.<NurseDialogNurseTipsBinding>inflateInternal(inflater,
           com.norbetro.noopsychebrush.R.layout.nurse_dialog_nurse_tips,
           root, attachToRoot,
           bindingComponent);
    }

    /**
     * Inflates with no parent and attachToRoot false. The root's layout parameters are therefore
     * not resolved against any container, and the caller must add the view itself.
     */
    @NonNull
    public static NurseDialogNurseTipsBinding inflate(@NonNull LayoutInflater inflater) {

         return inflate(inflater,
            DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NurseDialogNurseTipsBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object bindingComponent) {
         return ViewDataBinding.<NurseDialogNurseTipsBinding>inflateInternal(inflater,
           com.norbetro.noopsychebrush.R.layout.nurse_dialog_nurse_tips,
           null, false,
           bindingComponent);
    }

    /**
     * The view must be the root of a nurse_dialog_nurse_tips layout; the default component is
     * used.
     */
    public static NurseDialogNurseTipsBinding bind(@NonNull View view) {

         return bind(view,
            DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NurseDialogNurseTipsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
         return (NurseDialogNurseTipsBinding) ViewDataBinding.bind(bindingComponent,
           view,
           com.norbetro.noopsychebrush.R.layout.nurse_dialog_nurse_tips);
    }

}
