/*
 * Holds the views of the wash-data report screen together with a view model the layout can bind
 * to. The views include a calendar, a scroll container, a list, a content layout, an empty-state
 * layout and several text fields. The subclass finds each view in the inflated layout and fixes
 * these fields at construction. The static inflate and bind methods create or look up the binding
 * for the data_activity_wash layout. setViewModel is implemented by the subclass, which stores the
 * value in mViewModel and requests a rebind.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.torremex.library.widget.round.RoundView;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.report.wash.DataActivityWashViewModel;

public abstract class DataActivityWashBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final NestedScrollView layout_3;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RoundView point1;

  @NonNull
  public final RoundView point2;

  @NonNull
  public final RecyclerView rvBrush;

  @Bindable
  protected DataActivityWashViewModel mViewModel;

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
   * The views arrive in constructor order and are stored once; each field is final, so none can be
   * replaced later.
   */
  public DataActivityWashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendar, NestedScrollView layout_3, LinearLayout layoutNoData,
      LinearLayout llContent, RoundView point1, RoundView point2, RecyclerView rvBrush,
      TextView tvAverageTimelongSuggess, TextView tvData1, TextView tvData2, TextView tvMonth,
      TextView tvWeekday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.layout_3 = layout_3;
    this.layoutNoData = layoutNoData;
    this.llContent = llContent;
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
   * The subclass stores the value, sets its view-model dirty bit, notifies the change and requests
   * a rebind.
   */
  public abstract void setViewModel(@Nullable DataActivityWashViewModel viewModel);

  @Nullable
  public DataActivityWashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DataActivityWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reads the shared binder mapper; the value itself is unused
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DataActivityWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DataActivityWashBinding>inflateInternal(inflater, R.layout.data_activity_wash, root, attachToRoot, component);
  }

  @NonNull
  public static DataActivityWashBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DataActivityWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DataActivityWashBinding>inflateInternal(inflater, R.layout.data_activity_wash, null, false, component);
  }

  public static DataActivityWashBinding bind(@NonNull View view) {
    // Meant for a view inflated from data_activity_wash; the layout id lets the runtime return the
    // matching binding, which is cast to this type.
    return bind(view, null);
  }

  @Deprecated
  public static DataActivityWashBinding bind(@NonNull View view, @Nullable Object component) {
    return (DataActivityWashBinding)bind(component, view, R.layout.data_activity_wash);
  }
}
