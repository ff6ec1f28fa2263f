/*
 * Binds plan_activity_recommend and exposes a RoundButton btnSubmit, a FrameLayout layoutFrame and
 * toolbar. toolbar is itself a BaseLayoutStatusTitleBinding for an included title layout, not a
 * plain view. The page's state is a RecommendPlanViewModel held in mViewModel. setViewModel is
 * abstract so the subclass can record dirty flags and pass the model on, while getViewModel only
 * reads the field. All inflate and bind overloads resolve the same layout id through
 * ViewDataBinding.
 */
package com.torremex.module.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;
import com.torremex.module.plan.page.recommend.RecommendPlanViewModel;

public abstract class PlanActivityRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnSubmit;

  @NonNull
  public final FrameLayout layoutFrame;

  /**
   * Nested binding: the included layout's views and view model are reached through this object,
   * not through this class.
   */
  @NonNull
  public final BaseLayoutStatusTitleBinding toolbar;

  @Bindable
  protected RecommendPlanViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in its field; the subclass passes 1 as
   * _localFieldCount, for toolbar.
   */
  public PlanActivityRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnSubmit, FrameLayout layoutFrame,
      BaseLayoutStatusTitleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.layoutFrame = layoutFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PlanActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PlanActivityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload with a null parent and attachToRoot false, so the root
    // stays detached until the caller adds it.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PlanActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlanActivityRecommendBinding>inflateInternal(inflater, R.layout.plan_activity_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlanActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlanActivityRecommendBinding>inflateInternal(inflater, R.layout.plan_activity_recommend, null, false, component);
  }

  public static PlanActivityRecommendBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static PlanActivityRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from plan_activity_recommend.
    return (PlanActivityRecommendBinding)bind(component, view, R.layout.plan_activity_recommend);
  }

  /**
   * An implementation must store the model in mViewModel; null is accepted.
   */
  public abstract void setViewModel(@Nullable RecommendPlanViewModel viewModel);

  @Nullable
  public RecommendPlanViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }
}
