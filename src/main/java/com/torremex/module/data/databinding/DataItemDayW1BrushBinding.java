/*
 * Typed handle on the data_item_day_w1_brush layout, with factory methods that either inflate it
 * or bind a root that already exists. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that accept one.
 * Those pass R.layout.data_item_day_w1_brush to ViewDataBinding, which creates the concrete
 * binding and fills these fields.
 */
package com.torremex.module.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;
import com.torremex.module.data.widget.TorremexW1ProgressBar;

/**
 * Holds seven views from the data_item_day_w1_brush layout: an icon, two RelativeLayout sections,
 * two TorremexW1ProgressBar bars and two TextViews.
 */
public abstract class DataItemDayW1BrushBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageTimeicon;

  /**
   * One of the two RelativeLayout sections; each section has a progress bar field of its own.
   */
  @NonNull
  public final RelativeLayout layoutTimesData;

  @NonNull
  public final RelativeLayout layoutWaterData;

  /**
   * Custom progress bars from this module's widget package, one for times and one for water.
   */
  @NonNull
  public final TorremexW1ProgressBar progressTimes;

  @NonNull
  public final TorremexW1ProgressBar progressWater;

  @NonNull
  public final TextView tvBrushDate;

  @NonNull
  public final TextView tvPlanTitle;

  /**
   * The subclass passes the seven views in the order of these fields, already cast to their types.
   * _localFieldCount sizes ViewDataBinding's table of observed fields.
   */
  public DataItemDayW1BrushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageTimeicon, RelativeLayout layoutTimesData, RelativeLayout layoutWaterData,
      TorremexW1ProgressBar progressTimes, TorremexW1ProgressBar progressWater, TextView tvBrushDate,
      TextView tvPlanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTimeicon = imageTimeicon;
    this.layoutTimesData = layoutTimesData;
    this.layoutWaterData = layoutWaterData;
    this.progressTimes = progressTimes;
    this.progressWater = progressWater;
    this.tvBrushDate = tvBrushDate;
    this.tvPlanTitle = tvPlanTitle;
  }

  @NonNull
  public static DataItemDayW1BrushBinding inflate(@NonNull LayoutInflater inflater) {
    // loads DataBindingUtil; the default component is null
    // Inflates without a parent, so the caller attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataItemDayW1BrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root carries no parent layout params.
    return ViewDataBinding.<DataItemDayW1BrushBinding>inflateInternal(inflater, R.layout.data_item_day_w1_brush, null, false, component);
  }

  @NonNull
  public static DataItemDayW1BrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // loads DataBindingUtil; the default component is null
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataItemDayW1BrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. Otherwise
    // root only provides layout params.
    return ViewDataBinding.<DataItemDayW1BrushBinding>inflateInternal(inflater, R.layout.data_item_day_w1_brush, root, attachToRoot, component);
  }

  public static DataItemDayW1BrushBinding bind(@NonNull View view) {
    // loads DataBindingUtil; the default component is null
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataItemDayW1BrushBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated data_item_day_w1_brush layout. The layout id
    // selects which binding the data binding mapper builds.
    return (DataItemDayW1BrushBinding)bind(component, view, R.layout.data_item_day_w1_brush);
  }
}
