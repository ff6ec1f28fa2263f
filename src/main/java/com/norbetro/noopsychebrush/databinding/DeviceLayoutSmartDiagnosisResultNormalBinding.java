/*
 * Keeps the root LinearLayout of its layout as the one view field and offers static inflate and
 * bind methods. The non-deprecated inflate and bind overloads forward with a null component to
 * deprecated ones. Those pass R.layout.device_layout_smart_diagnosis_result_normal to the
 * ViewDataBinding helpers. The concrete subclass supplies the root view through the protected
 * constructor.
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
 * Binding for the device_layout_smart_diagnosis_result_normal layout, the network diagnosis result shown when every check passed. It declares no variables.
 */
public abstract class DeviceLayoutSmartDiagnosisResultNormalBinding extends ViewDataBinding {
  /**
   * Root of the layout, slot 0 of the subclass's bindings.
   */
  @NonNull
  public final LinearLayout llRoot;

  protected DeviceLayoutSmartDiagnosisResultNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  @NonNull
  public static DeviceLayoutSmartDiagnosisResultNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DeviceLayoutSmartDiagnosisResultNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceLayoutSmartDiagnosisResultNormalBinding>inflateInternal(inflater, R.layout.device_layout_smart_diagnosis_result_normal, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceLayoutSmartDiagnosisResultNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // The null selects the (inflater, component) overload, so the view is built with no parent and
    // is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DeviceLayoutSmartDiagnosisResultNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeviceLayoutSmartDiagnosisResultNormalBinding>inflateInternal(inflater, R.layout.device_layout_smart_diagnosis_result_normal, null, false, component);
  }

  public static DeviceLayoutSmartDiagnosisResultNormalBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DeviceLayoutSmartDiagnosisResultNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (DeviceLayoutSmartDiagnosisResultNormalBinding)bind(component, view, R.layout.device_layout_smart_diagnosis_result_normal);
  }
}
