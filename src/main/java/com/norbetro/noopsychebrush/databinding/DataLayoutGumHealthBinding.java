/*
 * Exposes the views of the gum health layout as typed final fields and supplies static factories
 * that inflate or bind that layout. Every inflate overload funnels into the four-argument form,
 * which hands the layout id to ViewDataBinding.inflateInternal. Both bind overloads go through
 * ViewDataBinding.bind with the same id, so the concrete DataLayoutGumHealthBindingImpl that fills
 * the fields is created through the binding mapper rather than here. The fields are set once in
 * the constructor and are final, so they never point at other views afterwards.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.chart.PressureLineChart;
import com.torremex.library.widget.progress.CircleProgressBar;
import com.torremex.library.widget.round.RoundLinearLayout;
import com.norbetro.noopsychebrush.R;

public abstract class DataLayoutGumHealthBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final ImageView ivOverPullHair;

  /**
   * A nested binding for the doctor guidance layout included in this one, not a plain View; its
   * own fields reach the views inside the include.
   */
  @NonNull
  public final DataLayoutDoctorGuidanceBinding layoutDoctorGuidance;

  @NonNull
  public final RoundLinearLayout llRoot;

  @NonNull
  public final PressureLineChart pressureLineChart;

  @NonNull
  public final TextView tvGumIndexTip;

  @NonNull
  public final TextView tvOverPressureValue;

  @NonNull
  public final TextView tvOverPulling;

  @NonNull
  public final TextView tvProgressValue;

  /**
   * Parameter order is the contract with the subclass, which passes each view by position;
   * _localFieldCount is forwarded so the base class can size its table of observed fields.
   */
  public DataLayoutGumHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressBar circleProgressBar, ImageView ivOverPullHair,
      DataLayoutDoctorGuidanceBinding layoutDoctorGuidance, RoundLinearLayout llRoot,
      PressureLineChart pressureLineChart, TextView tvGumIndexTip, TextView tvOverPressureValue,
      TextView tvOverPulling, TextView tvProgressValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgressBar = circleProgressBar;
    this.ivOverPullHair = ivOverPullHair;
    this.layoutDoctorGuidance = layoutDoctorGuidance;
    this.llRoot = llRoot;
    this.pressureLineChart = pressureLineChart;
    this.tvGumIndexTip = tvGumIndexTip;
    this.tvOverPressureValue = tvOverPressureValue;
    this.tvOverPulling = tvOverPulling;
    this.tvProgressValue = tvProgressValue;
  }

  @NonNull
  public static DataLayoutGumHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialized
    // Passes no binding component, so the default one applies.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DataLayoutGumHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Trace for inflate(inflater): component is null, then parent is null and attachToParent is
    // false, so the returned root has no parent and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static DataLayoutGumHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static DataLayoutGumHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DataLayoutGumHealthBinding>inflateInternal(inflater, R.layout.data_layout_gum_health, parent, attachToParent, component);
  }

  @NonNull
  public static DataLayoutGumHealthBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DataLayoutGumHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this type for data_layout_gum_health; the view
    // passed in is expected to be the root of that layout.
    return (DataLayoutGumHealthBinding)bind(component, view, R.layout.data_layout_gum_health);
  }
}
