/*
 * Abstract binding for the device_brush_dead_guidance2 layout that exposes no views and no
 * variables, only the factory methods. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads pass the view and that
 * id to the base bind. Each result is cast to this type, and the shorter forms supply a null
 * binding component.
 */
package com.norbetro.noopsychebrush.databinding;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norbetro.noopsychebrush.R;


public abstract class DeviceBrushDeadGuidance2Binding extends ViewDataBinding {

    /**
     * Takes no view arguments because the layout gives no child views to the binding; only the
     * root and the field count reach the base class.
     */
    public DeviceBrushDeadGuidance2Binding(final Object _bindingComponent, final android.view.View _root, final int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Forwards to the four-argument overload with a null component.
     */
    public static DeviceBrushDeadGuidance2Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // reads the shared mapper; the value itself is not used
        // No binding component is given (null).
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static DeviceBrushDeadGuidance2Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast holds only if this layout id maps to a subclass of this type.
        return (DeviceBrushDeadGuidance2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.device_brush_dead_guidance2, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses no parent, so the new view is not attached anywhere.
     */
    public static DeviceBrushDeadGuidance2Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // reads the shared mapper; the value itself is not used
        return inflate(inflater, null);
    }
    @Deprecated
    public static DeviceBrushDeadGuidance2Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Passes a null root with attachToRoot false, so the caller must add the returned root
        // view itself.
        return (DeviceBrushDeadGuidance2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.device_brush_dead_guidance2, null, false, bindingComponent);
    }
    /**
     * view must be the root of a device_brush_dead_guidance2 layout.
     */
    public static DeviceBrushDeadGuidance2Binding bind(@androidx.annotation.NonNull android.view.View view) {
        // reads the shared mapper; the value itself is not used
        return bind(view, null);
    }
    @Deprecated
    public static DeviceBrushDeadGuidance2Binding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (DeviceBrushDeadGuidance2Binding)bind(bindingComponent, view, R.layout.device_brush_dead_guidance2);
    }

}
