/*
 * Holds typed references to the recommend button and the plans pager in the plan_system_fragment
 * layout, along with static factories that create the binding or attach it to a view. Each
 * overload without a component fetches the default component from DataBindingUtil and forwards to
 * the overload that takes one. That overload either inflates R.layout.plan_system_fragment through
 * inflateInternal or looks up the binding on an existing view. The concrete subclass sets both
 * final fields once, through the constructor.
 */
package com.torremex.module.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public abstract class SystemPlanPage extends ViewDataBinding {
  @NonNull
  public final RoundButton btnRecommend;

  @NonNull
  public final ViewPager vpPlans;

  /**
   * The local field count goes straight to the base class. The two views are final, so they stay
   * the same for the whole life of the binding.
   */
  public SystemPlanPage(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnRecommend, ViewPager vpPlans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecommend = btnRecommend;
    this.vpPlans = vpPlans;
  }

  @NonNull
  public static SystemPlanPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SystemPlanPage inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SystemPlanPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SystemPlanPage>inflateInternal(inflater, R.layout.plan_system_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SystemPlanPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not added to any container,
    // so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<SystemPlanPage>inflateInternal(inflater, R.layout.plan_system_fragment, null, false, component);
  }

  public static SystemPlanPage bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SystemPlanPage bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the plan_system_fragment layout id, and the cast relies on the
    // view having come from that layout.
    return (SystemPlanPage)bind(component, view, R.layout.plan_system_fragment);
  }
}
