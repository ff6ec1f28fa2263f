/*
 * Binding for the day-brush screen layout. It holds final references to the layout's views that
 * have ids, plus a nullable DayBrushViewModel. Its static inflate and bind factories add a null
 * component where needed and then delegate to ViewDataBinding with the data_activity_day_brush
 * layout. The concrete subclass supplies setViewModel and decides how the model reaches the views.
 */
package com.torremex.module.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.norbetro.noopsychebrush.R;

import daybrush.DayBrushViewModel;

public abstract class DataActivityDayBrushBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final NestedScrollView layout2;

  @NonNull
  public final View line;

  @NonNull
  public final View point1;

  @NonNull
  public final View point2;

  @NonNull
  public final RecyclerView rvBrush;

  @NonNull
  public final TextView todayRecord;

  @NonNull
  public final TextView tvData1;

  @NonNull
  public final TextView tvData2;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvWeekday;

  /**
   * Left for the subclass's setViewModel to write; getViewModel returns it as it is, so it is null
   * until a model is set.
   */
  public DayBrushViewModel mViewModel;

  /**
   * Only stores the views it is given. The caller must pass them in this exact parameter order,
   * because several parameters share a type and a swap would go unnoticed.
   */
  public DataActivityDayBrushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendar, ImageView ivImage, NestedScrollView layout2, View line, View point1,
      View point2, RecyclerView rvBrush, TextView todayRecord, TextView tvData1, TextView tvData2,
      TextView tvMonth, TextView tvSummary, TextView tvWeekday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.ivImage = ivImage;
    this.layout2 = layout2;
    this.line = line;
    this.point1 = point1;
    this.point2 = point2;
    this.rvBrush = rvBrush;
    this.todayRecord = todayRecord;
    this.tvData1 = tvData1;
    this.tvData2 = tvData2;
    this.tvMonth = tvMonth;
    this.tvSummary = tvSummary;
    this.tvWeekday = tvWeekday;
  }

  public abstract void setViewModel(@Nullable DayBrushViewModel viewModel);

  @Nullable
  public DayBrushViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DataActivityDayBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DataActivityDayBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource under the given parent and returns the binding
    // created for it; attachToRoot has the same meaning as in LayoutInflater.
    return ViewDataBinding.<DataActivityDayBrushBinding>inflateInternal(inflater, R.layout.data_activity_day_brush, root, attachToRoot, component);
  }

  @NonNull
  public static DataActivityDayBrushBinding inflate(@NonNull LayoutInflater inflater) {
    // The null second argument selects the (inflater, Object) overload, so the view is inflated
    // with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DataActivityDayBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, no parent layout params are applied to the root
    // view.
    return ViewDataBinding.<DataActivityDayBrushBinding>inflateInternal(inflater, R.layout.data_activity_day_brush, null, false, component);
  }

  @NonNull
  public static DataActivityDayBrushBinding bind(@NonNull View view) {
    // Same as the two-argument bind with a null component.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static DataActivityDayBrushBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the day-brush layout.
    return (DataActivityDayBrushBinding)bind(component, view, R.layout.data_activity_day_brush);
  }
}
