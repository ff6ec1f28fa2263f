/*
 * Declares the binding type for the mine_maintenance_item layout and exposes a plain divider-like
 * View named line and a TextView for the type. The static inflate and bind helpers go through
 * ViewDataBinding for that layout id, filling in the default binding component when the caller
 * gives none.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class MaintenanceItem extends ViewDataBinding {
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.TextView tvType;
    /**
     * line is typed as a plain View, so callers get no widget-specific methods on it.
     */
    public MaintenanceItem(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View line
        , android.widget.TextView tvType
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.tvType = tvType;
    }
    @NonNull
    public static MaintenanceItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MaintenanceItem inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving attachment to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MaintenanceItem bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MaintenanceItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                    boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot then has no parent to attach to.
        return ViewDataBinding.<MaintenanceItem>inflateInternal(inflater, R.layout.mine_maintenance_item,
                root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MaintenanceItem inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MaintenanceItem>inflateInternal(inflater, R.layout.mine_maintenance_item, null, false, component);
    }
    @Deprecated
    @NonNull
    public static MaintenanceItem bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's binding was created for mine_maintenance_item.
        return (MaintenanceItem)bind(component, view, R.layout.mine_maintenance_item);
    }
}
