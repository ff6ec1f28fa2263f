/*
 * Declares the views of the data_report_activity layout plus a slot for a DataReportViewModel, and
 * offers factories to inflate that layout or bind an existing root. Fifteen fields hold the views;
 * toolbar is the binding of an included layout, not a view. Overloads without a component use
 * DataBindingUtil's default component and forward to deprecated ones, which pass the layout id to
 * ViewDataBinding to obtain the concrete binding. The view model is handed in through the abstract
 * setViewModel and read back through getViewModel.
 */
package com.torremex.module.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.data.CircleProgressView;
import com.torremex.library.widget.data.HorizontalProgressView;
import com.torremex.library.widget.dentalcast.DentalCastRegionView;
import com.norbetro.noopsychebrush.R;

import viewmodel.DataReportViewModel;

public abstract class DataReportPage extends ViewDataBinding {
  @NonNull
  public final DentalCastRegionView dentalCast8;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutReportDentalCast;

  @NonNull
  public final CircleProgressView progressClear;

  @NonNull
  public final HorizontalProgressView progressHorizontalView;

  /**
   * A nested binding for an included layout; its own views are reached through it, not through
   * this class.
   */
  @NonNull
  public final BaseLayoutStatusTitleBinding toolbar;

  @NonNull
  public final TextView tvBrushDate;

  @NonNull
  public final TextView tvBrushSchemeName;

  @NonNull
  public final TextView tvBrushTime;

  @NonNull
  public final TextView tvCleanDescribe;

  @NonNull
  public final TextView tvDentalCastDescribe;

  @NonNull
  public final TextView tvRealityTime;

  @NonNull
  public final TextView tvSchemeDuration;

  @NonNull
  public final TextView tvTimeLongDescribe;

  @NonNull
  public final TextView tvValidTime;

  /**
   * Public and not final. Nothing here assigns it, so getViewModel returns null until something
   * stores a model in it.
   */
  public DataReportViewModel mViewModel;

  /**
   * Receives the fifteen views in field order from the concrete subclass. _localFieldCount tells
   * ViewDataBinding how many observed fields to track.
   */
  public DataReportPage(Object _bindingComponent, View _root, int _localFieldCount,
      DentalCastRegionView dentalCast8, ImageView ivIcon, LinearLayout layoutReportDentalCast,
      CircleProgressView progressClear, HorizontalProgressView progressHorizontalView,
      BaseLayoutStatusTitleBinding toolbar, TextView tvBrushDate, TextView tvBrushSchemeName,
      TextView tvBrushTime, TextView tvCleanDescribe, TextView tvDentalCastDescribe,
      TextView tvRealityTime, TextView tvSchemeDuration, TextView tvTimeLongDescribe,
      TextView tvValidTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dentalCast8 = dentalCast8;
    this.ivIcon = ivIcon;
    this.layoutReportDentalCast = layoutReportDentalCast;
    this.progressClear = progressClear;
    this.progressHorizontalView = progressHorizontalView;
    this.toolbar = toolbar;
    this.tvBrushDate = tvBrushDate;
    this.tvBrushSchemeName = tvBrushSchemeName;
    this.tvBrushTime = tvBrushTime;
    this.tvCleanDescribe = tvCleanDescribe;
    this.tvDentalCastDescribe = tvDentalCastDescribe;
    this.tvRealityTime = tvRealityTime;
    this.tvSchemeDuration = tvSchemeDuration;
    this.tvTimeLongDescribe = tvTimeLongDescribe;
    this.tvValidTime = tvValidTime;
  }

  /**
   * Left to the concrete binding; null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable DataReportViewModel viewModel);

  /**
   * Returns the field as it stands, with no fallback when it is null.
   */
  @Nullable
  public DataReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DataReportPage inflate(@NonNull LayoutInflater inflater) {
    // loads DataBindingUtil; the default component is null
    // Inflates with no parent and attachToRoot false. The caller must place the root view, for
    // example as the content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataReportPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates R.layout.data_report_activity, the layout id every factory in this class uses.
    return ViewDataBinding.<DataReportPage>inflateInternal(inflater, R.layout.data_report_activity, null, false, component);
  }

  @NonNull
  public static DataReportPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // loads DataBindingUtil; the default component is null
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataReportPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated view joins root. With false,
    // root only shapes the layout params.
    return ViewDataBinding.<DataReportPage>inflateInternal(inflater, R.layout.data_report_activity, root, attachToRoot, component);
  }

  public static DataReportPage bind(@NonNull View view) {
    // loads DataBindingUtil; the default component is null
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataReportPage bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for the root of an inflated data_report_activity layout, because the layout id
    // decides which binding is built for the view.
    return (DataReportPage)bind(component, view, R.layout.data_report_activity);
  }
}
