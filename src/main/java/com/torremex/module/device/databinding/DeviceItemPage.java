/*
 * Declares the typed view-binding base for the device_fragment_item layout. Each static inflate or
 * bind overload ends in a ViewDataBinding call that builds or attaches a binding for that one
 * layout id. A concrete subclass feeds the found views into the constructor, which stores 21 view
 * references as public final fields. They form two parallel groups whose names differ by a
 * trailing 2, plus battery, OTA and add-device views. The class holds no binding variables, so
 * callers read or change the views directly.
 */
package com.torremex.module.device.databinding;

import com.norbetro.noopsychebrush.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class DeviceItemPage extends ViewDataBinding {
  /**
   * Passes the optional DataBindingComponent through to inflateInternal. When the boolean is true,
   * the inflated view is attached to the given parent; otherwise the parent only supplies layout
   * params.
   */
  @Deprecated
  public static DeviceItemPage inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    return ViewDataBinding.<DeviceItemPage>inflateInternal(paramLayoutInflater, R.layout.device_fragment_item, paramViewGroup, paramBoolean, paramObject);
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout params are not
   * resolved against any container.
   */
  @Deprecated
  public static DeviceItemPage inflate(LayoutInflater paramLayoutInflater, Object paramObject) {
    return ViewDataBinding.<DeviceItemPage>inflateInternal(paramLayoutInflater, R.layout.device_fragment_item, null, false, paramObject);
  }

  public static DeviceItemPage inflate(LayoutInflater paramLayoutInflater) {
    return inflate(paramLayoutInflater, null);
  }

  public static DeviceItemPage inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }

  /**
   * ViewDataBinding.bind returns the binding for this view and layout id. The cast assumes that
   * binding is a DeviceItemPage.
   */
  @Deprecated
  public static DeviceItemPage bind(View paramView, Object paramObject) {
    return (DeviceItemPage) ViewDataBinding.bind(paramObject, paramView, R.layout.device_fragment_item);
  }

  public static DeviceItemPage bind(View paramView) {
    return bind(paramView, null);
  }

  public final ImageView imageBluetooth;

  public final ImageView imageBluetooth2;

  public final ImageView imageDevice;

  public final ImageView imageDevice2;

  public final RelativeLayout ivBattery;

  public final RelativeLayout layoutAddDevice;

  public final ImageView layoutAddDeviceImage;

  public final LinearLayout layoutBatteryInfo;

  public final RelativeLayout layoutDeviceImage;

  public final RelativeLayout layoutDeviceImage2;

  public final RelativeLayout layoutHaveDevice;

  public final RelativeLayout layoutHaveDevice2;

  public final LinearLayout layoutOta;

  public final ProgressBar progressBattery;

  public final TextView tvBattery;

  public final TextView tvChangeDevice;

  public final TextView tvChangeDevice2;

  public final TextView tvConnectState;

  public final TextView tvConnectState2;

  public final TextView tvDeviceName;

  public final TextView tvDeviceName2;

  /**
   * Arguments are positional. The four ImageViews map in order to imageBluetooth, imageBluetooth2,
   * imageDevice and imageDevice2, so swapping two views of the same type still compiles but wires
   * the wrong widget. paramInt goes to ViewDataBinding as the count of observed local fields.
   */
  public DeviceItemPage(Object paramObject, View paramView, int paramInt, ImageView paramImageView1, ImageView paramImageView2, ImageView paramImageView3, ImageView paramImageView4, RelativeLayout paramRelativeLayout1, RelativeLayout paramRelativeLayout2, ImageView paramImageView5, LinearLayout paramLinearLayout1, RelativeLayout paramRelativeLayout3, RelativeLayout paramRelativeLayout4, RelativeLayout paramRelativeLayout5, RelativeLayout paramRelativeLayout6, LinearLayout paramLinearLayout2, ProgressBar paramProgressBar, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, TextView paramTextView7) {
    super(paramObject, paramView, paramInt);
    this.imageBluetooth = paramImageView1;
    this.imageBluetooth2 = paramImageView2;
    this.imageDevice = paramImageView3;
    this.imageDevice2 = paramImageView4;
    this.ivBattery = paramRelativeLayout1;
    this.layoutAddDevice = paramRelativeLayout2;
    this.layoutAddDeviceImage = paramImageView5;
    this.layoutBatteryInfo = paramLinearLayout1;
    this.layoutDeviceImage = paramRelativeLayout3;
    this.layoutDeviceImage2 = paramRelativeLayout4;
    this.layoutHaveDevice = paramRelativeLayout5;
    this.layoutHaveDevice2 = paramRelativeLayout6;
    this.layoutOta = paramLinearLayout2;
    this.progressBattery = paramProgressBar;
    this.tvBattery = paramTextView1;
    this.tvChangeDevice = paramTextView2;
    this.tvChangeDevice2 = paramTextView3;
    this.tvConnectState = paramTextView4;
    this.tvConnectState2 = paramTextView5;
    this.tvDeviceName = paramTextView6;
    this.tvDeviceName2 = paramTextView7;
  }
}
