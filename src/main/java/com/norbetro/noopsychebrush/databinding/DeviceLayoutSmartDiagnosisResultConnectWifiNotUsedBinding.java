/*
 * Declares the binding for a diagnosis result layout whose only named view is its root, llRoot.
 * The static factories inflate device_layout_smart_diagnosis_result_connect_wifi_not_used or bind
 * an existing view. The forms without a component pass null on to the deprecated ones, which call
 * ViewDataBinding.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norbetro.noopsychebrush.R;

/**
 * Binding for the device_layout_smart_diagnosis_result_connect_wifi_not_used layout, the network diagnosis result shown when the brush has Wi-Fi set up but does not use it. It declares no variables.
 */
public abstract class DeviceLayoutSmartDiagnosisResultConnectWifiNotUsedBinding extends ViewDataBinding {
  /**
   * The only view reference this binding exposes.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * The local field count comes from the implementing class.
   */
  protected DeviceLayoutSmartDiagnosisResultConnectWifiNotUsedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  @NonNull
  public static DeviceLayoutSmartDiagnosisResultConnectWifiNotUsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes a null component to the four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DeviceLayoutSmartDiagnosisResultConnectWifiNotUsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<DeviceLayoutSmartDiagnosisResultConnectWifiNotUsedBinding>inflateInternal(inflater, R.layout.device_layout_smart_diagnosis_result_connect_wifi_not_used, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceLayoutSmartDiagnosisResultConnectWifiNotUsedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is not attached anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DeviceLayoutSmartDiagnosisResultConnectWifiNotUsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the form above but with a component, and the view is never attached.
    return ViewDataBinding.<DeviceLayoutSmartDiagnosisResultConnectWifiNotUsedBinding>inflateInternal(inflater, R.layout.device_layout_smart_diagnosis_result_connect_wifi_not_used, null, false, component);
  }

  public static DeviceLayoutSmartDiagnosisResultConnectWifiNotUsedBinding bind(@NonNull View view) {
    // Binds with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static DeviceLayoutSmartDiagnosisResultConnectWifiNotUsedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, chosen by its layout id.
    return (DeviceLayoutSmartDiagnosisResultConnectWifiNotUsedBinding)bind(component, view, R.layout.device_layout_smart_diagnosis_result_connect_wifi_not_used);
  }
}
