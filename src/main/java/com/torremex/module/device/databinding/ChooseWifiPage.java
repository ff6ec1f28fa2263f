/*
 * Data binding for the device_choose_wifi_dialog layout, exposing its empty-state container, Wi-Fi
 * device list and refresh text view. The three-argument inflate and the one-argument bind
 * overloads pass a null binding component to the deprecated overloads. The one-argument inflate
 * calls the two-argument one with a null component, which inflates without a parent. All of them
 * resolve through ViewDataBinding against that single layout.
 */
package com.torremex.module.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.noopsychebrush.R;

public abstract class ChooseWifiPage extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutNoData;
    @NonNull
    public final RecyclerView listWifiDevices;
    @NonNull
    public final TextView tvRefreshWifi;

    public ChooseWifiPage(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutNoData, RecyclerView listWifiDevices, TextView tvRefreshWifi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoData = layoutNoData;
        this.listWifiDevices = listWifiDevices;
        this.tvRefreshWifi = tvRefreshWifi;
    }

    /**
     * Inflates without a parent container, so the root is not attached anywhere.
     */
    public static ChooseWifiPage inflate(@NonNull LayoutInflater inflater) {
        return ChooseWifiPage.inflate(inflater, null);
    }

    public static ChooseWifiPage inflate(@NonNull LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return ChooseWifiPage.inflate(inflater, container, attachToParent, null);
    }

    public static ChooseWifiPage bind(@NonNull View view) {
        return ChooseWifiPage.bind(view, null);
    }

    /**
     * The layout is always inflated with no container and attachToParent false, leaving the caller
     * to add the root to a view hierarchy.
     */
    @Deprecated
    public static ChooseWifiPage inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.device_choose_wifi_dialog, null, false, component);
    }

    @Deprecated
    public static ChooseWifiPage inflate(@NonNull LayoutInflater inflater, ViewGroup container, boolean attatchToParent, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.device_choose_wifi_dialog, container, attatchToParent, component);
    }

    @Deprecated
    public static ChooseWifiPage bind(@NonNull View view, Object component) {
        // Binds an already inflated view, and the cast assumes the view came from
        // device_choose_wifi_dialog.
        return (ChooseWifiPage) bind(component, view, R.layout.device_choose_wifi_dialog);
    }
}
