/*
 * Holds the single view reference of the add-item layout and the static inflate and bind helpers
 * that return a binding for it; the subclass maps viewSpace from its slot. The deprecated
 * overloads take a binding component, and the others pass the default component.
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

public abstract class DeviceNewThemeAddItemBinding extends ViewDataBinding {

    @NonNull
    public final View viewSpace;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the view is stored
     * once here.
     */
    public DeviceNewThemeAddItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View viewSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewSpace = viewSpace;
    }

    @NonNull
    public static DeviceNewThemeAddItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceNewThemeAddItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceNewThemeAddItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.device_new_theme_add_item, adding it to root only when attachToRoot is
        // true.
        return ViewDataBinding.<DeviceNewThemeAddItemBinding>inflateInternal(inflater, R.layout.device_new_theme_add_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DeviceNewThemeAddItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DeviceNewThemeAddItemBinding>inflateInternal(inflater, R.layout.device_new_theme_add_item, null, false, component);
    }

    public static DeviceNewThemeAddItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceNewThemeAddItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // view must be the root of device_new_theme_add_item for this cast to hold.
        return (DeviceNewThemeAddItemBinding)bind(component, view, R.layout.device_new_theme_add_item);
    }
}
