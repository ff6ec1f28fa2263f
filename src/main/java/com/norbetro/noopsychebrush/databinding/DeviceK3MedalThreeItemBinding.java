/*
 * Holds references to the five views of the device_k3_medal_three_item layout, including a
 * CheckBox and a RecyclerView, and provides static factories that create them. The inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout id, and the bind overloads end
 * in ViewDataBinding.bind. Either way, the concrete subclass for the layout is returned and cast
 * to this type. The binding declares no variables, so callers work directly with the public
 * fields.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.widget.round.RoundTextView;
import com.norbetro.noopsychebrush.R;

public abstract class DeviceK3MedalThreeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCustomsPass;

  @NonNull
  public final CheckBox ivOpenClose;

  @NonNull
  public final RecyclerView listMedals;

  @NonNull
  public final RoundTextView tvMedalClassName;

  @NonNull
  public final TextView tvMedalCollectInfo;

  /**
   * Parameters come in alphabetical order, and the subclass maps them from slots out of order; for
   * example, ivOpenClose comes from slot 5 and listMedals from slot 4.
   */
  public DeviceK3MedalThreeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCustomsPass, CheckBox ivOpenClose, RecyclerView listMedals,
      RoundTextView tvMedalClassName, TextView tvMedalCollectInfo) {
    // _localFieldCount is forwarded as given, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCustomsPass = ivCustomsPass;
    this.ivOpenClose = ivOpenClose;
    this.listMedals = listMedals;
    this.tvMedalClassName = tvMedalClassName;
    this.tvMedalCollectInfo = tvMedalCollectInfo;
  }

  /**
   * attachToRoot is passed through, so with true and a non-null root the inflated layout is added
   * to root.
   */
  @NonNull
  public static DeviceK3MedalThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Loads the data binding mapper before inflating.
    // A null component means no custom binding component is supplied for this inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * null selects the Object-component overload, giving inflateInternal a null parent and
   * attachToRoot false.
   */
  @NonNull
  public static DeviceK3MedalThreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Loads the data binding mapper before inflating.
    // With no parent, the returned root has no parent layout params until it is attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DeviceK3MedalThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building the binding registered for
    // R.layout.device_k3_medal_three_item.
    return (DeviceK3MedalThreeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_k3_medal_three_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceK3MedalThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DeviceK3MedalThreeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_k3_medal_three_item, null, false, component);
  }

  /**
   * Delegates to the two-argument bind with a null component.
   */
  public static DeviceK3MedalThreeItemBinding bind(@NonNull View view) {
    // Loads the data binding mapper before binding.
    return bind(view, null);
  }

  @Deprecated
  public static DeviceK3MedalThreeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for this layout id.
    return (DeviceK3MedalThreeItemBinding)bind(component, view, R.layout.device_k3_medal_three_item);
  }
}
