/*
 * Binding holder for device_wifi_item that exposes its button and carries a wifiName variable
 * whose setter is left to the concrete binding; static helpers inflate the layout or bind a view
 * that is already inflated.
 */
package com.torremex.module.device.databinding;

import com.norbetro.noopsychebrush.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class DeviceWifiItem extends ViewDataBinding {

    public final Button btnChecked;
    /**
     * Backing value for the wifiName variable, returned as is by getWifiName; it starts as null.
     */
    public String mWifiName;

    public DeviceWifiItem(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnChecked
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChecked = btnChecked;
    }
    /**
     * Declared abstract, so how a new name reaches the views depends on the concrete binding
     * class.
     */
    public abstract void setWifiName(String wifiName);

    public String getWifiName() {
        return mWifiName;
    }

    /**
     * Inflates with no DataBindingComponent; the deprecated overloads take one.
     */
    public static DeviceWifiItem inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }


    @Deprecated
    public static DeviceWifiItem inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DeviceWifiItem)ViewDataBinding.inflateInternal(inflater, R.layout.device_wifi_item, root, attachToRoot, component);
    }


    /**
     * No parent is given, so the root is inflated unattached and the caller must place it.
     */
    public static DeviceWifiItem inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }


    @Deprecated
    public static DeviceWifiItem inflate(LayoutInflater inflater, Object component) {
        return (DeviceWifiItem)ViewDataBinding.inflateInternal(inflater, R.layout.device_wifi_item, null, false, component);
    }


    /**
     * Binds existing device_wifi_item content instead of inflating the layout again.
     */
    public static DeviceWifiItem bind(View view) {
        return bind(view, null);
    }


    @Deprecated
    public static DeviceWifiItem bind(View view, Object component) {
        return (DeviceWifiItem)ViewDataBinding.bind(component, view, R.layout.device_wifi_item);
    }

}
