/*
 * Declares the binding for the add_step_duration_item layout and exposes its duration text view.
 * Every static inflate and bind overload ends at the library's inflateInternal or bind with this
 * layout id. Overloads without a component argument pass the default component.
 */
package com.torremex.module.custom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class AddStepDurationItemBinding extends ViewDataBinding {
    /**
     * Found through the tv_duration id and set once, in the constructor.
     */
    public final TextView tvDuration;

    public AddStepDurationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDuration = tvDuration;
    }

    public static AddStepDurationItemBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AddStepDurationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false gives the root layout params from that parent
        // without adding it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddStepDurationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<AddStepDurationItemBinding>inflateInternal(inflater, R.layout.add_step_duration_item, root, attachToRoot, component);
    }

    @Deprecated
    public static AddStepDurationItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<AddStepDurationItemBinding>inflateInternal(inflater, R.layout.add_step_duration_item, null, false, component);
    }

    public static AddStepDurationItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddStepDurationItemBinding bind(View view, Object component) {
        // Resolves the binding for a view already inflated from add_step_duration_item.
        return (AddStepDurationItemBinding)bind(component, view, R.layout.add_step_duration_item);
    }
}
