/*
 * Holds direct references to the seven views of the device_k3_medal_one_item layout and provides
 * static factories that create them. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id. Each bind overload ends in ViewDataBinding.bind. The object returned is the
 * concrete subclass for the layout, cast to this type. Callers read the public final fields after
 * creation, and there are no binding variables to set.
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
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundTextView;
import com.norbetro.noopsychebrush.R;

public abstract class DeviceK3MedalOneItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCustomsPass;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final RelativeLayout rlMedal;

  @NonNull
  public final RoundTextView tvMedalClassName;

  @NonNull
  public final TextView tvMedalCollectInfo;

  @NonNull
  public final TextView tvMedalName;

  @NonNull
  public final RoundTextView tvUsed;

  /**
   * Parameters come in alphabetical field order, not slot order, and the subclass reorders its
   * bindings[] indexes to match; for example ivMedal is taken from slot 5 while rlMedal is taken
   * from slot 4.
   */
  public DeviceK3MedalOneItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCustomsPass, ImageView ivMedal, RelativeLayout rlMedal,
      RoundTextView tvMedalClassName, TextView tvMedalCollectInfo, TextView tvMedalName,
      RoundTextView tvUsed) {
    // _localFieldCount is passed on unchanged, and the subclass supplies 0 because it observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCustomsPass = ivCustomsPass;
    this.ivMedal = ivMedal;
    this.rlMedal = rlMedal;
    this.tvMedalClassName = tvMedalClassName;
    this.tvMedalCollectInfo = tvMedalCollectInfo;
    this.tvMedalName = tvMedalName;
    this.tvUsed = tvUsed;
  }

  /**
   * attachToRoot is passed through, so with true and a non-null root the inflated layout is added
   * to root.
   */
  @NonNull
  public static DeviceK3MedalOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Loads the data binding mapper before inflating.
    // A null component means no custom binding component is supplied for this inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * null resolves to the Object-component overload, so inflateInternal receives a null parent and
   * attachToRoot false.
   */
  @NonNull
  public static DeviceK3MedalOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Loads the data binding mapper before inflating.
    // With no parent, the returned root has no parent layout params until it is attached
    // somewhere.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DeviceK3MedalOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for
    // R.layout.device_k3_medal_one_item.
    return (DeviceK3MedalOneItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_k3_medal_one_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceK3MedalOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DeviceK3MedalOneItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_k3_medal_one_item, null, false, component);
  }

  /**
   * Chains to the two-argument bind with a null component, which casts the result of
   * ViewDataBinding.bind for this layout.
   */
  public static DeviceK3MedalOneItemBinding bind(@NonNull View view) {
    // Loads the data binding mapper before binding.
    return bind(view, null);
  }

  @Deprecated
  public static DeviceK3MedalOneItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceK3MedalOneItemBinding)bind(component, view, R.layout.device_k3_medal_one_item);
  }
}
