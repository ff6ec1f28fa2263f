/*
 * Keeps the root LinearLayout and one TextView of its layout as final fields, set once through the
 * protected constructor by the concrete subclass. The static inflate methods build the views from
 * the layout resource, and bind wraps a view tree already inflated from it. Each non-deprecated
 * overload forwards with a null component to a deprecated one, which hands the layout id to the
 * ViewDataBinding helpers.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norbetro.noopsychebrush.R;

/**
 * Binding for the device_layout_smart_diagnosis_result_not_disconnect_bluetooth layout, the network diagnosis result shown while Bluetooth is still connected; tvDiagnosis1Retry starts the diagnosis again. It declares no variables.
 */
public abstract class DeviceLayoutSmartDiagnosisResultNotDisconnectBluetoothBinding extends ViewDataBinding {
  /**
   * Root of the layout, slot 0 of the subclass's bindings.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Slot 1 of the subclass's bindings, found by the id tv_diagnosis1_retry.
   */
  @NonNull
  public final TextView tvDiagnosis1Retry;

  protected DeviceLayoutSmartDiagnosisResultNotDisconnectBluetoothBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot,
      TextView tvDiagnosis1Retry) {
    // _localFieldCount is the number of observable fields tracked; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvDiagnosis1Retry = tvDiagnosis1Retry;
  }

  @NonNull
  public static DeviceLayoutSmartDiagnosisResultNotDisconnectBluetoothBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves to the four-argument overload with no component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DeviceLayoutSmartDiagnosisResultNotDisconnectBluetoothBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceLayoutSmartDiagnosisResultNotDisconnectBluetoothBinding>inflateInternal(inflater, R.layout.device_layout_smart_diagnosis_result_not_disconnect_bluetooth, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceLayoutSmartDiagnosisResultNotDisconnectBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // The null picks the (inflater, component) overload: no parent, not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DeviceLayoutSmartDiagnosisResultNotDisconnectBluetoothBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeviceLayoutSmartDiagnosisResultNotDisconnectBluetoothBinding>inflateInternal(inflater, R.layout.device_layout_smart_diagnosis_result_not_disconnect_bluetooth, null, false, component);
  }

  public static DeviceLayoutSmartDiagnosisResultNotDisconnectBluetoothBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DeviceLayoutSmartDiagnosisResultNotDisconnectBluetoothBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (DeviceLayoutSmartDiagnosisResultNotDisconnectBluetoothBinding)bind(component, view, R.layout.device_layout_smart_diagnosis_result_not_disconnect_bluetooth);
  }
}
