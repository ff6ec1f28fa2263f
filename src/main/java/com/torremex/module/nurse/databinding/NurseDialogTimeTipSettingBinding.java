/*
 * Abstract binding for the time tip setting dialog layout, exposing four FrameLayout picker
 * containers, seven TextViews and one divider View as final fields. The concrete subclass passes
 * the mapped views to the constructor. The static inflate and bind overloads route through
 * ViewDataBinding with the nurse_dialog_time_tip_setting layout, substituting DataBindingUtil's
 * default component when none is passed.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class NurseDialogTimeTipSettingBinding extends ViewDataBinding {

    /**
     * The picker fields are FrameLayout containers; this class puts nothing inside them.
     */
    @NonNull
    public final FrameLayout flMorningPicker;

    @NonNull
    public final FrameLayout flNightPicker;

    @NonNull
    public final FrameLayout flWeekendMorningPicker;

    @NonNull
    public final FrameLayout flWeekendNightPicker;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvMorningTip;

    @NonNull
    public final TextView tvNightTip;

    @NonNull
    public final TextView tvWeekendMorningTip;

    @NonNull
    public final TextView tvWeekendNightTip;

    /**
     * vLine is typed as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final View vLine;

    /**
     * Twelve views follow the local field count, in field name order. The subclass must match this
     * sequence, or views land in the wrong fields.
     */
    public NurseDialogTimeTipSettingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout flMorningPicker, FrameLayout flNightPicker,
        FrameLayout flWeekendMorningPicker, FrameLayout flWeekendNightPicker, TextView tvCancel,
        TextView tvCommit, TextView tvContent, TextView tvMorningTip, TextView tvNightTip,
        TextView tvWeekendMorningTip, TextView tvWeekendNightTip, View vLine) {

        super(_bindingComponent, _root, _localFieldCount);
        this.flMorningPicker = flMorningPicker;
        this.flNightPicker = flNightPicker;
        this.flWeekendMorningPicker = flWeekendMorningPicker;
        this.flWeekendNightPicker = flWeekendNightPicker;
        this.tvCancel = tvCancel;
        this.tvCommit = tvCommit;
        this.tvContent = tvContent;
        this.tvMorningTip = tvMorningTip;
        this.tvNightTip = tvNightTip;
        this.tvWeekendMorningTip = tvWeekendMorningTip;
        this.tvWeekendNightTip = tvWeekendNightTip;
        this.vLine = vLine;
    }

    @NonNull
    public static NurseDialogTimeTipSettingBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {

         // Supplies the default component and defers to the deprecated four-argument overload.
         return inflate(inflater, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NurseDialogTimeTipSettingBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
         return ViewDataBinding.<NurseDialogTimeTipSettingBinding>inflateInternal(inflater,
           R.layout.nurse_dialog_time_tip_setting,
           root, attachToRoot,
           bindingComponent);
    }

    /**
     * With a null parent and attachToRoot false, the inflated root is returned detached and gets
     * no layout parameters from a container.
     */
    @NonNull
    public static NurseDialogTimeTipSettingBinding inflate(@NonNull LayoutInflater inflater) {

         return inflate(inflater,
            DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NurseDialogTimeTipSettingBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object bindingComponent) {
         return ViewDataBinding.<NurseDialogTimeTipSettingBinding>inflateInternal(inflater,
           R.layout.nurse_dialog_time_tip_setting,
           null, false,
           bindingComponent);
    }

    /**
     * Binds an already inflated view from this layout, using the default component.
     */
    public static NurseDialogTimeTipSettingBinding bind(@NonNull View view) {

         return bind(view,
            DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NurseDialogTimeTipSettingBinding bind(@NonNull View view,
         @Nullable Object bindingComponent) {
         // Both bind overloads end here; the returned binding is cast to this type.
         return (NurseDialogTimeTipSettingBinding) ViewDataBinding.bind(bindingComponent,
           view,
           R.layout.nurse_dialog_time_tip_setting);
    }

}
