/*
 * Abstract binding for R.layout.fragment_plan_custom that exposes a RecyclerView listPlan and a
 * RoundLinearLayout btnAdd as public final fields. The constructor stores the views a subclass
 * found. The static inflate overloads end in ViewDataBinding.inflateInternal with the
 * fragment_plan_custom id, and the bind overloads wrap a root that is already inflated. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.torremex.module.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.widget.round.RoundLinearLayout;
import com.norbetro.noopsychebrush.R;

public abstract class CustomPlanPage extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout btnAdd;

  @NonNull
  public final RecyclerView listPlan;

  /**
   * Takes btnAdd before listPlan, and CustomPlanPageImpl passes slot 2 then slot 1 to match.
   */
  public CustomPlanPage(Object bindingComponent, View root, int localFieldCount,
      RoundLinearLayout btnAdd, RecyclerView listPlan) {
    super(bindingComponent, root, localFieldCount);
    this.btnAdd = btnAdd;
    this.listPlan = listPlan;
  }

  @NonNull
  public static CustomPlanPage inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomPlanPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomPlanPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomPlanPage>inflateInternal(inflater, R.layout.fragment_plan_custom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomPlanPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<CustomPlanPage>inflateInternal(inflater, R.layout.fragment_plan_custom, null, false, component);
  }

  public static CustomPlanPage bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomPlanPage bind(@NonNull View view, @Nullable Object component) {
    return (CustomPlanPage)bind(component, view, R.layout.fragment_plan_custom);
  }
}
