/*
 * Typed holder over the device_search_device_fragment layout that exposes five views as final
 * fields: a RoundButton, a RadarScanView, a RelativeLayout, a RecyclerView and a LinearLayout. The
 * static factories either bind an already inflated view or inflate the layout through
 * ViewDataBinding's bind or inflateInternal with this layout id, then cast the result to this
 * type. Each overload without a component passes null to the fuller one. The constructor forwards
 * the component, root and field count to ViewDataBinding and stores the views it is given. What
 * each field holds therefore depends on the subclass that calls it.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.widget.gradient.RadarScanView;
import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public abstract class DeviceSearchDeviceFragmentBinding extends ViewDataBinding {
  public final RoundButton btnAgain;

  public final RadarScanView imageConnect;

  public final RelativeLayout layoutScan;

  public final RecyclerView listDevices;

  public final LinearLayout llNoDevice;

  public DeviceSearchDeviceFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnAgain, RadarScanView imageConnect,
      RelativeLayout layoutScan, RecyclerView listDevices, LinearLayout llNoDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgain = btnAgain;
    this.imageConnect = imageConnect;
    this.layoutScan = layoutScan;
    this.listDevices = listDevices;
    this.llNoDevice = llNoDevice;
  }

  public static DeviceSearchDeviceFragmentBinding bind(View view) {
    return bind(view, null);
  }

  /**
   * With attachToParent false the parent only supplies layout parameters for the inflated root;
   * with true the root is also added to the parent.
   */
  public static DeviceSearchDeviceFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static DeviceSearchDeviceFragmentBinding bind(View view, Object component) {
    return (DeviceSearchDeviceFragmentBinding)bind(component, view, R.layout.device_search_device_fragment);
  }

  @Deprecated
  public static DeviceSearchDeviceFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return (DeviceSearchDeviceFragmentBinding)inflateInternal(inflater, R.layout.device_search_device_fragment, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root itself.
   */
  public static DeviceSearchDeviceFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static DeviceSearchDeviceFragmentBinding inflate(LayoutInflater inflater, Object component) {
    return (DeviceSearchDeviceFragmentBinding)inflateInternal(inflater, R.layout.device_search_device_fragment, null, false, component);
  }
}
