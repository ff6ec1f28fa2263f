/*
 * Declares the binding for the add_step_mode_item layout and exposes its mode image and mode-name
 * text view. Every static inflate and bind overload ends at the library's inflateInternal or bind
 * with this layout id. Overloads without a component argument pass the default component.
 */
package com.torremex.module.custom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class AddStepModeItemBinding extends ViewDataBinding {
    public final ImageView ivMode;
    public final TextView tvModeName;

    /**
     * Views arrive already found by id and are stored once, so the fields never change afterwards.
     */
    public AddStepModeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMode,
                                     TextView tvModeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMode = ivMode;
        this.tvModeName = tvModeName;
    }

    public static AddStepModeItemBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AddStepModeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false gives the root layout params from that parent
        // without adding it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddStepModeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<AddStepModeItemBinding>inflateInternal(inflater, R.layout.add_step_mode_item, root, attachToRoot, component);
    }

    @Deprecated
    public static AddStepModeItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<AddStepModeItemBinding>inflateInternal(inflater, R.layout.add_step_mode_item, null, false, component);
    }

    public static AddStepModeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddStepModeItemBinding bind(View view, Object component) {
        // Resolves the binding for a view already inflated from add_step_mode_item.
        return (AddStepModeItemBinding)bind(component, view, R.layout.add_step_mode_item);
    }
}
