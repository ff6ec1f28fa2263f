/*
 * Declares the typed binding for the device_diagnosis_end layout, whose content is six included
 * result layouts, each exposed as its own nested binding. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id, and bind goes through ViewDataBinding.bind.
 * The subclass supplies the nested bindings to the constructor. No bindable variable is declared,
 * so any state shown lives in the nested bindings.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class NetDiagnosisEndPage extends ViewDataBinding {

    /**
     * This is one nested binding per included result layout. Note that
     * layoutResultDisconnectBluetooth holds a
     * DeviceLayoutSmartDiagnosisResultNotDisconnectBluetoothBinding.
     */
    @NonNull
    public final DeviceLayoutSmartDiagnosisResultConnectWifiNotUsedBinding layoutResultConnectWifiNotUsed;

    @NonNull
    public final DeviceLayoutSmartDiagnosisResultNotDisconnectBluetoothBinding layoutResultDisconnectBluetooth;

    @NonNull
    public final DeviceLayoutSmartDiagnosisResultDisconnectWifiBinding layoutResultDisconnectWifi;

    @NonNull
    public final DeviceLayoutSmartDiagnosisResultNormalBinding layoutResultNormal;

    @NonNull
    public final DeviceLayoutSmartDiagnosisResultNotServiceBinding layoutResultNotService;

    @NonNull
    public final DeviceLayoutSmartDiagnosisResultNotSettingWifiBinding layoutResultNotSettingWifi;

    /**
     * _localFieldCount is how many change-tracking slots the subclass reserves. The six bindings
     * arrive already created from the included layouts.
     */
    public NetDiagnosisEndPage(Object _bindingComponent, View _root, int _localFieldCount,
        DeviceLayoutSmartDiagnosisResultConnectWifiNotUsedBinding layoutResultConnectWifiNotUsed,
        DeviceLayoutSmartDiagnosisResultNotDisconnectBluetoothBinding layoutResultDisconnectBluetooth,
        DeviceLayoutSmartDiagnosisResultDisconnectWifiBinding layoutResultDisconnectWifi,
        DeviceLayoutSmartDiagnosisResultNormalBinding layoutResultNormal,
        DeviceLayoutSmartDiagnosisResultNotServiceBinding layoutResultNotService,
        DeviceLayoutSmartDiagnosisResultNotSettingWifiBinding layoutResultNotSettingWifi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutResultConnectWifiNotUsed = layoutResultConnectWifiNotUsed;
        this.layoutResultDisconnectBluetooth = layoutResultDisconnectBluetooth;
        this.layoutResultDisconnectWifi = layoutResultDisconnectWifi;
        this.layoutResultNormal = layoutResultNormal;
        this.layoutResultNotService = layoutResultNotService;
        this.layoutResultNotSettingWifi = layoutResultNotSettingWifi;
    }

    @NonNull
    public static NetDiagnosisEndPage inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Reading the mapper makes sure DataBindingUtil is initialized
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static NetDiagnosisEndPage inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating the outer layout also inflates the six includes, and the returned binding
        // already holds their bindings.
        return ViewDataBinding.<NetDiagnosisEndPage>inflateInternal(inflater, R.layout.device_diagnosis_end, root, attachToRoot, component);
    }

    @NonNull
    public static NetDiagnosisEndPage inflate(@NonNull LayoutInflater inflater) {
        // Reading the mapper makes sure DataBindingUtil is initialized
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static NetDiagnosisEndPage inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the result is never attached and carries no parent layout
        // parameters.
        return ViewDataBinding.<NetDiagnosisEndPage>inflateInternal(inflater, R.layout.device_diagnosis_end, null, false, component);
    }

    public static NetDiagnosisEndPage bind(@NonNull View view) {
        // Reading the mapper makes sure DataBindingUtil is initialized
        return bind(view, null);
    }

    @Deprecated
    public static NetDiagnosisEndPage bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from device_diagnosis_end and
        // narrows it to this type.
        return (NetDiagnosisEndPage)bind(component, view, R.layout.device_diagnosis_end);
    }
}
