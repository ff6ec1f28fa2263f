/*
 * Gives typed access to the item_collect_info_child layout, whose single named view is the
 * cbMoreChild CheckBox. No variables are declared, so the class holds only that reference plus
 * static factories. The inflate overloads fill in the default component or a null parent and end
 * in inflateInternal with the layout id, while bind wraps a view that was already inflated.
 */
package com.torremex.module.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class CollectChild extends ViewDataBinding {
  @NonNull
  public final CheckBox cbMoreChild;

  /**
   * The concrete subclass supplies the CheckBox it found by id, together with the base class
   * arguments.
   */
  public CollectChild(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbMoreChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbMoreChild = cbMoreChild;
  }

  @NonNull
  public static CollectChild inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses the default component; attachToParent follows LayoutInflater rules.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectChild inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectChild inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CollectChild>inflateInternal(inflater, R.layout.item_collect_info_child, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static CollectChild inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the root without container layout params.
    return ViewDataBinding.<CollectChild>inflateInternal(inflater, R.layout.item_collect_info_child, null, false, component);
  }

  @NonNull
  public static CollectChild bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static CollectChild bind(@NonNull View view, @Nullable Object component) {
    // May yield null when no binding matches the view and layout id.
    return (CollectChild)bind(component, view, R.layout.item_collect_info_child);
  }
}
