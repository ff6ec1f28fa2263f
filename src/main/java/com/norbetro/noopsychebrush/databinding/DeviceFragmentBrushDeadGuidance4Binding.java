/*
 * Gives typed access to the three views of the device_fragment_brush_dead_guidance4 layout: one
 * RoundButton, a close image and the root LinearLayout. The static factories inflate that layout
 * or wrap a view already made from it. All of them reach a ViewDataBinding call that builds the
 * concrete subclass, and the result is cast back to this type. The constructor just stores the
 * views handed to it.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public abstract class DeviceFragmentBrushDeadGuidance4Binding extends ViewDataBinding {
    @NonNull
    public final RoundButton btnNext;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llRoot;

    /**
     * btnNext, ivClose and llRoot become final public fields, so callers use them directly.
     * _localFieldCount goes straight to the base class.
     */
    public DeviceFragmentBrushDeadGuidance4Binding(Object _bindingComponent, View _root,
            int _localFieldCount, RoundButton btnNext, ImageView ivClose, LinearLayout llRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.ivClose = ivClose;
        this.llRoot = llRoot;
    }

    @NonNull
    public static DeviceFragmentBrushDeadGuidance4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null component, so the layout id lives only in the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static DeviceFragmentBrushDeadGuidance4Binding inflate(@NonNull LayoutInflater inflater) {
        // Reaches the Object-component overload with a null component, which inflates with no
        // parent and does not attach.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DeviceFragmentBrushDeadGuidance4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always inflates this one layout id. The view is added to root only when attachToRoot is
        // true.
        return ((DeviceFragmentBrushDeadGuidance4Binding)ViewDataBinding.inflateInternal(inflater, R.layout.device_fragment_brush_dead_guidance4, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static DeviceFragmentBrushDeadGuidance4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ((DeviceFragmentBrushDeadGuidance4Binding)ViewDataBinding.inflateInternal(inflater, R.layout.device_fragment_brush_dead_guidance4, null, false, component));
    }

    public static DeviceFragmentBrushDeadGuidance4Binding bind(@NonNull View view) {
        // Binds to an existing view of this layout, with no binding component.
        return bind(view, null);
    }

    @Deprecated
    public static DeviceFragmentBrushDeadGuidance4Binding bind(@NonNull View view,
            @Nullable Object component) {
        // Uses the same layout id as inflate, so both paths yield the same kind of binding.
        return (DeviceFragmentBrushDeadGuidance4Binding)bind(component, view, R.layout.device_fragment_brush_dead_guidance4);
    }
}
