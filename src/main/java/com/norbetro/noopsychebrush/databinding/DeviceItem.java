/*
 * Holds the view references and bindable state for one device card inflated from
 * R.layout.device_item. The constructor receives views that were already located and keeps them in
 * final fields, so callers reach each view directly instead of searching the tree. Six bindable
 * values (battery level, the bound label entity, the device protocol, the connected and unbound
 * flags, and days used) live in protected fields. A concrete subclass supplies the setters, and
 * the getters here only read those fields back. Static inflate and bind methods create or attach
 * an instance and fill in the default binding component when none is passed.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.db.entity.user.BindLabelEntity;
import com.torremex.library.widget.round.RoundImageView;
import com.torremex.library.widget.round.RoundLinearLayout;
import com.torremex.library.widget.round.RoundTextView;
import com.norbetro.noopsychebrush.R;

import device.DeviceProtocol;

/**
 * Abstract, so instances come from a subclass that implements the six setters; the inflate and
 * bind factories below return that subclass typed as DeviceItem.
 */
public abstract class DeviceItem extends ViewDataBinding {

  @NonNull
  public final ImageView ivAddDevice;

  @NonNull
  public final RoundImageView ivBluetooth;

  @NonNull
  public final RoundImageView ivBluetoothWifi;

  @NonNull
  public final ImageView ivBrush;

  @NonNull
  public final RelativeLayout ivBrushHead;

  @NonNull
  public final RoundLinearLayout layout1;

  @NonNull
  public final RelativeLayout llBattery;

  @NonNull
  public final ProgressBar progressBattery;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBatteryText;

  @NonNull
  public final TextView tvDeviceUnbound;

  @NonNull
  public final RoundTextView tvReplaceDevice;

  @NonNull
  public final RoundTextView tvToConnect;

  @NonNull
  public final RoundImageView tvToHeader;

  @NonNull
  public final TextView tvUsedDays;

  @NonNull
  public final TextView tvUsedText;

  @NonNull
  public final RoundTextView tvUserTag;

  /**
   * Boxed Integer and Boolean fields start out null until a setter stores a value, so callers that
   * unbox a getter result must check for null first.
   */
  @Bindable
  protected Integer mBatteryValue;

  @Bindable
  protected BindLabelEntity mDevice;

  @Bindable
  protected DeviceProtocol mFunctionType;

  @Bindable
  protected Boolean mIsConnected;

  @Bindable
  protected Boolean mIsUnbound;

  @Bindable
  protected Integer mUsedDays;

  /**
   * Each view argument goes into the field of the same name, so a subclass must pass them in this
   * exact order. _localFieldCount is handed to ViewDataBinding as the number of observable fields
   * the binding tracks.
   */
  public DeviceItem(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull ImageView ivAddDevice, @NonNull RoundImageView ivBluetooth,
      @NonNull RoundImageView ivBluetoothWifi, @NonNull ImageView ivBrush,
      @NonNull RelativeLayout ivBrushHead, @NonNull RoundLinearLayout layout1,
      @NonNull RelativeLayout llBattery, @NonNull ProgressBar progressBattery,
      @NonNull TextView tvBattery, @NonNull TextView tvBatteryText,
      @NonNull TextView tvDeviceUnbound, @NonNull RoundTextView tvReplaceDevice,
      @NonNull RoundTextView tvToConnect, @NonNull RoundImageView tvToHeader,
      @NonNull TextView tvUsedDays, @NonNull TextView tvUsedText,
      @NonNull RoundTextView tvUserTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddDevice = ivAddDevice;
    this.ivBluetooth = ivBluetooth;
    this.ivBluetoothWifi = ivBluetoothWifi;
    this.ivBrush = ivBrush;
    this.ivBrushHead = ivBrushHead;
    this.layout1 = layout1;
    this.llBattery = llBattery;
    this.progressBattery = progressBattery;
    this.tvBattery = tvBattery;
    this.tvBatteryText = tvBatteryText;
    this.tvDeviceUnbound = tvDeviceUnbound;
    this.tvReplaceDevice = tvReplaceDevice;
    this.tvToConnect = tvToConnect;
    this.tvToHeader = tvToHeader;
    this.tvUsedDays = tvUsedDays;
    this.tvUsedText = tvUsedText;
    this.tvUserTag = tvUserTag;
  }

  /**
   * Only declared here. getBatteryValue returns whatever the implementing subclass last stored in
   * mBatteryValue, or null before any call.
   */
  public abstract void setBatteryValue(@Nullable Integer batteryValue);

  @Nullable
  public Integer getBatteryValue() {
    return mBatteryValue;
  }

  /**
   * Same contract as the other setters: the subclass writes mDevice, and getDevice just returns
   * it.
   */
  public abstract void setDevice(@Nullable BindLabelEntity device);

  @Nullable
  public BindLabelEntity getDevice() {
    return mDevice;
  }

  public abstract void setFunctionType(@Nullable DeviceProtocol functionType);

  @Nullable
  public DeviceProtocol getFunctionType() {
    return mFunctionType;
  }

  public abstract void setIsConnected(@Nullable Boolean isConnected);

  @Nullable
  public Boolean getIsConnected() {
    return mIsConnected;
  }

  public abstract void setIsUnbound(@Nullable Boolean isUnbound);

  @Nullable
  public Boolean getIsUnbound() {
    return mIsUnbound;
  }

  public abstract void setUsedDays(@Nullable Integer usedDays);

  @Nullable
  public Integer getUsedDays() {
    return mUsedDays;
  }

  /**
   * Uses the default component from DataBindingUtil rather than null, so any component registered
   * there is applied to the new binding.
   */
  @NonNull
  public static DeviceItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout params, and the caller must add the returned view itself.
   */
  @Deprecated
  @NonNull
  public static DeviceItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceItem>inflateInternal(inflater, R.layout.device_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceItem inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no layout params until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceItem inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<DeviceItem>inflateInternal(inflater, R.layout.device_item, null, false, component);
  }

  /**
   * Same as bind(view, DataBindingUtil.getDefaultComponent()), which uses the default binding component.
   */
  public static DeviceItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceItem bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.device_item; a view from another layout
    // yields a binding of a different type.
    return (DeviceItem)bind(component, view, R.layout.device_item);
  }
}
