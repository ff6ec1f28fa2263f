/*
 * Typed binding base for the device_ledimg_item layout, exposing its root RelativeLayout and the
 * LedView inside it. The inflate and bind overloads all resolve to that layout id, and the
 * no-component forms pass null.
 */
package com.torremex.module.device.databinding;

import com.norbetro.noopsychebrush.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.led.LedView;

public abstract class DeviceLedimgItemBinding extends ViewDataBinding {
  /**
   * With the boolean true, the inflated root is added to the parent; with false, the parent only
   * supplies layout params.
   */
  @Deprecated
  public static DeviceLedimgItemBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    return ViewDataBinding.<DeviceLedimgItemBinding>inflateInternal(paramLayoutInflater, R.layout.device_ledimg_item, paramViewGroup, paramBoolean, paramObject);
  }

  @Deprecated
  public static DeviceLedimgItemBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject) {
    return ViewDataBinding.<DeviceLedimgItemBinding>inflateInternal(paramLayoutInflater, R.layout.device_ledimg_item, null, false, paramObject);
  }

  public static DeviceLedimgItemBinding inflate(LayoutInflater paramLayoutInflater) {
    return inflate(paramLayoutInflater, null);
  }

  public static DeviceLedimgItemBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }

  /**
   * The cast holds only if the view's binding is a DeviceLedimgItemBinding.
   */
  @Deprecated
  public static DeviceLedimgItemBinding bind(View paramView, Object paramObject) {
    return (DeviceLedimgItemBinding) ViewDataBinding.bind(paramObject, paramView, R.layout.device_ledimg_item);
  }

  public static DeviceLedimgItemBinding bind(View paramView) {
    return bind(paramView, null);
  }

  public final RelativeLayout layoutRoot;

  public final LedView ledView;

  /**
   * The root layout comes before the LedView, matching slot 0 then slot 1 as the subclass passes
   * them.
   */
  public DeviceLedimgItemBinding(Object paramObject, View paramView, int paramInt, RelativeLayout paramRelativeLayout, LedView paramLedView) {
    super(paramObject, paramView, paramInt);
    this.layoutRoot = paramRelativeLayout;
    this.ledView = paramLedView;
  }
}
