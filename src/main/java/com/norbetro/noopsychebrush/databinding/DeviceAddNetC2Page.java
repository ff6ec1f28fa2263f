/*
 * Abstract binding for the activity_add_net_c2 layout that exposes its single Lottie animation
 * view and offers static inflate and bind entry points. Every overload funnels into
 * ViewDataBinding.inflateInternal or bind with that same layout id.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norbetro.noopsychebrush.R;

public abstract class DeviceAddNetC2Page extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView ivAnim;
    public DeviceAddNetC2Page(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView ivAnim) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAnim = ivAnim;
    }
    @NonNull
    public static DeviceAddNetC2Page inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with a null component, so the default binding component is used.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static DeviceAddNetC2Page inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeviceAddNetC2Page>inflateInternal(inflater, R.layout.activity_add_net_c2, root, attachToRoot, component);
    }
    @NonNull
    public static DeviceAddNetC2Page inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is neither attached nor given parent layout
        // parameters.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static DeviceAddNetC2Page inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DeviceAddNetC2Page>inflateInternal(inflater, R.layout.activity_add_net_c2, null, false, component);
    }
    public static DeviceAddNetC2Page bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static DeviceAddNetC2Page bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from activity_add_net_c2.
        return (DeviceAddNetC2Page)bind(component, view, R.layout.activity_add_net_c2);
    }
}
