/*
 * Data binding for the device_connect_bind layout, which covers the device image, bind state,
 * Wi-Fi connect state, failure messages and a retry button. It keeps four bindable variables:
 * three nullable Boolean flags and a ConnectBindViewModel. Their setters are abstract, so a
 * concrete subclass stores each value and triggers the rebind, while the getters here just return
 * the stored fields. The inflate and bind overloads pass a null component down to ViewDataBinding
 * against that one layout.
 */
package com.torremex.module.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

import viewmodel.ConnectBindViewModel;

public abstract class ConnectBindPage extends ViewDataBinding {

    @NonNull
    public final ProgressBar bindProgressBar;
    @NonNull
    public final Button btnConnectAgain;
    @NonNull
    public final ImageView deviceImage;
    @NonNull
    public final ImageView imageBindState;
    @NonNull
    public final ImageView imageWifiConnectState;
    @NonNull
    public final RelativeLayout rlBindDevice;
    @NonNull
    public final RelativeLayout rlDeviceImage;
    @NonNull
    public final RelativeLayout rlWifiConnect;
    @NonNull
    public final TextView tvBindConnectTip;
    @NonNull
    public final TextView tvBindState;
    @NonNull
    public final TextView tvConnectFailMsg;
    @NonNull
    public final TextView tvFailTitle;
    @NonNull
    public final TextView tvWifiConnectState;
    @NonNull
    public final ProgressBar wifiConnectProgressBar;
    /**
     * Nullable Boolean, so a layout expression reading it before it is set gets null, not false.
     */
    @Bindable
    public Boolean mBindConnectFail;
    @Bindable
    public Boolean mBindingDevice;
    @Bindable
    public Boolean mConnectWifi;
    @Bindable
    public ConnectBindViewModel mViewModel;

    /**
     * The parameter order must match the order in which the concrete subclass passes the id-mapped
     * views.
     */
    public ConnectBindPage(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar bindProgressBar, Button btnConnectAgain, ImageView deviceImage, ImageView imageBindState, ImageView imageWifiConnectState, RelativeLayout rlBindDevice, RelativeLayout rlDeviceImage, RelativeLayout rlWifiConnect, TextView tvBindConnectTip, TextView tvBindState, TextView tvConnectFailMsg, TextView tvFailTitle, TextView tvWifiConnectState, ProgressBar wifiConnectProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindProgressBar = bindProgressBar;
        this.btnConnectAgain = btnConnectAgain;
        this.deviceImage = deviceImage;
        this.imageBindState = imageBindState;
        this.imageWifiConnectState = imageWifiConnectState;
        this.rlBindDevice = rlBindDevice;
        this.rlDeviceImage = rlDeviceImage;
        this.rlWifiConnect = rlWifiConnect;
        this.tvBindConnectTip = tvBindConnectTip;
        this.tvBindState = tvBindState;
        this.tvConnectFailMsg = tvConnectFailMsg;
        this.tvFailTitle = tvFailTitle;
        this.tvWifiConnectState = tvWifiConnectState;
        this.wifiConnectProgressBar = wifiConnectProgressBar;
    }

    /**
     * Inflates with no parent and no binding component.
     */
    public static ConnectBindPage inflate(@NonNull LayoutInflater inflater) {
        return ConnectBindPage.inflate(inflater, null);
    }

    public static ConnectBindPage inflate(@NonNull LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return ConnectBindPage.inflate(inflater, container, attachToParent, null);
    }

    public static ConnectBindPage bind(@NonNull View view) {
        return ConnectBindPage.bind(view, null);
    }

    @Deprecated
    public static ConnectBindPage inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.device_connect_bind, null, false, component);
    }

    @Deprecated
    public static ConnectBindPage inflate(@NonNull LayoutInflater inflater, ViewGroup container, boolean attatchToParent, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.device_connect_bind, container, attatchToParent, component);
    }

    @Deprecated
    public static ConnectBindPage bind(@NonNull View view, Object component) {
        return (ConnectBindPage) bind(component, view, R.layout.device_connect_bind);
    }

    /**
     * Each setter is implemented by the concrete binding, which is where the field gets stored and
     * a rebind gets requested.
     */
    public abstract void setBindConnectFail(@Nullable Boolean bindConnectFail);

    public abstract void setBindingDevice(@Nullable Boolean bindingDevice);

    public abstract void setConnectWifi(@Nullable Boolean connectWifi);

    public abstract void setViewModel(@Nullable ConnectBindViewModel viewModel);

    /**
     * Returns the stored value directly, which may be null until the matching setter runs.
     */
    @Nullable
    public Boolean getBindConnectFail() {
        return mBindConnectFail;
    }

    @Nullable
    public Boolean getBindingDevice() {
        return mBindingDevice;
    }

    @Nullable
    public Boolean getConnectWifi() {
        return mConnectWifi;
    }

    @Nullable
    public ConnectBindViewModel getViewModel() {
        return mViewModel;
    }
}
