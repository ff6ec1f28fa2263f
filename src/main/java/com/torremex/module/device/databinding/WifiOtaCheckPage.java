/*
 * An abstract binding for the device_wifi_check_ota_activity layout. It exposes the device image
 * view and a bindable WifiOtaCheckViewModel. Its static inflate and bind factories delegate to
 * ViewDataBinding, which builds the concrete binding for that layout and returns it cast to this
 * type.
 */
package com.torremex.module.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

import h8.WifiOtaCheckViewModel;

public abstract class WifiOtaCheckPage extends ViewDataBinding {
    @NonNull
    public final ImageView imageDevice;
    @Bindable
    public WifiOtaCheckViewModel mViewModel;

    public WifiOtaCheckPage(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageDevice
    ) {
        // _localFieldCount is the number of observables the subclass tracks through
        // updateRegistration and onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageDevice = imageDevice;
    }

    public abstract void setViewModel(@Nullable WifiOtaCheckViewModel viewModel);

    @Nullable
    public WifiOtaCheckViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WifiOtaCheckPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
        boolean attachToRoot) {
        // A null binding component means the default component is used.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static WifiOtaCheckPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal returns the binding generated for this layout id.
        return (WifiOtaCheckPage) ViewDataBinding.inflateInternal(inflater, R.layout.device_wifi_check_ota_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WifiOtaCheckPage inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is not attached, and the root element's layout params
        // are not resolved against any parent.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static WifiOtaCheckPage inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (WifiOtaCheckPage) ViewDataBinding.inflateInternal(inflater, R.layout.device_wifi_check_ota_activity, null, false, bindingComponent);
    }
    public static WifiOtaCheckPage bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static WifiOtaCheckPage bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an already inflated device_wifi_check_ota_activity layout.
        return (WifiOtaCheckPage) ViewDataBinding.bind(bindingComponent, view, R.layout.device_wifi_check_ota_activity);
    }
}
