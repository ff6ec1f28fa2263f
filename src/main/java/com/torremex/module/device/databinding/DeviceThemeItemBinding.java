/*
 * Binding holder for the device_theme_item layout that exposes its root RelativeLayout and inner
 * ImageView, with static helpers that inflate the layout or attach to a view that is already
 * inflated.
 */
package com.torremex.module.device.databinding;

import com.norbetro.noopsychebrush.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class DeviceThemeItemBinding extends ViewDataBinding {

    /**
     * Both view references are fixed at construction; layoutImage is the layout's root view.
     */
    public final ImageView imageView;
    public final RelativeLayout layoutImage;

    public DeviceThemeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , RelativeLayout layoutImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layoutImage = layoutImage;
    }

    /**
     * Uses no DataBindingComponent; the deprecated overload takes one explicitly.
     */
    public static DeviceThemeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }


    @Deprecated
    public static DeviceThemeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DeviceThemeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.device_theme_item, root, attachToRoot, component);
    }


    /**
     * Inflates without a parent and without attaching, so the caller must place the root.
     */
    public static DeviceThemeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }


    @Deprecated
    public static DeviceThemeItemBinding inflate(LayoutInflater inflater, Object component) {
        return (DeviceThemeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.device_theme_item, null, false, component);
    }


    /**
     * Binds existing device_theme_item content rather than inflating it again.
     */
    public static DeviceThemeItemBinding bind(View view) {
        return bind(view, null);
    }


    @Deprecated
    public static DeviceThemeItemBinding bind(View view, Object component) {
        return (DeviceThemeItemBinding)ViewDataBinding.bind(component, view, R.layout.device_theme_item);
    }

}
