/*
 * Abstract binding for the device_add_net_fragment layout: eleven views plus three bindable
 * variables, two nullable Boolean flags and a WifiConnectViewModel. The views are a connect-again
 * button, two images, two RelativeLayout containers, five text views and a progress bar, all
 * assigned once in the constructor. The variables live in protected fields; the abstract setters
 * leave storing and rebinding to a subclass, and the getters simply return those fields. The
 * static inflate and bind overloads resolve to the layout id, passing a null component unless a
 * deprecated variant supplies one.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.device.ui.wifi.WifiConnectViewModel;

public abstract class DeviceAddNetFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RoundButton btnConnectAgain;
    @NonNull
    public final ImageView deviceImage;
    @NonNull
    public final ImageView imageWifiConnectState;
    @NonNull
    public final RelativeLayout rlDeviceImage;
    @NonNull
    public final RelativeLayout rlWifiConnect;
    @NonNull
    public final TextView tvBindConnectTip;
    @NonNull
    public final TextView tvConnectFailMsg;
    @NonNull
    public final TextView tvFailTitle;
    @NonNull
    public final TextView tvWifiConnectState;
    @NonNull
    public final TextView tvWifiHelp;
    @NonNull
    public final ProgressBar wifiConnectProgressBar;
    /**
     * Boxed rather than primitive, so the value is null until a setter stores one; unboxing it
     * without a check throws NullPointerException.
     */
    protected Boolean mBindConnectFail;
    protected Boolean mConnectWifi;
    /**
     * Null until set, and getViewModel returns it as is.
     */
    protected WifiConnectViewModel mViewModel;
    /**
     * Views are stored in the order given, so a subclass has to pass them matching these parameter
     * names.
     */
    public DeviceAddNetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundButton btnConnectAgain, ImageView deviceImage, ImageView imageWifiConnectState, RelativeLayout rlDeviceImage, RelativeLayout rlWifiConnect, TextView tvBindConnectTip, TextView tvConnectFailMsg, TextView tvFailTitle, TextView tvWifiConnectState, TextView tvWifiHelp, ProgressBar wifiConnectProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConnectAgain = btnConnectAgain;
        this.deviceImage = deviceImage;
        this.imageWifiConnectState = imageWifiConnectState;
        this.rlDeviceImage = rlDeviceImage;
        this.rlWifiConnect = rlWifiConnect;
        this.tvBindConnectTip = tvBindConnectTip;
        this.tvConnectFailMsg = tvConnectFailMsg;
        this.tvFailTitle = tvFailTitle;
        this.tvWifiConnectState = tvWifiConnectState;
        this.tvWifiHelp = tvWifiHelp;
        this.wifiConnectProgressBar = wifiConnectProgressBar;
    }
    @NonNull
    public static DeviceAddNetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static DeviceAddNetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the parent for layout parameters and attaches the view only if attachToRoot is
        // true.
        return ViewDataBinding.<DeviceAddNetFragmentBinding>inflateInternal(inflater, R.layout.device_add_net_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static DeviceAddNetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static DeviceAddNetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DeviceAddNetFragmentBinding>inflateInternal(inflater, R.layout.device_add_net_fragment, null, false, component);
    }
    public static DeviceAddNetFragmentBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static DeviceAddNetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (DeviceAddNetFragmentBinding)bind(component, view, R.layout.device_add_net_fragment);
    }
    /**
     * Declared abstract, so the implementing binding decides how storing the flag marks the layout
     * for rebinding.
     */
    public abstract void setBindConnectFail(@Nullable Boolean bindConnectFail);

    @Nullable
    public Boolean getBindConnectFail() {
        // Returns the stored value with no rebind, or null when no setter has stored one.
        return mBindConnectFail;
    }
    public abstract void setConnectWifi(@Nullable Boolean connectWifi);

    @Nullable
    public Boolean getConnectWifi() {
        return mConnectWifi;
    }
    public abstract void setViewModel(@Nullable WifiConnectViewModel viewModel);

    @Nullable
    public WifiConnectViewModel getViewModel() {
        // Reading the view model has no side effects and may return null.
        return mViewModel;
    }
}
