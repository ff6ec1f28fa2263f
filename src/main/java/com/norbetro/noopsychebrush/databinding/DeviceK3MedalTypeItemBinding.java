/*
 * Holds the two views of the device_k3_medal_type_item layout together with one bindable Boolean,
 * isChecked, that drives the ivChecked image. Static factories inflate or bind the layout through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind. Callers set isChecked through
 * setIsChecked or setVariable. The subclass records the change and schedules a rebind, which
 * updates ivChecked. getIsChecked reads the stored value back.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import com.norbetro.noopsychebrush.R;


public abstract class DeviceK3MedalTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvMedalName;

  /**
   * Nullable Boolean that starts as null; the subclass unboxes it with safeUnbox, so null is shown
   * the same as false.
   */
  @Bindable
  protected Boolean mIsChecked;

  /**
   * Arguments are the views from slots 1 and 2 of the subclass's mapped array.
   */
  public DeviceK3MedalTypeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChecked, TextView tvMedalName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.tvMedalName = tvMedalName;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x1, notifies property 18 and requests a rebind.
   */
  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    // Returns the last value stored by setIsChecked, or null if it was never called.
    return mIsChecked;
  }

  /**
   * attachToRoot is passed through, so with true and a non-null root the inflated layout is added
   * to root.
   */
  @NonNull
  public static DeviceK3MedalTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Loads the data binding mapper before inflating.
    // A null component means no custom binding component is supplied for this inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * null selects the Object-component overload, giving a null parent and attachToRoot false.
   */
  @NonNull
  public static DeviceK3MedalTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Loads the data binding mapper before inflating.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DeviceK3MedalTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building the binding registered for
    // R.layout.device_k3_medal_type_item.
    return (DeviceK3MedalTypeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_k3_medal_type_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceK3MedalTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DeviceK3MedalTypeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_k3_medal_type_item, null, false, component);
  }

  public static DeviceK3MedalTypeItemBinding bind(@NonNull View view) {
    // Loads the data binding mapper before binding.
    return bind(view, null);
  }

  @Deprecated
  public static DeviceK3MedalTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for this layout id.
    return (DeviceK3MedalTypeItemBinding)bind(component, view, R.layout.device_k3_medal_type_item);
  }
}
