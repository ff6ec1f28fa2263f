/*
 * Abstract binding for device_add_role_item, whose only exposed view is the root itself, a
 * RoundLinearLayout named btnAdd. The static inflate and bind overloads all lead to the same
 * layout id, and a subclass supplies the view.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundLinearLayout;
import com.norbetro.noopsychebrush.R;

public abstract class DeviceAddRoleItemBinding extends ViewDataBinding {
  public final RoundLinearLayout btnAdd;

  public DeviceAddRoleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout btnAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes slot 0, the layout root, here.
    this.btnAdd = btnAdd;
  }

  public static DeviceAddRoleItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  public static DeviceAddRoleItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static DeviceAddRoleItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated row is added to root or only sized against it.
    return ViewDataBinding.<DeviceAddRoleItemBinding>inflateInternal(inflater, R.layout.device_add_role_item, root, attachToRoot, component);
  }

  @Deprecated
  public static DeviceAddRoleItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DeviceAddRoleItemBinding>inflateInternal(inflater, R.layout.device_add_role_item, null, false, component);
  }

  public static DeviceAddRoleItemBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DeviceAddRoleItemBinding bind(View view, Object component) {
    return (DeviceAddRoleItemBinding)bind(component, view, R.layout.device_add_role_item);
  }
}
