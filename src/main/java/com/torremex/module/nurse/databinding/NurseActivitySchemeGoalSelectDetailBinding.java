/*
 * Declares the typed handle for the nurse_activity_scheme_goal_select_detail layout. It holds
 * final references to two card includes, a dental-cast include, a target-selection include, the
 * tip-info RecyclerView and the next TextView, plus a bindable view model field. Static inflate
 * methods create the views and the binding through ViewDataBinding, while bind attaches to views
 * already inflated from that layout. The subclass that ViewDataBinding returns supplies
 * setViewModel.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.noopsychebrush.R;
import com.torremex.module.nurse.viewmodel.PelsaNiaGoalSelectDetailActivityViewModel;

public abstract class NurseActivitySchemeGoalSelectDetailBinding extends ViewDataBinding {
  @NonNull
  public final NurseLayoutCardTypeOneBinding cardOne;

  @NonNull
  public final NurseLayoutCardTypeTwoBinding cardTwo;

  @NonNull
  public final RecyclerView rvTipInfo;

  @NonNull
  public final NurseLayoutDentalCastSelectBinding selectDentalCast;

  @NonNull
  public final NurseLayoutSelectTargetBinding selectTarget;

  @NonNull
  public final TextView tvNext;

  @Bindable
  protected PelsaNiaGoalSelectDetailActivityViewModel mViewModel;

  public NurseActivitySchemeGoalSelectDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NurseLayoutCardTypeOneBinding cardOne,
      NurseLayoutCardTypeTwoBinding cardTwo, RecyclerView rvTipInfo,
      NurseLayoutDentalCastSelectBinding selectDentalCast,
      NurseLayoutSelectTargetBinding selectTarget, TextView tvNext) {
    // Each reference is stored once, and the fields are final, so they cannot be swapped after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.rvTipInfo = rvTipInfo;
    this.selectDentalCast = selectDentalCast;
    this.selectTarget = selectTarget;
    this.tvNext = tvNext;
  }

  public abstract void setViewModel(
      @Nullable PelsaNiaGoalSelectDetailActivityViewModel viewModel);

  @Nullable
  public PelsaNiaGoalSelectDetailActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NurseActivitySchemeGoalSelectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NurseActivitySchemeGoalSelectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout params and, when attachToRoot is true, also becomes the parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.nurse_activity_scheme_goal_select_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NurseActivitySchemeGoalSelectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NurseActivitySchemeGoalSelectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root's XML layout params are not applied until the view is
    // added to one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.nurse_activity_scheme_goal_select_detail, null, false, bindingComponent);
  }

  public static NurseActivitySchemeGoalSelectDetailBinding bind(@NonNull View view) {
    // Attaches to a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NurseActivitySchemeGoalSelectDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (NurseActivitySchemeGoalSelectDetailBinding)bind(bindingComponent, view, R.layout.nurse_activity_scheme_goal_select_detail);
  }
}
