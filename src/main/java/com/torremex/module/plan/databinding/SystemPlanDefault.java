/*
 * Defines the typed binding for the layout_system_plan_default layout, exposing a
 * RoundRelativeLayout, a RoundButton and three TextViews as final fields. It declares no bindable
 * variables, so callers fill the views directly. The static helpers without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads, which give the layout
 * resource to ViewDataBinding to build the concrete binding.
 */
package com.torremex.module.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torremex.library.widget.round.RoundButton;
import com.torremex.library.widget.round.RoundRelativeLayout;
import com.norbetro.noopsychebrush.R;

public abstract class SystemPlanDefault extends ViewDataBinding {
  /**
   * This is not the binding's root view: the subclass takes the root from slot 0 as a FrameLayout
   * and this view from slot 1.
   */
  @NonNull
  public final RoundRelativeLayout layoutRoot;

  @NonNull
  public final RoundButton layoutUsed;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTimelong;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are stored exactly as passed; the three TextViews share a type, so a swapped argument
   * would compile but attach the wrong view.
   */
  public SystemPlanDefault(Object _bindingComponent, View _root, int _localFieldCount,
      RoundRelativeLayout layoutRoot, RoundButton layoutUsed, TextView tvContent,
      TextView tvTimelong, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.layoutUsed = layoutUsed;
    this.tvContent = tvContent;
    this.tvTimelong = tvTimelong;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SystemPlanDefault inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the new root is not added to root, and root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SystemPlanDefault inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SystemPlanDefault bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SystemPlanDefault inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads use the same layout resource, so every inflate path yields
    // a binding for layout_system_plan_default.
    return ViewDataBinding.<SystemPlanDefault>inflateInternal(inflater, R.layout.layout_system_plan_default, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SystemPlanDefault inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SystemPlanDefault>inflateInternal(inflater, R.layout.layout_system_plan_default, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SystemPlanDefault bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated layout_system_plan_default layout.
    return (SystemPlanDefault)ViewDataBinding.bind(component, view, R.layout.layout_system_plan_default);
  }
}
