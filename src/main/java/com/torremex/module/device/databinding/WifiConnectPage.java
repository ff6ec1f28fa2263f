/*
 * Declares the data binding for the device_page_wifi layout. It holds a WifiConnectViewModel and
 * an isOpen flag as bindable fields and exposes the Wi-Fi name and password inputs, a delete
 * button, a password visibility checkbox and the included title bar. Its static inflate and bind
 * helpers pass the layout id to ViewDataBinding. Subclasses implement the two setters and decide
 * how a new value is rebound.
 */
package com.torremex.module.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.norbetro.noopsychebrush.R;
import wificonfig.WifiConnectViewModel;

public abstract class WifiConnectPage extends ViewDataBinding {

    @Bindable
    public WifiConnectViewModel mViewModel;
    @Bindable
    public Boolean mIsOpen;
    public final ImageView btnDelete;
    public final EditText editWifiName;
    public final EditText editWifiPwd;
    public final BaseLayoutStatusTitleBinding toolbar;
    public final CheckBox xbCloseOpenPwd;

    /**
     * _localFieldCount is handed to ViewDataBinding, which sizes its observable slots from it.
     */
    public WifiConnectPage(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnDelete, EditText editWifiName, EditText editWifiPwd, BaseLayoutStatusTitleBinding toolbar, CheckBox xbCloseOpenPwd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.editWifiName = editWifiName;
        this.editWifiPwd = editWifiPwd;
        this.toolbar = toolbar;
        this.xbCloseOpenPwd = xbCloseOpenPwd;
    }

    public abstract void setViewModel(@Nullable WifiConnectViewModel viewModel);

    @Nullable
    public WifiConnectViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setIsOpen(@Nullable Boolean isOpen);

    @Nullable
    public Boolean getIsOpen() {
        return mIsOpen;
    }

    @NonNull
    public static WifiConnectPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static WifiConnectPage inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the new root is not added to any view
        // group.
        return inflate(inflater, null);
    }

    @NonNull
    public static WifiConnectPage bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static WifiConnectPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.device_page_wifi, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WifiConnectPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.device_page_wifi, null, false, component);
    }

    @Deprecated
    @NonNull
    public static WifiConnectPage bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the binding generated for the view's layout; the cast
        // requires that the view was inflated from device_page_wifi.
        return (WifiConnectPage) ViewDataBinding.bind(component, view, R.layout.device_page_wifi);
    }
}
