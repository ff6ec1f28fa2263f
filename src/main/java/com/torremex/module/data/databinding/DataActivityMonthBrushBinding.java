/*
 * Binding for the month-brush report layout. It holds final references to the layout's id'd views,
 * including a horizontal calendar, two MonthDataChart charts, a DentalCastRegionView, two image
 * buttons and a group of text views, along with a nullable MonthBrushViewModel. The static inflate
 * and bind factories add a null component where needed and then delegate to ViewDataBinding with
 * data_activity_month_brush. The concrete subclass supplies setViewModel.
 */
package com.torremex.module.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.dentalcast.DentalCastRegionView;
import com.norbetro.noopsychebrush.R;
import com.torremex.module.data.widget.calendar.TorremexHorizontalCalendar;
import com.torremex.module.data.widget.chart.MonthDataChart;

import monthbrush.MonthBrushViewModel;

public abstract class DataActivityMonthBrushBinding extends ViewDataBinding {
  @NonNull
  public final TorremexHorizontalCalendar calendar;

  /**
   * chartClean and chartDuration share a type, so only the constructor's parameter order tells
   * them apart.
   */
  @NonNull
  public final MonthDataChart chartClean;

  @NonNull
  public final MonthDataChart chartDuration;

  @NonNull
  public final DentalCastRegionView dentalCast8;

  @NonNull
  public final ImageButton imageLastYear;

  @NonNull
  public final ImageButton imageNextYear;

  @NonNull
  public final LinearLayout layoutSign;

  /**
   * The twelve text views below are all TextView, so a swapped constructor argument would silently
   * place a value in the wrong field.
   */
  @NonNull
  public final TextView tvAverageCleanSuggess;

  @NonNull
  public final TextView tvAverageTimelongSuggess;

  @NonNull
  public final TextView tvDataMonthCleanDays;

  @NonNull
  public final TextView tvDataMonthDurationDays;

  @NonNull
  public final TextView tvDataMonthLowestClean;

  @NonNull
  public final TextView tvDataMonthLowestDuration;

  @NonNull
  public final TextView tvDentalCastDescribe;

  @NonNull
  public final TextView tvMonthAverageClean;

  @NonNull
  public final TextView tvMonthAverageDuration;

  @NonNull
  public final TextView tvReportDate;

  /**
   * Left for the subclass's setViewModel to write; getViewModel returns it as it is, so it is null
   * until a model is set.
   */
  public MonthBrushViewModel mViewModel;

  /**
   * Only stores the views it is given. The caller must supply them in exactly this order, since
   * the charts, the buttons and the many text views each share a type.
   */
  public DataActivityMonthBrushBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TorremexHorizontalCalendar calendar, MonthDataChart chartClean,
      MonthDataChart chartDuration, DentalCastRegionView dentalCast8, ImageButton imageLastYear,
      ImageButton imageNextYear, LinearLayout layoutSign, TextView tvAverageCleanSuggess,
      TextView tvAverageTimelongSuggess, TextView tvDataMonthCleanDays,
      TextView tvDataMonthDurationDays, TextView tvDataMonthLowestClean,
      TextView tvDataMonthLowestDuration, TextView tvDentalCastDescribe,
      TextView tvMonthAverageClean, TextView tvMonthAverageDuration, TextView tvReportDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.chartClean = chartClean;
    this.chartDuration = chartDuration;
    this.dentalCast8 = dentalCast8;
    this.imageLastYear = imageLastYear;
    this.imageNextYear = imageNextYear;
    this.layoutSign = layoutSign;
    this.tvAverageCleanSuggess = tvAverageCleanSuggess;
    this.tvAverageTimelongSuggess = tvAverageTimelongSuggess;
    this.tvDataMonthCleanDays = tvDataMonthCleanDays;
    this.tvDataMonthDurationDays = tvDataMonthDurationDays;
    this.tvDataMonthLowestClean = tvDataMonthLowestClean;
    this.tvDataMonthLowestDuration = tvDataMonthLowestDuration;
    this.tvDentalCastDescribe = tvDentalCastDescribe;
    this.tvMonthAverageClean = tvMonthAverageClean;
    this.tvMonthAverageDuration = tvMonthAverageDuration;
    this.tvReportDate = tvReportDate;
  }

  /**
   * Declared without a body; the concrete subclass decides how the model is stored and applied to
   * the views.
   */
  public abstract void setViewModel(@Nullable MonthBrushViewModel viewModel);

  @Nullable
  public MonthBrushViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DataActivityMonthBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DataActivityMonthBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates data_activity_month_brush under the given parent; attachToRoot has the same meaning
    // as in LayoutInflater.
    return ViewDataBinding.<DataActivityMonthBrushBinding>inflateInternal(inflater, R.layout.data_activity_month_brush, root, attachToRoot, component);
  }

  @NonNull
  public static DataActivityMonthBrushBinding inflate(@NonNull LayoutInflater inflater) {
    // The null second argument selects the (inflater, Object) overload, so the view has no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DataActivityMonthBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, no parent layout params are applied to the root.
    return ViewDataBinding.<DataActivityMonthBrushBinding>inflateInternal(inflater, R.layout.data_activity_month_brush, null, false, component);
  }

  @NonNull
  public static DataActivityMonthBrushBinding bind(@NonNull View view) {
    // Same as the two-argument bind with a null component.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static DataActivityMonthBrushBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the month-brush layout.
    return (DataActivityMonthBrushBinding)bind(component, view, R.layout.data_activity_month_brush);
  }
}
