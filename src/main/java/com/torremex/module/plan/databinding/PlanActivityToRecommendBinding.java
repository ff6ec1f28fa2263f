/*
 * Binds plan_activity_to_recommend and exposes two RoundButtons, five TextViews, a plain View
 * vLine1 and toolbar. toolbar is a nested BaseLayoutStatusTitleBinding for an included title
 * layout. Every view field is final and set once in the constructor. The page's state is a
 * ToRecommendViewModel kept in mViewModel. setViewModel is abstract, so a subclass decides how the
 * model reaches the views, while getViewModel only returns the field. Every inflate and bind
 * overload resolves the same layout id through ViewDataBinding.
 */
package com.torremex.module.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;
import com.torremex.module.plan.page.recommend.ToRecommendViewModel;

public abstract class PlanActivityToRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton layoutCommonUsed;

  @NonNull
  public final RoundButton layoutUsed;

  /**
   * Nested binding: the included layout's views and view model are reached through this object,
   * not through this class.
   */
  @NonNull
  public final BaseLayoutStatusTitleBinding toolbar;

  @NonNull
  public final TextView tvCommonTimelong;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvLongTip;

  @NonNull
  public final TextView tvTimeTip;

  @NonNull
  public final TextView tvTips;

  /**
   * Typed only as View, so methods specific to a widget type need a cast.
   */
  @NonNull
  public final View vLine1;

  @Bindable
  protected ToRecommendViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in the field of the same name, in the order declared;
   * _localFieldCount goes to ViewDataBinding.
   */
  public PlanActivityToRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton layoutCommonUsed, RoundButton layoutUsed,
      BaseLayoutStatusTitleBinding toolbar, TextView tvCommonTimelong, TextView tvCommonTitle,
      TextView tvLongTip, TextView tvTimeTip, TextView tvTips, View vLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCommonUsed = layoutCommonUsed;
    this.layoutUsed = layoutUsed;
    this.toolbar = toolbar;
    this.tvCommonTimelong = tvCommonTimelong;
    this.tvCommonTitle = tvCommonTitle;
    this.tvLongTip = tvLongTip;
    this.tvTimeTip = tvTimeTip;
    this.tvTips = tvTips;
    this.vLine1 = vLine1;
  }

  @NonNull
  public static PlanActivityToRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the four-argument overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PlanActivityToRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload with a null parent and attachToRoot false, so the root
    // stays detached until the caller adds it.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PlanActivityToRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlanActivityToRecommendBinding>inflateInternal(inflater, R.layout.plan_activity_to_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlanActivityToRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlanActivityToRecommendBinding>inflateInternal(inflater, R.layout.plan_activity_to_recommend, null, false, component);
  }

  public static PlanActivityToRecommendBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static PlanActivityToRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from plan_activity_to_recommend.
    return (PlanActivityToRecommendBinding)bind(component, view, R.layout.plan_activity_to_recommend);
  }

  /**
   * An implementation must store the model in mViewModel; null is accepted.
   */
  public abstract void setViewModel(@Nullable ToRecommendViewModel viewModel);

  @Nullable
  public ToRecommendViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }
}
