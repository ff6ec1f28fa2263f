/*
 * Typed binding base for the device_main_list layout. The inflate and bind overloads resolve to
 * that layout id, and the constructor stores 14 view references, among them a ViewPager. The class
 * also carries one variable, a DeviceListViewModel. Subclasses must implement setViewModel;
 * getViewModel only reads mViewModel, so what happens to the model depends on that implementation.
 */
package com.torremex.module.device.databinding;

import com.norbetro.noopsychebrush.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;


import viewmodel.DeviceListViewModel;

public abstract class DeviceListPage extends ViewDataBinding {
  /**
   * The optional component and attach flag go straight to inflateInternal. With the flag false,
   * the parent only lends layout params.
   */
  @Deprecated
  public static DeviceListPage inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    return ViewDataBinding.<DeviceListPage>inflateInternal(paramLayoutInflater, R.layout.device_main_list, paramViewGroup, paramBoolean, paramObject);
  }

  @Deprecated
  public static DeviceListPage inflate(LayoutInflater paramLayoutInflater, Object paramObject) {
    return ViewDataBinding.<DeviceListPage>inflateInternal(paramLayoutInflater, R.layout.device_main_list, null, false, paramObject);
  }

  public static DeviceListPage inflate(LayoutInflater paramLayoutInflater) {
    return inflate(paramLayoutInflater, null);
  }

  public static DeviceListPage inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }

  /**
   * ViewDataBinding.bind returns the binding for this view and layout id. The cast expects that
   * binding to extend DeviceListPage.
   */
  @Deprecated
  public static DeviceListPage bind(View paramView, Object paramObject) {
    return (DeviceListPage) ViewDataBinding.bind(paramObject, paramView, R.layout.device_main_list);
  }

  public static DeviceListPage bind(View paramView) {
    return bind(paramView, null);
  }

  public final ImageView ivImageHead;

  public final ImageView ivImageScheme;

  public final ImageView ivJiantouHead;

  public final ImageView ivJiantouScheme;

  public final LinearLayout layoutAddDevice;

  public final RelativeLayout layoutFaq;

  public final RelativeLayout layoutHomeHead;

  public final RelativeLayout layoutPlan;

  public final RelativeLayout layoutPlanBrushHead;

  public final LinearLayout layoutPoints;

  public final RelativeLayout layoutUnBind;

  /**
   * Not set by the constructor, so it stays null until something assigns it, and getViewModel
   * returns null before then.
   */
  public DeviceListViewModel mViewModel;

  public final TextView tvHomeHeadData;

  public final TextView tvHomeSchemeData;

  public final ViewPager vpDevices;

  /**
   * Arguments are positional by type. The two LinearLayouts go to layoutAddDevice and then
   * layoutPoints. The five RelativeLayouts go to layoutFaq, layoutHomeHead, layoutPlan,
   * layoutPlanBrushHead and layoutUnBind, in that order.
   */
  public DeviceListPage(Object paramObject, View paramView, int paramInt, ImageView paramImageView1, ImageView paramImageView2, ImageView paramImageView3, ImageView paramImageView4, LinearLayout paramLinearLayout1, RelativeLayout paramRelativeLayout1, RelativeLayout paramRelativeLayout2, RelativeLayout paramRelativeLayout3, RelativeLayout paramRelativeLayout4, LinearLayout paramLinearLayout2, RelativeLayout paramRelativeLayout5, TextView paramTextView1, TextView paramTextView2, ViewPager paramViewPager) {
    super(paramObject, paramView, paramInt);
    this.ivImageHead = paramImageView1;
    this.ivImageScheme = paramImageView2;
    this.ivJiantouHead = paramImageView3;
    this.ivJiantouScheme = paramImageView4;
    this.layoutAddDevice = paramLinearLayout1;
    this.layoutFaq = paramRelativeLayout1;
    this.layoutHomeHead = paramRelativeLayout2;
    this.layoutPlan = paramRelativeLayout3;
    this.layoutPlanBrushHead = paramRelativeLayout4;
    this.layoutPoints = paramLinearLayout2;
    this.layoutUnBind = paramRelativeLayout5;
    this.tvHomeHeadData = paramTextView1;
    this.tvHomeSchemeData = paramTextView2;
    this.vpDevices = paramViewPager;
  }

  public DeviceListViewModel getViewModel() {
    return this.mViewModel;
  }

  /**
   * Left abstract, so the concrete binding supplies both how the model is stored and any rebinding
   * it triggers.
   */
  public abstract void setViewModel(DeviceListViewModel paramDeviceListViewModel);
}
