/*
 * Binding holder for device_tooth_type_item that exposes an image view, a spacer view and a title
 * text view, plus static helpers that inflate the layout or bind a view that is already inflated.
 */
package com.torremex.module.device.databinding;

import com.norbetro.noopsychebrush.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class DeviceToothTypeItemBinding extends ViewDataBinding {

    /**
     * All three views are set once in the constructor from mapped slots and are not reassigned.
     */
    public final ImageView boxToothType;
    /**
     * spaceView is typed as a plain View, so only View methods are available on it.
     */
    public final View spaceView;
    public final TextView tvTitle;

    public DeviceToothTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView boxToothType
        , View spaceView
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boxToothType = boxToothType;
        this.spaceView = spaceView;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses no DataBindingComponent; the deprecated overloads accept one.
     */
    public static DeviceToothTypeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }


    @Deprecated
    public static DeviceToothTypeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DeviceToothTypeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.device_tooth_type_item, root, attachToRoot, component);
    }


    /**
     * Inflates with no parent and without attaching, so the caller must add the root where it
     * belongs.
     */
    public static DeviceToothTypeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }


    @Deprecated
    public static DeviceToothTypeItemBinding inflate(LayoutInflater inflater, Object component) {
        return (DeviceToothTypeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.device_tooth_type_item, null, false, component);
    }


    /**
     * Binds a view that already contains device_tooth_type_item instead of inflating a new one.
     */
    public static DeviceToothTypeItemBinding bind(View view) {
        return bind(view, null);
    }


    @Deprecated
    public static DeviceToothTypeItemBinding bind(View view, Object component) {
        return (DeviceToothTypeItemBinding)ViewDataBinding.bind(component, view, R.layout.device_tooth_type_item);
    }

}
