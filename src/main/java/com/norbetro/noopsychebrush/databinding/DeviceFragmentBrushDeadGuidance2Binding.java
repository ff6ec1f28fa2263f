/*
 * Gives typed access to the six views of the device_fragment_brush_dead_guidance2 layout: two
 * image views, two linear layouts, a Lottie animation view and a text view. Each static factory
 * either inflates that layout or attaches to a view already inflated from it. Every path ends in a
 * ViewDataBinding call that builds the concrete subclass, which is then cast back to this type.
 * The constructor only stores the views it is given; which view goes into which field is decided
 * by the subclass that maps them.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norbetro.noopsychebrush.R;

public abstract class DeviceFragmentBrushDeadGuidance2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPause;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final LottieAnimationView lottieAnimView;

    @NonNull
    public final TextView tvBrushAreaInfo;

    /**
     * The views arrive already resolved and are kept as final public fields, so callers reach them
     * directly without looking them up. _localFieldCount goes unchanged to the base class.
     */
    public DeviceFragmentBrushDeadGuidance2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose, ImageView ivPause, LinearLayout llContent, LinearLayout llRoot,
            LottieAnimationView lottieAnimView, TextView tvBrushAreaInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivPause = ivPause;
        this.llContent = llContent;
        this.llRoot = llRoot;
        this.lottieAnimView = lottieAnimView;
        this.tvBrushAreaInfo = tvBrushAreaInfo;
    }

    @NonNull
    public static DeviceFragmentBrushDeadGuidance2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with a null binding component, so the layout id and the attach handling live
        // in one place, the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static DeviceFragmentBrushDeadGuidance2Binding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the Object-component overload with a null component, which inflates with no
        // parent and does not attach.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DeviceFragmentBrushDeadGuidance2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal always inflates this fixed layout id, whatever root is passed. When
        // attachToRoot is true, the new view is added to root.
        return ((DeviceFragmentBrushDeadGuidance2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.device_fragment_brush_dead_guidance2, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static DeviceFragmentBrushDeadGuidance2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ((DeviceFragmentBrushDeadGuidance2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.device_fragment_brush_dead_guidance2, null, false, component));
    }

    public static DeviceFragmentBrushDeadGuidance2Binding bind(@NonNull View view) {
        // Attaches to an existing view from this layout, with no binding component.
        return bind(view, null);
    }

    @Deprecated
    public static DeviceFragmentBrushDeadGuidance2Binding bind(@NonNull View view,
            @Nullable Object component) {
        // Uses the same layout id as inflate, so bind and inflate produce bindings for the same
        // view structure.
        return (DeviceFragmentBrushDeadGuidance2Binding)bind(component, view, R.layout.device_fragment_brush_dead_guidance2);
    }
}
