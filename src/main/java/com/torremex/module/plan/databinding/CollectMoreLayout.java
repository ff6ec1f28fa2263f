/*
 * Abstract binding for R.layout.item_collect_info_more that exposes a RecyclerView and a title
 * TextView as public final fields, set once in the constructor. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view inflated
 * elsewhere. Overloads without a component argument supply DataBindingUtil.getDefaultComponent(),
 * while the deprecated ones take the component directly.
 */
package com.torremex.module.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.noopsychebrush.R;

public abstract class CollectMoreLayout extends ViewDataBinding {
  @NonNull
  public final RecyclerView moreGroup;

  @NonNull
  public final TextView tvTitle;

  public CollectMoreLayout(Object bindingComponent, View root, int localFieldCount,
      RecyclerView moreGroup, TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.moreGroup = moreGroup;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CollectMoreLayout inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectMoreLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectMoreLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the binding is returned in either
    // case.
    return ViewDataBinding.<CollectMoreLayout>inflateInternal(inflater, R.layout.item_collect_info_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CollectMoreLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CollectMoreLayout>inflateInternal(inflater, R.layout.item_collect_info_more, null, false, component);
  }

  public static CollectMoreLayout bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectMoreLayout bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_collect_info_more.
    return (CollectMoreLayout)bind(component, view, R.layout.item_collect_info_more);
  }
}
