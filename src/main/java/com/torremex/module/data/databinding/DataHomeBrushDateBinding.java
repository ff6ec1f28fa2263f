/*
 * Exposes the day and month TextViews of the data_home_brush_date layout and builds bindings for
 * it. The overloads without a component fetch DataBindingUtil's default component and delegate to
 * their deprecated counterparts. Those pass the layout id to ViewDataBinding, which creates the
 * concrete binding.
 */
package com.torremex.module.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class DataHomeBrushDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDateDay;

  @NonNull
  public final TextView tvDateMonth;

  /**
   * Takes the day view before the month view. The subclass must pick each from the right slot of
   * its mapped array, where the order is reversed.
   */
  public DataHomeBrushDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDateDay, TextView tvDateMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDateDay = tvDateDay;
    this.tvDateMonth = tvDateMonth;
  }

  @NonNull
  public static DataHomeBrushDateBinding inflate(@NonNull LayoutInflater inflater) {
    // loads DataBindingUtil; the default component is null
    // No parent is given, so the inflated view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataHomeBrushDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back with no parent, so it has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<DataHomeBrushDateBinding>inflateInternal(inflater, R.layout.data_home_brush_date, null, false, component);
  }

  @NonNull
  public static DataHomeBrushDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // loads DataBindingUtil; the default component is null
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataHomeBrushDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is not null, the inflated view becomes a child of root.
    // Otherwise root is used only for layout params.
    return ViewDataBinding.<DataHomeBrushDateBinding>inflateInternal(inflater, R.layout.data_home_brush_date, root, attachToRoot, component);
  }

  public static DataHomeBrushDateBinding bind(@NonNull View view) {
    // loads DataBindingUtil; the default component is null
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataHomeBrushDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a data_home_brush_date layout, since the
    // layout id decides which binding is created.
    return (DataHomeBrushDateBinding)bind(component, view, R.layout.data_home_brush_date);
  }
}
