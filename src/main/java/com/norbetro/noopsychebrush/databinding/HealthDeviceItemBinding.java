/*
 * Declares the binding type for the health_device_item layout and exposes its one named TextView
 * as tvDevice. The inflate overloads create the layout, and the bind overloads wrap a view already
 * inflated from it. The short forms pass a null component to the deprecated ones, which reach the
 * base class with the health_device_item id.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

@SuppressWarnings("unchecked")
public abstract class HealthDeviceItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView tvDevice;

    /**
     * Takes the TextView located by HealthDeviceItemBindingImpl; that subclass passes 0 for
     * localFieldCount, so no observable slots are reserved.
     */
    public HealthDeviceItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
        @NonNull TextView tvDevice) {
        super(bindingComponent, root, localFieldCount);
        this.tvDevice = tvDevice;
    }

    @NonNull
    public static HealthDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // initializes DataBindingUtil
        // No binding component is passed. With a null root, attachToRoot has no parent to attach
        // to.
        return inflate(inflater, root, attachToRoot, null);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static HealthDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Delegates inflation to the base class with the health_device_item id and casts the
        // result through the explicit type argument.
        return ViewDataBinding.<HealthDeviceItemBinding>inflateInternal(inflater, R.layout.health_device_item, root, attachToRoot, component);
    }

    @NonNull
    public static HealthDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // initializes DataBindingUtil
        // Inflates detached, so list adapters can add the row to their parent themselves.
        return inflate(inflater, null);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static HealthDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HealthDeviceItemBinding>inflateInternal(inflater, R.layout.health_device_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from health_device_item, with a null component.
     */
    public static HealthDeviceItemBinding bind(@NonNull View view) {
        // initializes DataBindingUtil
        return bind(view, null);
    }

    @SuppressWarnings("unchecked")
    @Deprecated
    public static HealthDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view of health_device_item, the id passed here.
        return (HealthDeviceItemBinding)bind(component, view, R.layout.health_device_item);
    }
}
