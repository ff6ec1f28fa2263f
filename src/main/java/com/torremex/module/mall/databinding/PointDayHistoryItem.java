/*
 * Declares the binding for the mall_point_day_history_item row. It exposes the describe TextView
 * and two bindable values: a DetailsData record and a Boolean sign. Getters return what the last
 * setter stored, while the setters are left to the concrete class. Static inflate and bind methods
 * load or wrap the row layout, passing the default data binding component unless the caller
 * supplies one.
 */
package com.torremex.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.mall.R;
import com.torremex.module.mall.entity.point.DetailsData;

public abstract class PointDayHistoryItem extends ViewDataBinding {
  @NonNull
  public final TextView tvDescribe;

  /**
   * Last record handed to setData; null until set, and read by the rebind pass to fill the row's
   * texts.
   */
  protected DetailsData mData;

  /**
   * Last value handed to setSign; null until set.
   */
  protected Boolean mSign;

  public PointDayHistoryItem(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDescribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescribe = tvDescribe;
  }

  public abstract void setData(@Nullable DetailsData data);

  @Nullable
  public DetailsData getData() {
    return mData;
  }

  public abstract void setSign(@Nullable Boolean sign);

  @Nullable
  public Boolean getSign() {
    return mSign;
  }

  @NonNull
  public static PointDayHistoryItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a component set globally through DataBindingUtil reaches this
    // row's bindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointDayHistoryItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the row; with attachToRoot true the row is also added to
    // root.
    return (PointDayHistoryItem) ViewDataBinding.inflateInternal(inflater, R.layout.mall_point_day_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static PointDayHistoryItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointDayHistoryItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PointDayHistoryItem) ViewDataBinding.inflateInternal(inflater, R.layout.mall_point_day_history_item, null, false, component);
  }

  public static PointDayHistoryItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointDayHistoryItem bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing row view; the runtime picks the binding class registered for this layout
    // id.
    return (PointDayHistoryItem)bind(component, view, R.layout.mall_point_day_history_item);
  }
}
