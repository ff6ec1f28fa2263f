/*
 * Declares the wash screen's binding. It holds a typed reference to each of 11 views in
 * data_activity_wash plus the view model field. Its static inflate and bind entry points end in
 * ViewDataBinding.inflateInternal or bind with that layout id. A subclass supplies the constructor
 * arguments and implements setViewModel.
 */
package com.torremex.module.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.norbetro.noopsychebrush.R;

import wash.WashViewModel;

public abstract class DataActivityWashBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it stays null
   * until a view model is set.
   */
  public WashViewModel mViewModel;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final NestedScrollView layout2;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final View point1;

  @NonNull
  public final View point2;

  @NonNull
  public final RecyclerView rvBrush;

  @NonNull
  public final TextView tvAverageTimelongSuggess;

  @NonNull
  public final TextView tvData1;

  @NonNull
  public final TextView tvData2;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeekday;

  /**
   * Only stores the references the subclass passes in; _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  public DataActivityWashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendar, NestedScrollView layout2, LinearLayout layoutNoData, View point1,
      View point2, RecyclerView rvBrush, TextView tvAverageTimelongSuggess, TextView tvData1,
      TextView tvData2, TextView tvMonth, TextView tvWeekday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.layout2 = layout2;
    this.layoutNoData = layoutNoData;
    this.point1 = point1;
    this.point2 = point2;
    this.rvBrush = rvBrush;
    this.tvAverageTimelongSuggess = tvAverageTimelongSuggess;
    this.tvData1 = tvData1;
    this.tvData2 = tvData2;
    this.tvMonth = tvMonth;
    this.tvWeekday = tvWeekday;
  }

  /**
   * Implemented by the subclass, which must store the value in mViewModel for getViewModel to
   * return it.
   */
  public abstract void setViewModel(@Nullable WashViewModel viewModel);

  @Nullable
  public WashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DataActivityWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DataActivityWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.data_activity_wash, root, attachToRoot, component);
  }

  @NonNull
  public static DataActivityWashBinding inflate(@NonNull LayoutInflater inflater) {
    // With two arguments only the (LayoutInflater, Object) overload fits, so this inflates with no
    // parent, unattached, and with no component.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DataActivityWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.data_activity_wash, null, false, component);
  }

  public static DataActivityWashBinding bind(@NonNull View view) {
    // Delegates with a null component; the result is cast from the generic binding that
    // ViewDataBinding.bind returns for this layout id.
    return bind(view, null);
  }

  @Deprecated
  public static DataActivityWashBinding bind(@NonNull View view, @Nullable Object component) {
    return (DataActivityWashBinding)bind(component, view, R.layout.data_activity_wash);
  }
}
