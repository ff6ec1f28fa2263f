/*
 * Binding holder for the device_popuwindow layout that exposes its two text views and offers
 * static ways to inflate the layout or to bind a view that is already inflated.
 */
package com.torremex.module.device.databinding;

import com.norbetro.noopsychebrush.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class DevicePopUpWindow extends ViewDataBinding {

    /**
     * Both views are set once in the constructor from the mapped slots and do not change for this
     * binding.
     */
    public final TextView tvContactWay;
    public final TextView tvUnbindDevice;

    public DevicePopUpWindow(Object _bindingComponent, View _root, int _localFieldCount
        , TextView TvContactWay
        , TextView TvUnbindDevice
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContactWay = TvContactWay;
        this.tvUnbindDevice = TvUnbindDevice;
    }

    /**
     * Inflates with no DataBindingComponent; the deprecated overloads let a caller pass one.
     */
    public static DevicePopUpWindow inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }


    @Deprecated
    public static DevicePopUpWindow inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DevicePopUpWindow)ViewDataBinding.inflateInternal(inflater, R.layout.device_popuwindow, root, attachToRoot, component);
    }


    /**
     * With no parent, the root is inflated unattached, so the caller must place it in a window or
     * view.
     */
    public static DevicePopUpWindow inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }


    @Deprecated
    public static DevicePopUpWindow inflate(LayoutInflater inflater, Object component) {
        return (DevicePopUpWindow)ViewDataBinding.inflateInternal(inflater, R.layout.device_popuwindow, null, false, component);
    }


    /**
     * Binds a view that already holds device_popuwindow content instead of inflating a new one.
     */
    public static DevicePopUpWindow bind(View view) {
        return bind(view, null);
    }


    @Deprecated
    public static DevicePopUpWindow bind(View view, Object component) {
        return (DevicePopUpWindow)ViewDataBinding.bind(component, view, R.layout.device_popuwindow);
    }

}
