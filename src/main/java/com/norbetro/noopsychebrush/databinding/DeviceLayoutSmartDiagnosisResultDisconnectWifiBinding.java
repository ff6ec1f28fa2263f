/*
 * Holds the two views of its layout as final fields and offers the static ways to get an instance:
 * inflate builds the views from the layout resource, and bind wraps a view tree already inflated
 * from it. The one- and three-argument inflate and the one-argument bind each forward with a null
 * component to a deprecated overload. That overload passes the layout id to the ViewDataBinding
 * helpers. The concrete subclass supplies the views through the protected constructor.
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
 * Binding for the device_layout_smart_diagnosis_result_disconnect_wifi layout, the network diagnosis result shown when the brush lost its Wi-Fi; tvCheckAddWifi leads to adding the network again. It declares no variables.
 */
public abstract class DeviceLayoutSmartDiagnosisResultDisconnectWifiBinding extends ViewDataBinding {
  /**
   * Root of the layout, taken from slot 0 of the subclass's bindings.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Taken from slot 1, found by the id tv_check_add_wifi.
   */
  @NonNull
  public final TextView tvCheckAddWifi;

  protected DeviceLayoutSmartDiagnosisResultDisconnectWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot,
      TextView tvCheckAddWifi) {
    // _localFieldCount is the number of observable fields tracked; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvCheckAddWifi = tvCheckAddWifi;
  }

  @NonNull
  public static DeviceLayoutSmartDiagnosisResultDisconnectWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves to the four-argument overload with no component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DeviceLayoutSmartDiagnosisResultDisconnectWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceLayoutSmartDiagnosisResultDisconnectWifiBinding>inflateInternal(inflater, R.layout.device_layout_smart_diagnosis_result_disconnect_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceLayoutSmartDiagnosisResultDisconnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // With two arguments and a null, this picks the (inflater, component) overload, so the view
    // has no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DeviceLayoutSmartDiagnosisResultDisconnectWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeviceLayoutSmartDiagnosisResultDisconnectWifiBinding>inflateInternal(inflater, R.layout.device_layout_smart_diagnosis_result_disconnect_wifi, null, false, component);
  }

  public static DeviceLayoutSmartDiagnosisResultDisconnectWifiBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DeviceLayoutSmartDiagnosisResultDisconnectWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (DeviceLayoutSmartDiagnosisResultDisconnectWifiBinding)bind(component, view, R.layout.device_layout_smart_diagnosis_result_disconnect_wifi);
  }
}
