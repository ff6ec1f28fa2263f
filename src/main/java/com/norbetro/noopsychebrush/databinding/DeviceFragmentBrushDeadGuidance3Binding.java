/*
 * Gives typed access to the views of the device_fragment_brush_dead_guidance3 layout: two
 * RoundButton views, a close image and the root LinearLayout. The static factories either inflate
 * that layout or attach to a view already built from it. Each delegates down to a ViewDataBinding
 * call that creates the concrete subclass, and the result is cast to this type. The constructor
 * only stores what it receives; the subclass decides which mapped view fills which field.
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

public abstract class DeviceFragmentBrushDeadGuidance3Binding extends ViewDataBinding {
    @NonNull
    public final RoundButton btnCancel;

    @NonNull
    public final RoundButton btnNext;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llRoot;

    /**
     * Fields are final and public, so after construction callers use btnCancel, btnNext, ivClose
     * and llRoot directly. _localFieldCount is forwarded to the base class unchanged.
     */
    public DeviceFragmentBrushDeadGuidance3Binding(Object _bindingComponent, View _root,
            int _localFieldCount, RoundButton btnCancel, RoundButton btnNext, ImageView ivClose,
            LinearLayout llRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnNext = btnNext;
        this.ivClose = ivClose;
        this.llRoot = llRoot;
    }

    @NonNull
    public static DeviceFragmentBrushDeadGuidance3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with a null component, so only the four-argument overload holds the layout id.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static DeviceFragmentBrushDeadGuidance3Binding inflate(@NonNull LayoutInflater inflater) {
        // Picks the Object-component overload with a null component. It inflates with no parent
        // and without attaching.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DeviceFragmentBrushDeadGuidance3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here. attachToRoot decides whether the inflated view is added to
        // root.
        return ((DeviceFragmentBrushDeadGuidance3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.device_fragment_brush_dead_guidance3, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static DeviceFragmentBrushDeadGuidance3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ((DeviceFragmentBrushDeadGuidance3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.device_fragment_brush_dead_guidance3, null, false, component));
    }

    public static DeviceFragmentBrushDeadGuidance3Binding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, using no binding component.
        return bind(view, null);
    }

    @Deprecated
    public static DeviceFragmentBrushDeadGuidance3Binding bind(@NonNull View view,
            @Nullable Object component) {
        // Uses the same layout id as the inflate overloads.
        return (DeviceFragmentBrushDeadGuidance3Binding)bind(component, view, R.layout.device_fragment_brush_dead_guidance3);
    }
}
