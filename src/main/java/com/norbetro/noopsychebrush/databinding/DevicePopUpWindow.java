/*
 * Typed holder over the device_popuwindow layout that exposes two text views, tvContactWay and
 * tvUnbindDevice, as final fields. The static factories bind an existing view or inflate the
 * layout through ViewDataBinding's bind or inflateInternal with this layout id, then cast the
 * result to this type. The overloads without a component pass null along. The constructor only
 * forwards to ViewDataBinding and stores whichever views the concrete subclass hands it.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.norbetro.noopsychebrush.R;


public abstract class DevicePopUpWindow extends ViewDataBinding {
  public final TextView tvContactWay;

  public final TextView tvUnbindDevice;

  public DevicePopUpWindow(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContactWay, TextView tvUnbindDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContactWay = tvContactWay;
    this.tvUnbindDevice = tvUnbindDevice;
  }

  public static DevicePopUpWindow bind(View view) {
    return bind(view, null);
  }

  public static DevicePopUpWindow inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static DevicePopUpWindow bind(View view, Object component) {
    return (DevicePopUpWindow)bind(component, view, R.layout.device_popuwindow);
  }

  @Deprecated
  public static DevicePopUpWindow inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return (DevicePopUpWindow)inflateInternal(inflater, R.layout.device_popuwindow, parent, attachToParent, component);
  }

  /**
   * No parent and no attachment, so the caller must place the returned root in a hierarchy.
   */
  public static DevicePopUpWindow inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static DevicePopUpWindow inflate(LayoutInflater inflater, Object component) {
    return (DevicePopUpWindow)inflateInternal(inflater, R.layout.device_popuwindow, null, false, component);
  }
}
