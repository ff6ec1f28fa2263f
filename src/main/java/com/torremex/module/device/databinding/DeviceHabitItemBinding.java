/*
 * Declares the two views of the device_habit_item layout, boxHabit and tvTitle, and static
 * factories that inflate the layout or bind an existing view to it. No bindable variables are
 * declared, so callers set content directly on the public view fields. The deprecated overloads
 * accept a binding component; the others pass null.
 */
package com.torremex.module.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class DeviceHabitItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView boxHabit;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is passed to the base class; the views are kept in public final fields for
   * direct access.
   */
  public DeviceHabitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView boxHabit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxHabit = boxHabit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DeviceHabitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DeviceHabitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DeviceHabitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the concrete binding for device_habit_item. With attachToRoot true,
    // the inflated view is added to root.
    return ViewDataBinding.<DeviceHabitItemBinding>inflateInternal(inflater, R.layout.device_habit_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceHabitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceHabitItemBinding>inflateInternal(inflater, R.layout.device_habit_item, null, false, component);
  }

  @NonNull
  public static DeviceHabitItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DeviceHabitItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceHabitItemBinding)bind(component, view, R.layout.device_habit_item);
  }
}
