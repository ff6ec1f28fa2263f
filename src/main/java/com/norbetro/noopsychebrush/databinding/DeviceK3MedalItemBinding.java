/*
 * Holds the four views of one medal list cell from R.layout.device_k3_medal_item: container, medal
 * image, name text, and a rounded "used" label. It declares no bindable variables, so callers fill
 * the views directly through the public fields. Static inflate and bind methods use a null
 * component when none is given.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundTextView;
import com.norbetro.noopsychebrush.R;

public abstract class DeviceK3MedalItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final RelativeLayout rlMedal;

  @NonNull
  public final TextView tvMedalName;

  @NonNull
  public final RoundTextView tvUsed;

  /**
   * Stores the views in the order given; a subclass must pass them in this parameter order.
   */
  public DeviceK3MedalItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivMedal, @NonNull RelativeLayout rlMedal,
      @NonNull TextView tvMedalName, @NonNull RoundTextView tvUsed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMedal = ivMedal;
    this.rlMedal = rlMedal;
    this.tvMedalName = tvMedalName;
    this.tvUsed = tvUsed;
  }

  /**
   * Null component; with attachToRoot false, root only supplies layout params, which suits list
   * cells that the list itself attaches.
   */
  @NonNull
  public static DeviceK3MedalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DeviceK3MedalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the cell to root immediately.
    return ViewDataBinding.<DeviceK3MedalItemBinding>inflateInternal(inflater, R.layout.device_k3_medal_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceK3MedalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the cell has no layout params until placed.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DeviceK3MedalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceK3MedalItemBinding>inflateInternal(inflater, R.layout.device_k3_medal_item, null, false, component);
  }

  public static DeviceK3MedalItemBinding bind(@NonNull View view) {
    // Binds with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static DeviceK3MedalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.device_k3_medal_item.
    return (DeviceK3MedalItemBinding)bind(component, view, R.layout.device_k3_medal_item);
  }
}
