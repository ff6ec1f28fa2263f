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

/**
 * Binding for the not-setting-wifi diagnosis result layout. Both view fields are final and set
 * only in the constructor.
 */
public abstract class DeviceLayoutSmartDiagnosisResultNotSettingWifiBinding extends ViewDataBinding {
    public final LinearLayout llRoot;
    public final RoundTextView tvAddWifi;

    /**
     * The int goes straight to ViewDataBinding as its local field count.
     */
    public DeviceLayoutSmartDiagnosisResultNotSettingWifiBinding(Object obj, View view, int i, LinearLayout linearLayout, RoundTextView roundTextView) {
        super(obj, view, i);
        this.llRoot = linearLayout;
        this.tvAddWifi = roundTextView;
    }

    public static DeviceLayoutSmartDiagnosisResultNotSettingWifiBinding bind(View view) {
        // Touches DataBindingUtil so its static state is initialized
        return bind(view, null);
    }

    @Deprecated
    public static DeviceLayoutSmartDiagnosisResultNotSettingWifiBinding bind(View view, Object obj) {
        // The result is cast to this class, so the layout id must stay the one for this binding.
        return (DeviceLayoutSmartDiagnosisResultNotSettingWifiBinding) ViewDataBinding.bind(obj, view, R.layout.device_layout_smart_diagnosis_result_not_setting_wifi);
    }

    /**
     * z is attachToParent: true adds the inflated root to viewGroup.
     */
    public static DeviceLayoutSmartDiagnosisResultNotSettingWifiBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static DeviceLayoutSmartDiagnosisResultNotSettingWifiBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (DeviceLayoutSmartDiagnosisResultNotSettingWifiBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.device_layout_smart_diagnosis_result_not_setting_wifi, viewGroup, z, obj);
    }

    public static DeviceLayoutSmartDiagnosisResultNotSettingWifiBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static DeviceLayoutSmartDiagnosisResultNotSettingWifiBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With a null parent, the root's layout_ attributes from the XML are ignored.
        return (DeviceLayoutSmartDiagnosisResultNotSettingWifiBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.device_layout_smart_diagnosis_result_not_setting_wifi, null, false, obj);
    }
}
