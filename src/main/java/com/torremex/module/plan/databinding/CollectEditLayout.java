/*
 * Abstract binding for R.layout.item_collect_info_edit that exposes its EditText and title
 * TextView as public final fields, set once in the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view that is
 * already inflated. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass such as CollectEditLayoutImpl finds
 * the views and passes them up.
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

public abstract class CollectEditLayout extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText edContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * localFieldCount sizes the parent's observer slots; CollectEditLayoutImpl passes 0.
   */
  public CollectEditLayout(Object bindingComponent, View root, int localFieldCount,
      android.widget.EditText edContent, android.widget.TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.edContent = edContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CollectEditLayout inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, so it inflates without a parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectEditLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectEditLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollectEditLayout>inflateInternal(inflater, R.layout.item_collect_info_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CollectEditLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CollectEditLayout>inflateInternal(inflater, R.layout.item_collect_info_edit, null, false, component);
  }

  public static CollectEditLayout bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectEditLayout bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_collect_info_edit layout, since bind looks it up by that
    // layout id.
    return (CollectEditLayout)bind(component, view, R.layout.item_collect_info_edit);
  }
}
