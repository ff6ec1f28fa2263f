/*
 * Gives typed access to the two views of the device_layout_smart_diagnosis_result_not_setting_wifi
 * layout: a LinearLayout root and a RoundTextView. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with that layout id. The data binding library then picks
 * the concrete class for that id. Callers get this abstract type back and never construct it
 * themselves.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundTextView;
import com.norbetro.noopsychebrush.R;

public abstract class DeviceLayoutSmartDiagnosisResultNotSettingWifiBinding extends ViewDataBinding {
    public final LinearLayout llRoot;
    public final RoundTextView tvAddWifi;

    /**
     * The subclass constructor fills the view fields once, here, from views it has already looked
     * up in the inflated hierarchy. The fields are final, so they never change afterwards.
     */
    public DeviceLayoutSmartDiagnosisResultNotSettingWifiBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llRoot, RoundTextView tvAddWifi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.tvAddWifi = tvAddWifi;
    }

    public static DeviceLayoutSmartDiagnosisResultNotSettingWifiBinding bind(View view) {
        // Touches DataBindingUtil so its static state is initialized
        return bind(view, null);
    }

    @Deprecated
    public static DeviceLayoutSmartDiagnosisResultNotSettingWifiBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from this same layout. A view from any other
        // layout maps to a binding of another class, and the cast fails.
        return (DeviceLayoutSmartDiagnosisResultNotSettingWifiBinding) ViewDataBinding.bind(component, view, R.layout.device_layout_smart_diagnosis_result_not_setting_wifi);
    }

    /**
     * attachToParent true adds the inflated root to viewGroup.
     */
    public static DeviceLayoutSmartDiagnosisResultNotSettingWifiBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static DeviceLayoutSmartDiagnosisResultNotSettingWifiBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (DeviceLayoutSmartDiagnosisResultNotSettingWifiBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.device_layout_smart_diagnosis_result_not_setting_wifi, viewGroup, attachToParent, component);
    }

    public static DeviceLayoutSmartDiagnosisResultNotSettingWifiBinding inflate(LayoutInflater layoutInflater) {
        // The parent is null, so the root gets no layout params from a container. It is also not
        // attached to any container.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static DeviceLayoutSmartDiagnosisResultNotSettingWifiBinding inflate(LayoutInflater layoutInflater, Object component) {
        // The parent is always null and attachToParent always false, so the caller must add the
        // returned root to a hierarchy itself.
        return (DeviceLayoutSmartDiagnosisResultNotSettingWifiBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.device_layout_smart_diagnosis_result_not_setting_wifi, null, false, component);
    }
}
