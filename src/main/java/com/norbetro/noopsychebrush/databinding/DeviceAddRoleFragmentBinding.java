/*
 * Abstract binding for device_add_role_fragment that exposes the role input field and the next
 * button. Its inflate and bind overloads differ only in parent and attach arguments and all
 * resolve to that layout id, and a subclass supplies the views.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public abstract class DeviceAddRoleFragmentBinding extends ViewDataBinding {
  public final RoundButton btnNext;

  public final EditText etAddRole;

  public DeviceAddRoleFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnNext, EditText etAddRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etAddRole = etAddRole;
  }

  public static DeviceAddRoleFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes a null component so the default binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static DeviceAddRoleFragmentBinding inflate(LayoutInflater inflater) {
    // No parent and not attached, so the caller must add the returned root itself.
    return inflate(inflater, null);
  }

  @Deprecated
  public static DeviceAddRoleFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DeviceAddRoleFragmentBinding>inflateInternal(inflater, R.layout.device_add_role_fragment, root, attachToRoot, component);
  }

  @Deprecated
  public static DeviceAddRoleFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DeviceAddRoleFragmentBinding>inflateInternal(inflater, R.layout.device_add_role_fragment, null, false, component);
  }

  public static DeviceAddRoleFragmentBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DeviceAddRoleFragmentBinding bind(View view, Object component) {
    // The cast assumes the view comes from device_add_role_fragment.
    return (DeviceAddRoleFragmentBinding)bind(component, view, R.layout.device_add_role_fragment);
  }
}
