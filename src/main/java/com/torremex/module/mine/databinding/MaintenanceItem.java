/*
 * Declares the binding for layout mine_maintenance_item, with the plain View line and the TextView
 * tvType as fields, plus static factories that inflate the layout or bind an existing view. The
 * overloads without a component use DataBindingUtil's default component. The others pass the
 * layout id to ViewDataBinding, which creates the concrete binding.
 */
package com.torremex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class MaintenanceItem extends ViewDataBinding {

    @NonNull
    public final View line;
    @NonNull
    public final TextView tvType;

    /**
     * Both views are handed in by the concrete binding after it maps the layout.
     */
    public MaintenanceItem(Object _bindingComponent, View _root, int _localFieldCount
        , View line, TextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.tvType = tvType;
    }

    @NonNull
    public static MaintenanceItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MaintenanceItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.mine_maintenance_item, root, attachToRoot, component);
    }
    @NonNull
    public static MaintenanceItem inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MaintenanceItem inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.mine_maintenance_item, null, false, component);
    }
    @NonNull
    public static MaintenanceItem bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MaintenanceItem bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a mine_maintenance_item layout.
        return (MaintenanceItem)bind(component, view, R.layout.mine_maintenance_item);
    }
}
