/*
 * Gives typed access to the weekly trend report layout: a chart, two text views, the root layout
 * and three nested bindings for included layouts, plus a WeekTrendViewModel variable. setViewModel
 * is left to subclasses; the base only keeps the field and returns it from getViewModel. As in the
 * other bindings, the inflate overloads narrow to inflateInternal with data_report_week_trend, and
 * bind goes through ViewDataBinding.bind with that id.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.chart.SuperBarChart;
import com.torremex.library.widget.round.RoundLinearLayout;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.report.trend.WeekTrendViewModel;

public abstract class DataReportWeekTrendBinding extends ViewDataBinding {
  @NonNull
  public final DataLayoutDoctorGuidanceBinding layoutDoctorGuidance;

  @NonNull
  public final DataLayoutBrushDataTypeTrendBinding layoutTypeTrend;

  @NonNull
  public final RoundLinearLayout llRoot;

  @NonNull
  public final SuperBarChart superBarChart;

  /**
   * The toolbar is an included layout, so this is a binding from the library package, not a View.
   */
  @NonNull
  public final BaseLayoutStatusTitleBinding toolbar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  /**
   * Read by getViewModel; nothing in this class assigns it, so it holds null until it is assigned.
   */
  protected WeekTrendViewModel mViewModel;

  public DataReportWeekTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DataLayoutDoctorGuidanceBinding layoutDoctorGuidance,
      DataLayoutBrushDataTypeTrendBinding layoutTypeTrend, RoundLinearLayout llRoot,
      SuperBarChart superBarChart, BaseLayoutStatusTitleBinding toolbar, TextView tvTime,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDoctorGuidance = layoutDoctorGuidance;
    this.layoutTypeTrend = layoutTypeTrend;
    this.llRoot = llRoot;
    this.superBarChart = superBarChart;
    this.toolbar = toolbar;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  public abstract void setViewModel(@Nullable WeekTrendViewModel viewModel);

  /**
   * Returns the field as it stands, without triggering any binding.
   */
  @Nullable
  public WeekTrendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DataReportWeekTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialized
    // Passes no binding component, so the default applies.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DataReportWeekTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static DataReportWeekTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static DataReportWeekTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload reaches this line; for inflate(inflater) it runs with parent null,
    // attachToParent false and component null.
    return ViewDataBinding.<DataReportWeekTrendBinding>inflateInternal(inflater, R.layout.data_report_week_trend, parent, attachToParent, component);
  }

  @NonNull
  public static DataReportWeekTrendBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DataReportWeekTrendBinding bind(@NonNull View view, @Nullable Object component) {
    return (DataReportWeekTrendBinding)bind(component, view, R.layout.data_report_week_trend);
  }
}
