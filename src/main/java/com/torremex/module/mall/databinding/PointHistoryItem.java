/*
 * Declares the binding for the mall_point_history_item layout. Its only public view is a nested
 * RecyclerView, listContent, and it has no bindable variables. The static inflate and bind methods
 * return an instance either by inflating the layout or by wrapping an existing view. They pass the
 * default data binding component unless one is supplied.
 */
package com.torremex.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.module.mall.R;

public abstract class PointHistoryItem extends ViewDataBinding {
  @NonNull
  public final RecyclerView listContent;

  /**
   * listContent arrives already located from the inflated views; the count of local observable
   * fields goes to the base class unchanged.
   */
  public PointHistoryItem(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContent = listContent;
  }

  @NonNull
  public static PointHistoryItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the default component, unlike the point pages here, which pass null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointHistoryItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated item is added to root; with false, root only lends its
    // layout parameters.
    return (PointHistoryItem) ViewDataBinding.inflateInternal(inflater, R.layout.mall_point_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static PointHistoryItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointHistoryItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PointHistoryItem) ViewDataBinding.inflateInternal(inflater, R.layout.mall_point_history_item, null, false, component);
  }

  public static PointHistoryItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointHistoryItem bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's result to this type; the layout id picks the concrete class.
    return (PointHistoryItem)bind(component, view, R.layout.mall_point_history_item);
  }
}
