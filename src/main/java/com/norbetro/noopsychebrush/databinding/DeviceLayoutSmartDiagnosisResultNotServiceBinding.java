/*
 * Keeps the root LinearLayout and one TextView of its layout as final fields, assigned once by the
 * concrete subclass through the protected constructor. Static inflate methods build the views from
 * the layout resource, and bind wraps an inflated view tree. The overloads without a component
 * forward a null one to deprecated overloads. Those pass
 * R.layout.device_layout_smart_diagnosis_result_not_service to the ViewDataBinding helpers.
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
 * Binding for the device_layout_smart_diagnosis_result_not_service layout, the network diagnosis result shown when the server cannot be reached; tvServerExceptionInfo leads to feedback. It declares no variables.
 */
public abstract class DeviceLayoutSmartDiagnosisResultNotServiceBinding extends ViewDataBinding {
  /**
   * Root of the layout, slot 0 of the subclass's bindings.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Slot 1 of the subclass's bindings, found by the id tv_server_exception_info.
   */
  @NonNull
  public final TextView tvServerExceptionInfo;

  protected DeviceLayoutSmartDiagnosisResultNotServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot,
      TextView tvServerExceptionInfo) {
    // _localFieldCount is the number of observable fields tracked; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvServerExceptionInfo = tvServerExceptionInfo;
  }

  @NonNull
  public static DeviceLayoutSmartDiagnosisResultNotServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves to the four-argument overload with no component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DeviceLayoutSmartDiagnosisResultNotServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceLayoutSmartDiagnosisResultNotServiceBinding>inflateInternal(inflater, R.layout.device_layout_smart_diagnosis_result_not_service, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceLayoutSmartDiagnosisResultNotServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The null picks the (inflater, component) overload: no parent, not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DeviceLayoutSmartDiagnosisResultNotServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeviceLayoutSmartDiagnosisResultNotServiceBinding>inflateInternal(inflater, R.layout.device_layout_smart_diagnosis_result_not_service, null, false, component);
  }

  public static DeviceLayoutSmartDiagnosisResultNotServiceBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DeviceLayoutSmartDiagnosisResultNotServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (DeviceLayoutSmartDiagnosisResultNotServiceBinding)bind(component, view, R.layout.device_layout_smart_diagnosis_result_not_service);
  }
}
