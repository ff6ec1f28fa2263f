/*
 * Typed holder over the device_role_item layout whose single exposed view, tvTag, is a
 * RoundTextView. The static factories bind an existing view or inflate the layout through
 * ViewDataBinding's bind or inflateInternal using this layout id, then cast the result to this
 * type. The overloads without a component pass null to the fuller ones. The constructor forwards
 * to ViewDataBinding and stores the text view the concrete subclass supplies.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundTextView;
import com.norbetro.noopsychebrush.R;

public abstract class DeviceRoleItemBinding extends ViewDataBinding {
  public final RoundTextView tvTag;

  public DeviceRoleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  public static DeviceRoleItemBinding bind(View view) {
    return bind(view, null);
  }

  public static DeviceRoleItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static DeviceRoleItemBinding bind(View view, Object component) {
    return (DeviceRoleItemBinding)bind(component, view, R.layout.device_role_item);
  }

  @Deprecated
  public static DeviceRoleItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return (DeviceRoleItemBinding)inflateInternal(inflater, R.layout.device_role_item, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the returned root where needed.
   */
  public static DeviceRoleItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static DeviceRoleItemBinding inflate(LayoutInflater inflater, Object component) {
    return (DeviceRoleItemBinding)inflateInternal(inflater, R.layout.device_role_item, null, false, component);
  }
}
