/*
 * Exposes two views of the system_plan_fragment layout, a title TextView and a RoundTextView, as
 * public final fields. Static inflate and bind entry points all pass that layout id to the base
 * class. The class declares no variables, so callers only read or change the views directly.
 */
package com.torremex.module.custom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class SystemPlanFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvPlanTitle;

    @NonNull
    public final com.torremex.library.widget.round.RoundTextView tvPoint;

    public SystemPlanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvPlanTitle
        , com.torremex.library.widget.round.RoundTextView tvPoint
    ) {
        // Views come in already cast by whatever subclass the base class creates for this layout;
        // this class only keeps them.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPlanTitle = tvPlanTitle;
        this.tvPoint = tvPoint;
    }

    //initialization
    @NonNull
    public static SystemPlanFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with a null component; attachToRoot decides whether the view is added to root.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static SystemPlanFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SystemPlanFragmentBinding>inflateInternal(inflater, R.layout.system_plan_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SystemPlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the view detached for the caller to place.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static SystemPlanFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SystemPlanFragmentBinding>inflateInternal(inflater, R.layout.system_plan_fragment, null, false, component);
    }

    public static SystemPlanFragmentBinding bind(@NonNull View view) {
        // The view must be the root of a system_plan_fragment layout.
        return bind(view, null);
    }

    @Deprecated
    public static SystemPlanFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the base bind is asked for this layout's binding.
        return (SystemPlanFragmentBinding)bind(component, view, R.layout.system_plan_fragment);
    }
}
