/*
 * Declares the view holder for the device_wifi_item layout, exposing a Button and an ImageView and
 * holding a wifiName string variable. The factories pass that layout id to ViewDataBinding and
 * cast the result to this type. The subclass implements setWifiName, and getWifiName reads the
 * stored value back.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class DeviceWifiItem extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button btnChecked;

    @NonNull
    public final android.widget.ImageView ivWifiIcon;

    @Bindable
    protected String mWifiName;

  /**
   * Only the two view fields are set here, so mWifiName starts null.
   */
  public DeviceWifiItem(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnChecked
        , android.widget.ImageView ivWifiIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChecked = btnChecked;
        this.ivWifiIcon = ivWifiIcon;
    }

    /**
     * This is abstract, so the concrete binding supplies the body.
     */
    public abstract void setWifiName(@Nullable String wifiName);

    @Nullable
    public String getWifiName() {
        // Returns the last stored name, or null if none was set.
        return mWifiName;
    }
    // bind methods
    @NonNull
    public static DeviceWifiItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        // A null component means the default binding component is used.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static DeviceWifiItem inflate(@NonNull LayoutInflater inflater) {
        // Selects the Object overload with null, so inflation has no parent and no attachment.
        return inflate(inflater, null);
    }
    @Nullable
    public static DeviceWifiItem bind(@NonNull View view) {
        // The result is @Nullable, so check it before use.
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static DeviceWifiItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id device_wifi_item ties this factory to its layout; with attachToRoot true,
        // the inflated tree is added to root.
        return ViewDataBinding.<DeviceWifiItem>inflateInternal(inflater, R.layout.device_wifi_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DeviceWifiItem inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DeviceWifiItem>inflateInternal(inflater, R.layout.device_wifi_item, null, false, component);
    }
    @Nullable
    @Deprecated
    public static DeviceWifiItem bind(@NonNull View view, @Nullable Object component) {
        return (DeviceWifiItem)bind(component, view, R.layout.device_wifi_item);
    }
}
