/*
 * Gives a binding for item_collect_info_bottom, whose only bound view is its root, so the class
 * has no view fields, no variables and only a one-argument-style constructor. Static inflate
 * overloads fill in the default component or a null parent and end in inflateInternal with the
 * layout id. bind attaches to an existing view.
 */
package com.torremex.module.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class CollectBottomLayout extends ViewDataBinding {
  /**
   * Only the binding component, root and local field count go to the base class.
   */
  public CollectBottomLayout(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CollectBottomLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; with attachToParent false the parent only provides
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectBottomLayout inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectBottomLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CollectBottomLayout>inflateInternal(inflater, R.layout.item_collect_info_bottom, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static CollectBottomLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout params are applied to the root.
    return ViewDataBinding.<CollectBottomLayout>inflateInternal(inflater, R.layout.item_collect_info_bottom, null, false, component);
  }

  @NonNull
  public static CollectBottomLayout bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static CollectBottomLayout bind(@NonNull View view, @Nullable Object component) {
    // The result may be null when the library has no binding for the view and layout id.
    return (CollectBottomLayout)bind(component, view, R.layout.item_collect_info_bottom);
  }
}
