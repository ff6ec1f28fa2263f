/*
 * Typed holder over the device_new_theme_item layout that exposes four of its views as final
 * fields. Its static factories either inflate the layout or attach to an already inflated view.
 * Each factory ends in ViewDataBinding's bind or inflateInternal with this layout's resource id
 * and casts the result back to this type. The overloads without a component pass null down the
 * chain. The constructor only forwards the component, root and observed-field count to
 * ViewDataBinding and stores the views, so the subclass that calls it decides which found view
 * goes into each field.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundImageView;
import com.norbetro.noopsychebrush.R;

public abstract class DeviceNewThemeItemBinding extends ViewDataBinding {
  public final ImageView ivDelete;

  public final RoundImageView ivTheme;

  public final TextView tvUsed;

  public final View viewSpace;

  public DeviceNewThemeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, RoundImageView ivTheme, TextView tvUsed, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivTheme = ivTheme;
    this.tvUsed = tvUsed;
    this.viewSpace = viewSpace;
  }

  public static DeviceNewThemeItemBinding bind(View view) {
    return bind(view, null);
  }

  /**
   * With attachToParent false the parent only supplies layout parameters; with true the inflated
   * root is also added to it.
   */
  public static DeviceNewThemeItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static DeviceNewThemeItemBinding bind(View view, Object component) {
    return (DeviceNewThemeItemBinding)bind(component, view, R.layout.device_new_theme_item);
  }

  @Deprecated
  public static DeviceNewThemeItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return (DeviceNewThemeItemBinding)inflateInternal(inflater, R.layout.device_new_theme_item, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  public static DeviceNewThemeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static DeviceNewThemeItemBinding inflate(LayoutInflater inflater, Object component) {
    return (DeviceNewThemeItemBinding)inflateInternal(inflater, R.layout.device_new_theme_item, null, false, component);
  }
}
