/*
 * Holds the thirty-one views of the private_plan_fragment layout as public final fields, along
 * with two nullable Boolean inputs, isUsed and isSystem. Static inflate and bind methods serve as
 * entry points for that layout. The inputs are written only through abstract setters, so the
 * subclass decides how a change is recorded and redrawn; the getters here just return the last
 * stored value. Views are passed in already cast, in the fixed constructor order. The subclass's
 * argument list must follow that order exactly, or the fields receive the wrong views.
 */
package com.torremex.module.custom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class PrivatePlanFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout amTimeLong;

    @NonNull
    public final android.widget.ImageView ivAmStep1Icon;

    @NonNull
    public final android.widget.ImageView ivAmStep2Icon;

    @NonNull
    public final android.widget.ImageView ivAmStep3Icon;

    /**
     * The only view whose state the binding itself sets: the subclass hides or shows it from
     * isSystem and isUsed.
     */
    @NonNull
    public final android.widget.ImageView ivEdit;

    @NonNull
    public final android.widget.ImageView ivPmStep1Icon;

    @NonNull
    public final android.widget.ImageView ivPmStep2Icon;

    @NonNull
    public final android.widget.ImageView ivPmStep3Icon;

    @NonNull
    public final android.widget.LinearLayout llAmStep1;

    @NonNull
    public final android.widget.LinearLayout llAmStep2;

    @NonNull
    public final android.widget.LinearLayout llAmStep3;

    @NonNull
    public final android.widget.LinearLayout llPmStep1;

    @NonNull
    public final android.widget.LinearLayout llPmStep2;

    @NonNull
    public final android.widget.LinearLayout llPmStep3;

    @NonNull
    public final android.widget.ProgressBar pbPoint;

    @NonNull
    public final android.widget.LinearLayout pmTimeLong;

    /**
     * Not the binding's root; the outermost view is a separate RelativeLayout kept by the
     * subclass.
     */
    @NonNull
    public final com.torremex.library.widget.round.RoundRelativeLayout rlRoot;

    @NonNull
    public final android.widget.TextView tvAmPlanTitle;

    @NonNull
    public final android.widget.TextView tvAmStep1Title;

    @NonNull
    public final android.widget.TextView tvAmStep2Title;

    @NonNull
    public final android.widget.TextView tvAmStep3Title;

    @NonNull
    public final android.widget.TextView tvAmTimeLong;

    @NonNull
    public final com.torremex.library.widget.round.RoundTextView tvGetPoint;

    @NonNull
    public final android.widget.TextView tvPercent;

    @NonNull
    public final android.widget.TextView tvPlanDesc;

    @NonNull
    public final android.widget.TextView tvPlanTitle;

    @NonNull
    public final android.widget.TextView tvPmPlanTitle;

    @NonNull
    public final android.widget.TextView tvPmStep1Title;

    @NonNull
    public final android.widget.TextView tvPmStep2Title;

    @NonNull
    public final android.widget.TextView tvPmStep3Title;

    @NonNull
    public final android.widget.TextView tvPmTimeLong;

    /**
     * Null until set. The subclass unboxes null as false when it decides the edit icon's
     * visibility.
     */
    protected Boolean mIsUsed;
    /**
     * Same null rule as mIsUsed; when this is true, mIsUsed is not consulted at all.
     */
    protected Boolean mIsSystem;

    public PrivatePlanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout amTimeLong
        , android.widget.ImageView ivAmStep1Icon
        , android.widget.ImageView ivAmStep2Icon
        , android.widget.ImageView ivAmStep3Icon
        , android.widget.ImageView ivEdit
        , android.widget.ImageView ivPmStep1Icon
        , android.widget.ImageView ivPmStep2Icon
        , android.widget.ImageView ivPmStep3Icon
        , android.widget.LinearLayout llAmStep1
        , android.widget.LinearLayout llAmStep2
        , android.widget.LinearLayout llAmStep3
        , android.widget.LinearLayout llPmStep1
        , android.widget.LinearLayout llPmStep2
        , android.widget.LinearLayout llPmStep3
        , android.widget.ProgressBar pbPoint
        , android.widget.LinearLayout pmTimeLong
        , com.torremex.library.widget.round.RoundRelativeLayout rlRoot
        , android.widget.TextView tvAmPlanTitle
        , android.widget.TextView tvAmStep1Title
        , android.widget.TextView tvAmStep2Title
        , android.widget.TextView tvAmStep3Title
        , android.widget.TextView tvAmTimeLong
        , com.torremex.library.widget.round.RoundTextView tvGetPoint
        , android.widget.TextView tvPercent
        , android.widget.TextView tvPlanDesc
        , android.widget.TextView tvPlanTitle
        , android.widget.TextView tvPmPlanTitle
        , android.widget.TextView tvPmStep1Title
        , android.widget.TextView tvPmStep2Title
        , android.widget.TextView tvPmStep3Title
        , android.widget.TextView tvPmTimeLong
    ) {
        // The local field count is handed to the base class for tracking observed fields; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.amTimeLong = amTimeLong;
        this.ivAmStep1Icon = ivAmStep1Icon;
        this.ivAmStep2Icon = ivAmStep2Icon;
        this.ivAmStep3Icon = ivAmStep3Icon;
        this.ivEdit = ivEdit;
        this.ivPmStep1Icon = ivPmStep1Icon;
        this.ivPmStep2Icon = ivPmStep2Icon;
        this.ivPmStep3Icon = ivPmStep3Icon;
        this.llAmStep1 = llAmStep1;
        this.llAmStep2 = llAmStep2;
        this.llAmStep3 = llAmStep3;
        this.llPmStep1 = llPmStep1;
        this.llPmStep2 = llPmStep2;
        this.llPmStep3 = llPmStep3;
        this.pbPoint = pbPoint;
        this.pmTimeLong = pmTimeLong;
        this.rlRoot = rlRoot;
        this.tvAmPlanTitle = tvAmPlanTitle;
        this.tvAmStep1Title = tvAmStep1Title;
        this.tvAmStep2Title = tvAmStep2Title;
        this.tvAmStep3Title = tvAmStep3Title;
        this.tvAmTimeLong = tvAmTimeLong;
        this.tvGetPoint = tvGetPoint;
        this.tvPercent = tvPercent;
        this.tvPlanDesc = tvPlanDesc;
        this.tvPlanTitle = tvPlanTitle;
        this.tvPmPlanTitle = tvPmPlanTitle;
        this.tvPmStep1Title = tvPmStep1Title;
        this.tvPmStep2Title = tvPmStep2Title;
        this.tvPmStep3Title = tvPmStep3Title;
        this.tvPmTimeLong = tvPmTimeLong;
    }

    /**
     * The subclass stores the value, sets its dirty bit and schedules a rebind, so the view
     * changes on a later pass rather than inside this call.
     */
    public abstract void setIsUsed(@Nullable Boolean isUsed);

    @Nullable
    public Boolean getIsUsed() {
        // Returns the stored value even if the rebind its setter scheduled has not run yet.
        return mIsUsed;
    }

    /**
     * Implemented like setIsUsed but with its own dirty bit; a true value makes isUsed irrelevant
     * to the edit icon.
     */
    public abstract void setIsSystem(@Nullable Boolean isSystem);

    @Nullable
    public Boolean getIsSystem() {
        // Null until setIsSystem has been called.
        return mIsSystem;
    }

    //initialization
    @NonNull
    public static PrivatePlanFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with a null component; attachToRoot decides whether the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static PrivatePlanFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through to inflateInternal with this layout's id; the result is
        // the subclass instance typed as this class.
        return ViewDataBinding.<PrivatePlanFragmentBinding>inflateInternal(inflater, R.layout.private_plan_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static PrivatePlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached and the caller must add it.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static PrivatePlanFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent is always null and attaching always false here.
        return ViewDataBinding.<PrivatePlanFragmentBinding>inflateInternal(inflater, R.layout.private_plan_fragment, null, false, component);
    }

    public static PrivatePlanFragmentBinding bind(@NonNull View view) {
        // The view must be the root of a private_plan_fragment layout, because the base bind is
        // given that layout id.
        return bind(view, null);
    }

    @Deprecated
    public static PrivatePlanFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the base bind is asked for this layout's binding.
        return (PrivatePlanFragmentBinding)bind(component, view, R.layout.private_plan_fragment);
    }
}
