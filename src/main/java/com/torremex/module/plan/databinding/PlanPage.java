/*
 * Defines the typed binding for the activity_plan layout. It holds that layout's frame container,
 * title bar, indicator and included status-title toolbar binding as final fields, plus a bindable
 * view model. The static inflate and bind helpers that take no component pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads hand the activity_plan resource
 * to ViewDataBinding, which builds the concrete binding. Subclasses must implement setViewModel so
 * that assigning a view model schedules a rebind.
 */
package com.torremex.module.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.magicindicator.MagicIndicator;
import com.torremex.module.plan.PlanViewModel;
import com.norbetro.noopsychebrush.R;

public abstract class PlanPage extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutProject;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final MagicIndicator planIndicatorTitle;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as stored, so it is null
   * until a view model is assigned.
   */
  @Bindable
  protected PlanViewModel mViewModel;

  @NonNull
  public final BaseLayoutStatusTitleBinding toolbar;

  /**
   * The views arrive already resolved by the subclass and are stored unchanged in final fields;
   * _localFieldCount tells the base class how many observed local fields to track.
   */
  public PlanPage(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutProject, RelativeLayout layoutTitle, MagicIndicator planIndicatorTitle,
      BaseLayoutStatusTitleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProject = layoutProject;
    this.layoutTitle = layoutTitle;
    this.planIndicatorTitle = planIndicatorTitle;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PlanViewModel viewModel);

  @Nullable
  public PlanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PlanPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the new root is not added to root, and root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanPage inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanPage bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path of this class ends here or in the overload below, so each one produces a
    // binding for activity_plan.
    return ViewDataBinding.<PlanPage>inflateInternal(inflater, R.layout.activity_plan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlanPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PlanPage>inflateInternal(inflater, R.layout.activity_plan, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PlanPage bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated activity_plan layout, because
    // ViewDataBinding.bind looks up the binding for that layout id.
    return (PlanPage)ViewDataBinding.bind(component, view, R.layout.activity_plan);
  }
}
