package com.torremex.module.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.plan.R;

/**
 * Binding for item_collect_info_bottom. It exposes no views of its own, only the root.
 */
public abstract class CollectBottomLayout extends ViewDataBinding {
  /**
   * No views are passed on; _localFieldCount still sizes the base class's listener slots.
   */
  public CollectBottomLayout(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CollectBottomLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // reading the mapper makes sure the binding utility is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static CollectBottomLayout inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure the binding utility is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CollectBottomLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id decides which binding class the mapper builds, so it must stay
    // item_collect_info_bottom.
    return ViewDataBinding.<CollectBottomLayout>inflateInternal(inflater, R.layout.item_collect_info_bottom, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static CollectBottomLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container.
    return ViewDataBinding.<CollectBottomLayout>inflateInternal(inflater, R.layout.item_collect_info_bottom, null, false, component);
  }

  @NonNull
  public static CollectBottomLayout bind(@NonNull View view) {
    // reading the mapper makes sure the binding utility is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    return bind(view, null);
  }

  @Nullable
  @Deprecated
  public static CollectBottomLayout bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_collect_info_bottom.
    return (CollectBottomLayout)bind(component, view, R.layout.item_collect_info_bottom);
  }
}
