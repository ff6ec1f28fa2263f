/*
 * Base binding type for the device_page_wifi layout, where a Wi-Fi name and password are entered.
 * It exposes the text fields, buttons, check boxes and rows as final view fields, and the included
 * status-title binding as titlebar. It also declares two bindable variables, isOpen and a
 * WifiConnectViewModel, whose setters a subclass implements. Every inflate and bind overload
 * resolves to device_page_wifi, using DataBindingUtil.getDefaultComponent() when no component is
 * passed.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.round.RoundRelativeLayout;
import com.norbetro.noopsychebrush.page.device.ui.wifi.WifiConnectViewModel;

public abstract class WifiConnectPage extends ViewDataBinding {
    @NonNull
    public final ImageView btnDelete;
    @NonNull
    public final com.torremex.library.widget.round.RoundTextView btnNext;
    @NonNull
    public final CheckBox cbPwd;
    @NonNull
    public final EditText editWifiName;
    @NonNull
    public final EditText editWifiPwd;
    @NonNull
    public final ImageView ivChooseWifi;
    @NonNull
    public final LinearLayout llCheckPwd;
    @NonNull
    public final RoundRelativeLayout rlWifiName;
    @NonNull
    public final RoundRelativeLayout rlWifiPwd;
    /**
     * Binding of the included title layout rather than a plain view, and annotated Nullable,
     * unlike the other fields.
     */
    @Nullable
    public final BaseLayoutStatusTitleBinding titlebar;
    @NonNull
    public final TextView tvNetHelp;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final CheckBox xbCloseOpenPwd;
    /**
     * Boxed, so it can hold null as well as true or false; getIsOpen returns it as is.
     */
    @Bindable
    protected Boolean mIsOpen;
    /**
     * Returned by getViewModel; the subclass's setViewModel writes it.
     */
    @Bindable
    protected WifiConnectViewModel mViewModel;

    public WifiConnectPage(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnDelete, com.torremex.library.widget.round.RoundTextView btnNext, CheckBox cbPwd, EditText editWifiName, EditText editWifiPwd, ImageView ivChooseWifi, LinearLayout llCheckPwd, RoundRelativeLayout rlWifiName, RoundRelativeLayout rlWifiPwd, BaseLayoutStatusTitleBinding titlebar, TextView tvNetHelp, TextView tvTips, CheckBox xbCloseOpenPwd) {
        // The 13 references passed here are stored once and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.btnNext = btnNext;
        this.cbPwd = cbPwd;
        this.editWifiName = editWifiName;
        this.editWifiPwd = editWifiPwd;
        this.ivChooseWifi = ivChooseWifi;
        this.llCheckPwd = llCheckPwd;
        this.rlWifiName = rlWifiName;
        this.rlWifiPwd = rlWifiPwd;
        this.titlebar = titlebar;
        this.tvNetHelp = tvNetHelp;
        this.tvTips = tvTips;
        this.xbCloseOpenPwd = xbCloseOpenPwd;
    }

    /**
     * Implemented by the subclass; getIsOpen returns whatever it stored.
     */
    public abstract void setIsOpen(@Nullable Boolean isOpen);

    @Nullable
    public Boolean getIsOpen() {
        return mIsOpen;
    }

    public abstract void setViewModel(@Nullable WifiConnectViewModel wifiConnectViewModel);

    @Nullable
    public WifiConnectViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    @Deprecated
    public static WifiConnectPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates device_page_wifi under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<WifiConnectPage>inflateInternal(inflater, com.norbetro.noopsychebrush.R.layout.device_page_wifi, root, attachToRoot, component);
    }

    @NonNull
    public static WifiConnectPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WifiConnectPage inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToRoot false, so the returned view is unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WifiConnectPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WifiConnectPage>inflateInternal(inflater, com.norbetro.noopsychebrush.R.layout.device_page_wifi, null, false, component);
    }

    public static WifiConnectPage bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WifiConnectPage bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result, so the view must be the root of device_page_wifi.
        return (WifiConnectPage)bind(component, view, com.norbetro.noopsychebrush.R.layout.device_page_wifi);
    }
}
