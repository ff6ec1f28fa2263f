/*
 * Holds references to the eleven views of the device_k3_medal_two_item layout: one header group
 * plus two parallel medal groups whose fields differ only by a trailing 2. It provides static
 * factories to create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and every bind overload ends in ViewDataBinding.bind. The concrete subclass for
 * the layout is what is returned. No binding variables exist, so callers use the public fields
 * directly.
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

public abstract class DeviceK3MedalTwoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCustomsPass;

  @NonNull
  public final ImageView ivMedal;

  /**
   * Each field ending in 2 has the same type as its unsuffixed counterpart and is filled from a
   * separate slot, so the two medal groups can be set independently.
   */
  @NonNull
  public final ImageView ivMedal2;

  @NonNull
  public final RelativeLayout rlMedal;

  @NonNull
  public final RelativeLayout rlMedal2;

  @NonNull
  public final RoundTextView tvMedalClassName;

  @NonNull
  public final TextView tvMedalCollectInfo;

  @NonNull
  public final TextView tvMedalName;

  @NonNull
  public final TextView tvMedalName2;

  @NonNull
  public final RoundTextView tvUsed;

  @NonNull
  public final RoundTextView tvUsed2;

  /**
   * Arguments arrive in alphabetical order, while the subclass reads bindings[] out of order; for
   * example, ivMedal2 comes from slot 9 and rlMedal from slot 4, so a reordering here must be
   * mirrored there.
   */
  public DeviceK3MedalTwoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCustomsPass, ImageView ivMedal, ImageView ivMedal2,
      RelativeLayout rlMedal, RelativeLayout rlMedal2, RoundTextView tvMedalClassName,
      TextView tvMedalCollectInfo, TextView tvMedalName, TextView tvMedalName2,
      RoundTextView tvUsed, RoundTextView tvUsed2) {
    // _localFieldCount is forwarded unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCustomsPass = ivCustomsPass;
    this.ivMedal = ivMedal;
    this.ivMedal2 = ivMedal2;
    this.rlMedal = rlMedal;
    this.rlMedal2 = rlMedal2;
    this.tvMedalClassName = tvMedalClassName;
    this.tvMedalCollectInfo = tvMedalCollectInfo;
    this.tvMedalName = tvMedalName;
    this.tvMedalName2 = tvMedalName2;
    this.tvUsed = tvUsed;
    this.tvUsed2 = tvUsed2;
  }

  /**
   * attachToRoot is passed through, so with true and a non-null root the inflated layout is added
   * to root.
   */
  @NonNull
  public static DeviceK3MedalTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Loads the data binding mapper before inflating.
    // A null component means no custom binding component is supplied for this inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * null resolves to the Object-component overload, so inflateInternal gets a null parent and
   * attachToRoot false.
   */
  @NonNull
  public static DeviceK3MedalTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Loads the data binding mapper before inflating.
    // With no parent, the returned root has no parent layout params until it is attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DeviceK3MedalTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for
    // R.layout.device_k3_medal_two_item.
    return (DeviceK3MedalTwoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_k3_medal_two_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceK3MedalTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DeviceK3MedalTwoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_k3_medal_two_item, null, false, component);
  }

  /**
   * Delegates to the two-argument bind with a null component.
   */
  public static DeviceK3MedalTwoItemBinding bind(@NonNull View view) {
    // Loads the data binding mapper before binding.
    return bind(view, null);
  }

  @Deprecated
  public static DeviceK3MedalTwoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for this layout id.
    return (DeviceK3MedalTwoItemBinding)bind(component, view, R.layout.device_k3_medal_two_item);
  }
}
