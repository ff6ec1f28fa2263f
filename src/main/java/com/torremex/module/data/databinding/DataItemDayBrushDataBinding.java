/*
 * Holds the four views of the data_item_day_brush_data layout that have ids: a RelativeLayout
 * section and three TextViews. It also provides the factory methods that inflate the layout or
 * bind an existing root. Overloads without a component add DataBindingUtil's default component and
 * forward to the deprecated ones. Those give R.layout.data_item_day_brush_data to ViewDataBinding
 * to build the concrete binding.
 */
package com.torremex.module.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class DataItemDayBrushDataBinding extends ViewDataBinding {
  /**
   * A section inside the item; the item's root is a separate RelativeLayout kept by the subclass.
   */
  @NonNull
  public final RelativeLayout layoutBrushData;

  @NonNull
  public final TextView tvBrushDate;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvGrade;

  /**
   * The parameter order follows the field names, not the order of the views' slots in the mapped
   * array.
   */
  public DataItemDayBrushDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutBrushData, TextView tvBrushDate, TextView tvClean, TextView tvGrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBrushData = layoutBrushData;
    this.tvBrushDate = tvBrushDate;
    this.tvClean = tvClean;
    this.tvGrade = tvGrade;
  }

  @NonNull
  public static DataItemDayBrushDataBinding inflate(@NonNull LayoutInflater inflater) {
    // loads DataBindingUtil; the default component is null
    // Inflates detached, with attachToRoot false and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataItemDayBrushDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root unattached.
    return ViewDataBinding.<DataItemDayBrushDataBinding>inflateInternal(inflater, R.layout.data_item_day_brush_data, null, false, component);
  }

  @NonNull
  public static DataItemDayBrushDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // loads DataBindingUtil; the default component is null
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataItemDayBrushDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true makes the inflated root its child. With attachToRoot
    // false, root only lends layout params.
    return ViewDataBinding.<DataItemDayBrushDataBinding>inflateInternal(inflater, R.layout.data_item_day_brush_data, root, attachToRoot, component);
  }

  public static DataItemDayBrushDataBinding bind(@NonNull View view) {
    // loads DataBindingUtil; the default component is null
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataItemDayBrushDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated data_item_day_brush_data layout, whose layout id selects the
    // binding made for it.
    return (DataItemDayBrushDataBinding)bind(component, view, R.layout.data_item_day_brush_data);
  }
}
