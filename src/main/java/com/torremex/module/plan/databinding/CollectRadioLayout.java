/*
 * Abstract binding for R.layout.item_collect_info_radio that exposes a RadioGroup, two
 * RadioButtons and a title TextView as public final fields. The constructor only stores the views
 * a subclass found in the tree, as CollectRadioLayoutImpl does. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the radio layout id, and both bind overloads wrap a root
 * that is already inflated. Overloads lacking a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.torremex.module.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class CollectRadioLayout extends ViewDataBinding {
  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is group, first button, second button, title, and subclasses must pass their
   * views in that order.
   */
  public CollectRadioLayout(Object bindingComponent, View root, int localFieldCount,
      RadioGroup rbGroup, RadioButton rbOne, RadioButton rbTwo, TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.rbGroup = rbGroup;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CollectRadioLayout inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectRadioLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectRadioLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollectRadioLayout>inflateInternal(inflater, R.layout.item_collect_info_radio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CollectRadioLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CollectRadioLayout>inflateInternal(inflater, R.layout.item_collect_info_radio, null, false, component);
  }

  public static CollectRadioLayout bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectRadioLayout bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should come from item_collect_info_radio.
    return (CollectRadioLayout)bind(component, view, R.layout.item_collect_info_radio);
  }
}
