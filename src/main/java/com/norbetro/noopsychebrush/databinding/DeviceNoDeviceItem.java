/*
 * Typed holder over the device_no_device_item layout that exposes its two id-bearing containers,
 * layout1 and llNoDevice, as final fields. Each static factory either binds an existing view or
 * inflates the layout through ViewDataBinding's bind or inflateInternal with this layout id, then
 * casts the result to this type. Overloads without a component pass null down the chain. The
 * constructor just forwards to ViewDataBinding and stores the views the concrete subclass
 * supplies.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundLinearLayout;
import com.norbetro.noopsychebrush.R;

public abstract class DeviceNoDeviceItem extends ViewDataBinding {
  public final RoundLinearLayout layout1;

  public final LinearLayout llNoDevice;

  public DeviceNoDeviceItem(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout layout1, LinearLayout llNoDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.llNoDevice = llNoDevice;
  }

  public static DeviceNoDeviceItem bind(View view) {
    return bind(view, null);
  }

  public static DeviceNoDeviceItem inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static DeviceNoDeviceItem bind(View view, Object component) {
    return (DeviceNoDeviceItem)bind(component, view, R.layout.device_no_device_item);
  }

  @Deprecated
  public static DeviceNoDeviceItem inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return (DeviceNoDeviceItem)inflateInternal(inflater, R.layout.device_no_device_item, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the returned root to a
   * hierarchy.
   */
  public static DeviceNoDeviceItem inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static DeviceNoDeviceItem inflate(LayoutInflater inflater, Object component) {
    return (DeviceNoDeviceItem)inflateInternal(inflater, R.layout.device_no_device_item, null, false, component);
  }
}
