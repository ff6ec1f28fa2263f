/*
 * Binds the device_ledimg_item layout: a RelativeLayout root and a LedView. bind casts the binding
 * that the library resolves for an existing view. The inflate overloads create the view tree first
 * and return its binding. Every path passes the same layout id, so the result always belongs to
 * this type's concrete class.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.led.LedView;
import com.norbetro.noopsychebrush.R;

public abstract class DeviceLedimgItemBinding extends ViewDataBinding {
    public final RelativeLayout layoutRoot;
    /**
     * The subclass supplies this from slot 1 of its mapped view array, the slot keyed by
     * R.id.led_view.
     */
    public final LedView ledView;

    /**
     * _localFieldCount goes to ViewDataBinding as the local field count. The Impl passes 0.
     */
    public DeviceLedimgItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout layoutRoot, LedView ledView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.ledView = ledView;
    }

    public static DeviceLedimgItemBinding bind(View view) {
        // Touches DataBindingUtil so its static state is initialized
        return bind(view, null);
    }

    @Deprecated
    public static DeviceLedimgItemBinding bind(View view, Object component) {
        // The cast holds only for a view whose layout is device_ledimg_item. A view from another
        // layout resolves to another binding class.
        return (DeviceLedimgItemBinding) ViewDataBinding.bind(component, view, R.layout.device_ledimg_item);
    }

    public static DeviceLedimgItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static DeviceLedimgItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // With attachToParent false, the root is returned unattached.
        return (DeviceLedimgItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.device_ledimg_item, viewGroup, attachToParent, component);
    }

    public static DeviceLedimgItemBinding inflate(LayoutInflater layoutInflater) {
        // The parent is null and attachToParent is false, so the root is returned detached. It
        // gets its layout params only when a caller adds it somewhere.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static DeviceLedimgItemBinding inflate(LayoutInflater layoutInflater, Object component) {
        // This is the endpoint of the one-argument inflate. The component may be null, which is
        // what that overload passes.
        return (DeviceLedimgItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.device_ledimg_item, null, false, component);
    }
}
