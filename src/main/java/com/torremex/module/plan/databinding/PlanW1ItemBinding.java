/*
 * Defines the typed binding for the plan_w1_item layout, exposing ten views as final fields. Among
 * them are two LinearLayouts, two RoundButtons, an ImageView and five TextViews. It declares no
 * bindable variables, so callers set the views directly. The static helpers without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which give the
 * layout resource to ViewDataBinding to build the concrete binding.
 */
package com.torremex.module.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public abstract class PlanW1ItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton cbUse;

  @NonNull
  public final RoundButton cbUseModel;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final LinearLayout layoutModal;

  @NonNull
  public final LinearLayout layoutPlan;

  @NonNull
  public final TextView tvModalName;

  @NonNull
  public final TextView tvModalUsers;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvTimelong;

  @NonNull
  public final TextView tvUsers;

  /**
   * Fields are stored exactly as passed; the subclass must match each argument to the correct slot
   * of its bindings array, since same-typed swaps compile silently.
   */
  public PlanW1ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton cbUse, RoundButton cbUseModel, ImageView ivClock, LinearLayout layoutModal,
      LinearLayout layoutPlan, TextView tvModalName, TextView tvModalUsers, TextView tvPlanName,
      TextView tvTimelong, TextView tvUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbUse = cbUse;
    this.cbUseModel = cbUseModel;
    this.ivClock = ivClock;
    this.layoutModal = layoutModal;
    this.layoutPlan = layoutPlan;
    this.tvModalName = tvModalName;
    this.tvModalUsers = tvModalUsers;
    this.tvPlanName = tvPlanName;
    this.tvTimelong = tvTimelong;
    this.tvUsers = tvUsers;
  }

  @NonNull
  public static PlanW1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the new root is not added to root, and root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanW1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanW1ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanW1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads use the same layout resource, so every inflate path yields
    // a binding for plan_w1_item.
    return ViewDataBinding.<PlanW1ItemBinding>inflateInternal(inflater, R.layout.plan_w1_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlanW1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlanW1ItemBinding>inflateInternal(inflater, R.layout.plan_w1_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PlanW1ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated plan_w1_item layout.
    return (PlanW1ItemBinding)ViewDataBinding.bind(component, view, R.layout.plan_w1_item);
  }
}
