/*
 * Declares the binding for the all_plan_activity layout: eleven views found by id, among them a
 * ViewPager of plans, previous and next arrows, a sync button and a RelativeLayout toolbar, plus a
 * slot for an AllViewModel. The constructor stores each view once. The view model is set through
 * the abstract setViewModel and read back through getViewModel. Every static inflate and bind
 * overload passes this layout id to the library, using the default component when none is given.
 */
package com.torremex.module.custom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torremex.library.widget.round.RoundButton;
import com.torremex.library.widget.round.RoundRelativeLayout;
import com.torremex.module.custom.AllViewModel;
import com.norbetro.noopsychebrush.R;

public abstract class AllPlanActivityBinding extends ViewDataBinding {
  public final RoundButton btnSync;

  public final ImageView ivBack;

  public final ImageView ivLast;

  public final ImageView ivNext;

  public final ImageView ivPrivateIcon;

  public final ImageView ivRight;

  public final LinearLayout llAddPlan;

  public final RoundRelativeLayout rlAiChat;

  /**
   * This is a plain RelativeLayout, not an included layout binding, so it has no binding methods
   * of its own.
   */
  public final RelativeLayout toolbar;

  public final TextView tvNext;

  public final ViewPager vpPlans;

  /**
   * Protected so the subclass can store it; it stays null until setViewModel is called.
   */
  protected AllViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of field name, not layout order; the subclass picks each
   * one from its slot.
   */
  public AllPlanActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnSync, ImageView ivBack, ImageView ivLast, ImageView ivNext,
      ImageView ivPrivateIcon, ImageView ivRight, LinearLayout llAddPlan,
      RoundRelativeLayout rlAiChat, RelativeLayout toolbar, TextView tvNext, ViewPager vpPlans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSync = btnSync;
    this.ivBack = ivBack;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivPrivateIcon = ivPrivateIcon;
    this.ivRight = ivRight;
    this.llAddPlan = llAddPlan;
    this.rlAiChat = rlAiChat;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
    this.vpPlans = vpPlans;
  }

  /**
   * Implemented by the subclass, which decides whether storing a model schedules a rebind.
   */
  public abstract void setViewModel(AllViewModel viewModel);

  public AllViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  public static AllPlanActivityBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AllPlanActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root layout params from that parent
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllPlanActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<AllPlanActivityBinding>inflateInternal(inflater, R.layout.all_plan_activity, root, attachToRoot, component);
  }

  @Deprecated
  public static AllPlanActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AllPlanActivityBinding>inflateInternal(inflater, R.layout.all_plan_activity, null, false, component);
  }

  public static AllPlanActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllPlanActivityBinding bind(View view, Object component) {
    // Resolves the binding for a view already inflated from all_plan_activity.
    return (AllPlanActivityBinding)bind(component, view, R.layout.all_plan_activity);
  }
}
