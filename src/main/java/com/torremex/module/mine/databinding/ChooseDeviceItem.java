/*
 * Binding for the mine_choosedevice_item layout. It exposes three text views and a plain View, and
 * declares no variables. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * that layout. bind resolves an existing view against the same layout.
 */
package com.torremex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

// 选择设备列表条目
public abstract class ChooseDeviceItem extends ViewDataBinding {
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
  public static ChooseDeviceItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component routes the call through the deprecated overload that carries it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ChooseDeviceItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChooseDeviceItem>inflateInternal(inflater, R.layout.mine_choosedevice_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseDeviceItem inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, leaving placement to the caller.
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
    // The cast holds for a view inflated from mine_choosedevice_item.
    return (ChooseDeviceItem)bind(component, view, R.layout.mine_choosedevice_item);
  }
}
