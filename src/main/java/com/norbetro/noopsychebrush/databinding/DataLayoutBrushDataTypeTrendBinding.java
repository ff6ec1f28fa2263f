/*
 * Declares the trend block binding: eight public view references, two of them
 * MultiHorizontalProgressBar bars, and static factories that inflate
 * data_layout_brush_data_type_trend or bind an existing view. The constructor just stores the
 * views it is given, so which view lands in which field depends on the order the implementing
 * class passes them.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norbetro.noopsychebrush.R;
import com.torremex.library.widget.progress.MultiHorizontalProgressBar;

/**
 * Binding for the data_layout_brush_data_type_trend layout, one brushing measure of a report compared over this week and last week. It declares no variables.
 */
public abstract class DataLayoutBrushDataTypeTrendBinding extends ViewDataBinding {
  /**
   * The view with id last_week_progress_bar.
   */
  @NonNull
  public final MultiHorizontalProgressBar lastWeekProgressBar;

  @NonNull
  public final LinearLayout llHead;

  /**
   * The layout's root view itself, passed as slot 0 by the implementing class.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * The view with id this_week_progress_bar.
   */
  @NonNull
  public final MultiHorizontalProgressBar thisWeekProgressBar;

  @NonNull
  public final TextView tvLastWeek;

  @NonNull
  public final TextView tvThisWeek;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToNext;

  /**
   * Parameters follow the order above, not the layout order. Several share a type, so a swapped
   * argument compiles and binds the wrong view.
   */
  protected DataLayoutBrushDataTypeTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiHorizontalProgressBar lastWeekProgressBar,
      LinearLayout llHead,
      LinearLayout llRoot,
      MultiHorizontalProgressBar thisWeekProgressBar,
      TextView tvLastWeek,
      TextView tvThisWeek,
      TextView tvTitle,
      TextView tvToNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastWeekProgressBar = lastWeekProgressBar;
    this.llHead = llHead;
    this.llRoot = llRoot;
    this.thisWeekProgressBar = thisWeekProgressBar;
    this.tvLastWeek = tvLastWeek;
    this.tvThisWeek = tvThisWeek;
    this.tvTitle = tvTitle;
    this.tvToNext = tvToNext;
  }

  @NonNull
  public static DataLayoutBrushDataTypeTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes a null component to the four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DataLayoutBrushDataTypeTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the trend layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<DataLayoutBrushDataTypeTrendBinding>inflateInternal(inflater, R.layout.data_layout_brush_data_type_trend, root, attachToRoot, component);
  }

  @NonNull
  public static DataLayoutBrushDataTypeTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DataLayoutBrushDataTypeTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DataLayoutBrushDataTypeTrendBinding>inflateInternal(inflater, R.layout.data_layout_brush_data_type_trend, null, false, component);
  }

  public static DataLayoutBrushDataTypeTrendBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DataLayoutBrushDataTypeTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the trend layout.
    return (DataLayoutBrushDataTypeTrendBinding)bind(component, view, R.layout.data_layout_brush_data_type_trend);
  }
}
