/*
 * Holds typed references to the views of the device-list row layout and offers static ways to
 * create them. Every inflate overload ends in inflateInternal with that layout id, and every bind
 * overload casts the binding made for an existing view. Overloads without a component argument
 * pass null.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class ChooseDeviceItem extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's mapped bindings array, so callers read the
   * views directly instead of looking them up by id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDeviceColor;

  @NonNull
  public final TextView tvDeviceMac;

  @NonNull
  public final TextView tvDeviceType;

  public ChooseDeviceItem(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView tvDeviceColor, TextView tvDeviceMac, TextView tvDeviceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvDeviceColor = tvDeviceColor;
    this.tvDeviceMac = tvDeviceMac;
    this.tvDeviceType = tvDeviceType;
  }

  @NonNull
  public static ChooseDeviceItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies a null component so the default binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ChooseDeviceItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChooseDeviceItem>inflateInternal(inflater, R.layout.mine_choosedevice_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseDeviceItem inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ChooseDeviceItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseDeviceItem>inflateInternal(inflater, R.layout.mine_choosedevice_item, null, false, component);
  }

  public static ChooseDeviceItem bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ChooseDeviceItem bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the binding returned for the view is cast to this row type.
    return (ChooseDeviceItem)bind(component, view, R.layout.mine_choosedevice_item);
  }
}
