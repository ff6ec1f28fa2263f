/*
 * Abstract binding for the device_bind_finish_fragment layout. It exposes nine views: the device
 * image and its info and light texts, a tag label, the role list and the add-role area with its
 * add button, and the next button. Every inflate and bind overload resolves to that layout id, and
 * a concrete subclass supplies the views through the constructor.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.widget.round.RoundButton;
import com.torremex.library.widget.round.RoundLinearLayout;
import com.torremex.library.widget.round.RoundTextView;
import com.norbetro.noopsychebrush.R;

public abstract class DeviceBindFinishFragmentBinding extends ViewDataBinding {
  public final RoundLinearLayout btnAdd;

  public final RoundButton btnNext;

  public final ImageView ivDeviceImage;

  public final RecyclerView listRoles;

  public final RelativeLayout rlAddRole;

  public final TextView tvBindDevice;

  public final TextView tvFeatureInfo;

  public final TextView tvLight;

  public final RoundTextView tvTag;

  /**
   * The nine views are stored in argument order as public final fields, so each one is set once at
   * construction and never reassigned.
   */
  public DeviceBindFinishFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundLinearLayout btnAdd, RoundButton btnNext, ImageView ivDeviceImage,
      RecyclerView listRoles, RelativeLayout rlAddRole, TextView tvBindDevice, TextView tvFeatureInfo,
      TextView tvLight, RoundTextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnNext = btnNext;
    this.ivDeviceImage = ivDeviceImage;
    this.listRoles = listRoles;
    this.rlAddRole = rlAddRole;
    this.tvBindDevice = tvBindDevice;
    this.tvFeatureInfo = tvFeatureInfo;
    this.tvLight = tvLight;
    this.tvTag = tvTag;
  }

  public static DeviceBindFinishFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  public static DeviceBindFinishFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static DeviceBindFinishFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The component argument selects the binding component; null means the default one is used.
    return ViewDataBinding.<DeviceBindFinishFragmentBinding>inflateInternal(inflater, R.layout.device_bind_finish_fragment, root, attachToRoot, component);
  }

  @Deprecated
  public static DeviceBindFinishFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DeviceBindFinishFragmentBinding>inflateInternal(inflater, R.layout.device_bind_finish_fragment, null, false, component);
  }

  public static DeviceBindFinishFragmentBinding bind(View view) {
    // Uses the default binding component; the view is expected to come from
    // device_bind_finish_fragment for the cast in the two-argument form.
    return bind(view, null);
  }

  @Deprecated
  public static DeviceBindFinishFragmentBinding bind(View view, Object component) {
    return (DeviceBindFinishFragmentBinding)bind(component, view, R.layout.device_bind_finish_fragment);
  }
}
