/*
 * Declares the typed view holder for the report_month_fragment layout. It holds four included
 * trend bindings, a clean bar chart and an average-clean text view, each kept in a non-null final
 * field that the constructor sets once. The static inflate overloads inflate that layout, and the
 * bind overloads attach to a view already inflated from it. The shorter overloads fill in the
 * library's default binding component and delegate to the component-taking ones, which are marked
 * deprecated. The class is abstract; the subclass finds the views and runs the rebinding.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.CleanBarChartView;
import com.norbetro.noopsychebrush.R;

public abstract class ReportMonthFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DataLayoutBrushDataTypeTrendBinding layoutCleanLiness;

  @NonNull
  public final DataLayoutBrushDataTypeTrendBinding layoutDuration;

  @NonNull
  public final DataLayoutBrushDataTypeTrendBinding layoutOverPressure;

  @NonNull
  public final DataLayoutBrushDataTypeTrendBinding layoutOverPulling;

  @NonNull
  public final CleanBarChartView monthCleanBar;

  @NonNull
  public final TextView tvAveClean;

  /**
   * _localFieldCount tells the base class how many observable local fields this binding tracks.
   * The subclass passes 4 and handles ids 0 to 3 in onFieldChange, so the two must stay in step.
   */
  public ReportMonthFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DataLayoutBrushDataTypeTrendBinding layoutCleanLiness,
      DataLayoutBrushDataTypeTrendBinding layoutDuration,
      DataLayoutBrushDataTypeTrendBinding layoutOverPressure,
      DataLayoutBrushDataTypeTrendBinding layoutOverPulling, CleanBarChartView monthCleanBar,
      TextView tvAveClean) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCleanLiness = layoutCleanLiness;
    this.layoutDuration = layoutDuration;
    this.layoutOverPressure = layoutOverPressure;
    this.layoutOverPulling = layoutOverPulling;
    this.monthCleanBar = monthCleanBar;
    this.tvAveClean = tvAveClean;
  }

  @NonNull
  public static ReportMonthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportMonthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportMonthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates report_month_fragment and returns the binding the library creates
    // for that layout, which is why the cast is needed.
    return (ReportMonthFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.report_month_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReportMonthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the tree detached, with no parent layout
    // parameters applied.
    return (ReportMonthFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.report_month_fragment, null, false, component);
  }

  public static ReportMonthFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportMonthFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReportMonthFragmentBinding)bind(component, view, R.layout.report_month_fragment);
  }
}
