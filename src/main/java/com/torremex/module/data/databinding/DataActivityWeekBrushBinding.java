/*
 * Declares the week brushing screen's binding. It holds typed references to 18 views in
 * data_activity_week_brush, among them a calendar, a dental-cast region view and a week chart,
 * plus the view model field. The static inflate and bind methods end in
 * ViewDataBinding.inflateInternal or bind with that layout id. The subclass passes the views to
 * the constructor and implements setViewModel, which must store into mViewModel.
 */
package com.torremex.module.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.torremex.library.widget.dentalcast.DentalCastRegionView;
import com.norbetro.noopsychebrush.R;
import com.torremex.module.data.widget.chart.WeekDataChart;

import weekbrush.WeekBrushViewModel;

public abstract class DataActivityWeekBrushBinding extends ViewDataBinding {
  /**
   * Public and mutable; only the subclass's setViewModel is shown writing it, and getViewModel
   * returns it unchanged, null until set.
   */
  public WeekBrushViewModel mViewModel;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final DentalCastRegionView dentalCast8;

  @NonNull
  public final LinearLayout layoutSign;

  @NonNull
  public final RelativeLayout layoutWeekClean;

  @NonNull
  public final View point1;

  @NonNull
  public final View point2;

  @NonNull
  public final TextView tvAverageCleanSuggess;

  @NonNull
  public final TextView tvAverageTimelongSuggess;

  @NonNull
  public final TextView tvData1;

  @NonNull
  public final TextView tvData2;

  @NonNull
  public final TextView tvDataWeekActualDuration;

  @NonNull
  public final TextView tvDataWeekValidDuration;

  @NonNull
  public final TextView tvDentalCastDescribe;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeekActualDuration;

  @NonNull
  public final TextView tvWeekClean;

  @NonNull
  public final TextView tvWeekValidDuration;

  @NonNull
  public final WeekDataChart wdcWeekClean;

  /**
   * Parameters are in alphabetical field order. The subclass must pass each view in exactly this
   * order, because several share the TextView type and a mix-up would still compile.
   */
  public DataActivityWeekBrushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendar, DentalCastRegionView dentalCast8, LinearLayout layoutSign,
      RelativeLayout layoutWeekClean, View point1, View point2, TextView tvAverageCleanSuggess,
      TextView tvAverageTimelongSuggess, TextView tvData1, TextView tvData2,
      TextView tvDataWeekActualDuration, TextView tvDataWeekValidDuration,
      TextView tvDentalCastDescribe, TextView tvMonth, TextView tvWeekActualDuration,
      TextView tvWeekClean, TextView tvWeekValidDuration, WeekDataChart wdcWeekClean) {
    // _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.dentalCast8 = dentalCast8;
    this.layoutSign = layoutSign;
    this.layoutWeekClean = layoutWeekClean;
    this.point1 = point1;
    this.point2 = point2;
    this.tvAverageCleanSuggess = tvAverageCleanSuggess;
    this.tvAverageTimelongSuggess = tvAverageTimelongSuggess;
    this.tvData1 = tvData1;
    this.tvData2 = tvData2;
    this.tvDataWeekActualDuration = tvDataWeekActualDuration;
    this.tvDataWeekValidDuration = tvDataWeekValidDuration;
    this.tvDentalCastDescribe = tvDentalCastDescribe;
    this.tvMonth = tvMonth;
    this.tvWeekActualDuration = tvWeekActualDuration;
    this.tvWeekClean = tvWeekClean;
    this.tvWeekValidDuration = tvWeekValidDuration;
    this.wdcWeekClean = wdcWeekClean;
  }

  /**
   * After storing the value, the subclass sets its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable WeekBrushViewModel viewModel);

  @Nullable
  public WeekBrushViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DataActivityWeekBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes no binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DataActivityWeekBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates data_activity_week_brush into root, attaching it only if
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.data_activity_week_brush, root, attachToRoot, component);
  }

  @NonNull
  public static DataActivityWeekBrushBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload with a null component, giving an
    // unattached view with no parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DataActivityWeekBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.data_activity_week_brush, null, false, component);
  }

  public static DataActivityWeekBrushBinding bind(@NonNull View view) {
    // Uses no binding component.
    return bind(view, null);
  }

  @Deprecated
  public static DataActivityWeekBrushBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from data_activity_week_brush, the id passed
    // alongside it.
    return (DataActivityWeekBrushBinding)bind(component, view, R.layout.data_activity_week_brush);
  }
}
