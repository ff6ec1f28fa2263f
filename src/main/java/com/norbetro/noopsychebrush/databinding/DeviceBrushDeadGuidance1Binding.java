/*
 * Abstract binding for the device_brush_dead_guidance1 layout that exposes four views as public
 * final fields: a next button, a back image and two text views. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind goes through the base bind with
 * the same id. The non-deprecated forms pass a null binding component to their deprecated twins,
 * and each result is cast to this type.
 */
package com.norbetro.noopsychebrush.databinding;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norbetro.noopsychebrush.R;


public abstract class DeviceBrushDeadGuidance1Binding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.torremex.library.widget.round.RoundButton btnNext;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivBack;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCancel;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * view arguments come already resolved from the bindings array and are stored unchanged.
     */
    public DeviceBrushDeadGuidance1Binding(final Object _bindingComponent, final android.view.View _root, final int _localFieldCount
        , final com.torremex.library.widget.round.RoundButton btnNext
        , final android.widget.ImageView ivBack
        , final android.widget.TextView tvCancel
        , final android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.ivBack = ivBack;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
    }
    /**
     * When attachToRoot is false, root only supplies layout parameters and the new view is not
     * added to it.
     */
    public static DeviceBrushDeadGuidance1Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // reads the shared mapper; the value itself is not used
        // No binding component is given (null).
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static DeviceBrushDeadGuidance1Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast relies on this layout id producing a subclass of this type; a different binding
        // class would throw ClassCastException.
        return (DeviceBrushDeadGuidance1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.device_brush_dead_guidance1, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, through the overload that uses a null root and attachToRoot false.
     */
    public static DeviceBrushDeadGuidance1Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // reads the shared mapper; the value itself is not used
        return inflate(inflater, null);
    }
    @Deprecated
    public static DeviceBrushDeadGuidance1Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (DeviceBrushDeadGuidance1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.device_brush_dead_guidance1, null, false, bindingComponent);
    }
    /**
     * view must be the root of a device_brush_dead_guidance1 layout so that the base bind can find
     * its binding.
     */
    public static DeviceBrushDeadGuidance1Binding bind(@androidx.annotation.NonNull android.view.View view) {
        // reads the shared mapper; the value itself is not used
        return bind(view, null);
    }
    @Deprecated
    public static DeviceBrushDeadGuidance1Binding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (DeviceBrushDeadGuidance1Binding)bind(bindingComponent, view, R.layout.device_brush_dead_guidance1);
    }

}
