/*
 * Typed holder over the device_popuwindow_k3_music layout that exposes no child views, only the
 * root available through ViewDataBinding. Its static factories bind an existing view or inflate
 * the layout via ViewDataBinding's bind or inflateInternal with this layout id, then cast the
 * result to this type. The overloads without a component pass null to the fuller ones. The
 * constructor just forwards the component, root and field count.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import com.norbetro.noopsychebrush.R;


public abstract class DevicePopuwindowK3MusicBinding extends ViewDataBinding {
  public DevicePopuwindowK3MusicBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static DevicePopuwindowK3MusicBinding bind(View view) {
    return bind(view, null);
  }

  public static DevicePopuwindowK3MusicBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static DevicePopuwindowK3MusicBinding bind(View view, Object component) {
    return (DevicePopuwindowK3MusicBinding)bind(component, view, R.layout.device_popuwindow_k3_music);
  }

  @Deprecated
  public static DevicePopuwindowK3MusicBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return (DevicePopuwindowK3MusicBinding)inflateInternal(inflater, R.layout.device_popuwindow_k3_music, parent, attachToParent, component);
  }

  /**
   * Inflates unattached with no parent, leaving the caller to insert the returned root.
   */
  public static DevicePopuwindowK3MusicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static DevicePopuwindowK3MusicBinding inflate(LayoutInflater inflater, Object component) {
    return (DevicePopuwindowK3MusicBinding)inflateInternal(inflater, R.layout.device_popuwindow_k3_music, null, false, component);
  }
}
