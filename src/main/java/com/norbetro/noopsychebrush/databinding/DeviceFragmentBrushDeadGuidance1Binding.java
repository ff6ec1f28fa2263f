/*
 * Declares the binding for the device_fragment_brush_dead_guidance1 layout, holding its close
 * icon, root LinearLayout and Lottie animation view. Static factories inflate or bind that layout,
 * each ending in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * resource id. Overloads without a binding component pass null for it. The subclass
 * DeviceFragmentBrushDeadGuidance1BindingImpl fills the three fields from the mapped views.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norbetro.noopsychebrush.R;

public abstract class DeviceFragmentBrushDeadGuidance1Binding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final LottieAnimationView lottieAnimView;

    /**
     * _localFieldCount is the number of observables the binding tracks; the subclass passes 0. The
     * three views are final and set only here.
     */
    public DeviceFragmentBrushDeadGuidance1Binding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView ivClose,
            LinearLayout llRoot,
            LottieAnimationView lottieAnimView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llRoot = llRoot;
        this.lottieAnimView = lottieAnimView;
    }

    /**
     * root may be null. With attachToRoot false it only supplies layout params, and with true the
     * inflated view is added to it.
     */
    @Deprecated
    public static DeviceFragmentBrushDeadGuidance1Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent
    ) {
        return ViewDataBinding.<DeviceFragmentBrushDeadGuidance1Binding>inflateInternal(
                inflater,
                R.layout.device_fragment_brush_dead_guidance1,
                root,
                attachToRoot,
                bindingComponent
        );
    }

    /**
     * Same as the four-argument form with a null binding component.
     */
    public static DeviceFragmentBrushDeadGuidance1Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // reading the mapper makes sure DataBindingUtil is initialised
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * view must be the root of this layout; the result is cast to this type.
     */
    @Deprecated
    public static DeviceFragmentBrushDeadGuidance1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DeviceFragmentBrushDeadGuidance1Binding)ViewDataBinding.bind(bindingComponent,
                view, R.layout.device_fragment_brush_dead_guidance1);
    }

    /**
     * Resolves to the inflate(LayoutInflater, Object) overload with a null component.
     */
    public static DeviceFragmentBrushDeadGuidance1Binding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialised
        // Inflates with no parent, so the view is not attached and gets no parent layout params.
        return inflate(inflater, null);
    }

    /**
     * Equivalent to the four-argument form with a null root and attachToRoot false.
     */
    @Deprecated
    public static DeviceFragmentBrushDeadGuidance1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<DeviceFragmentBrushDeadGuidance1Binding>inflateInternal(inflater,
                R.layout.device_fragment_brush_dead_guidance1, null, false, bindingComponent);
    }

    /**
     * Resolves to bind(View, Object) with a null component.
     */
    public static DeviceFragmentBrushDeadGuidance1Binding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialised
        return bind(view, null);
    }
}
