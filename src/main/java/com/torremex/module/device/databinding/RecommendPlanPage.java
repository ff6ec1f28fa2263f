/*
 * Declares the typed binding for the device_recommend_plan_fra layout. It exposes that layout's
 * views as final fields for direct use and keeps the bound RecommendPlanViewModel for
 * getViewModel, while a concrete subclass supplies setViewModel. The toolbar field is itself a
 * nested binding for the shared status-title layout, not a plain view. Each static inflate and
 * bind helper targets that one layout, either inflating it fresh or wrapping an existing view. The
 * forms without a component argument use the data binding default component.
 */
package com.torremex.module.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.norbetro.noopsychebrush.R;

import plan.RecommendPlanViewModel;

public abstract class RecommendPlanPage extends ViewDataBinding {
  @NonNull
  public final ImageView commonRootView;

  @NonNull
  public final ImageView imageTimeicon;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivPoints;

  @NonNull
  public final RelativeLayout layoutCommonRoot;

  @NonNull
  public final Button layoutCommonUsed;

  @NonNull
  public final CardView layoutNurseRoot;

  @NonNull
  public final RelativeLayout layoutTimesData;

  @NonNull
  public final Button layoutUsed;

  @NonNull
  public final LinearLayout llStageProperty;

  /**
   * This ImageView is a separate field from the binding's root view, which getRoot returns.
   */
  @NonNull
  public final ImageView rootView;

  /**
   * Included layout binding; the title views are reached through it rather than through fields
   * here.
   */
  @NonNull
  public final BaseLayoutStatusTitleBinding toolbar;

  @NonNull
  public final TextView tvCommonTimelong;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvDesInfo;

  @NonNull
  public final TextView tvMedal;

  @NonNull
  public final TextView tvNurseTitle;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPeriodTip;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTip;

  @NonNull
  public final TextView tvTips;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine1;

  /**
   * Null until setViewModel is called on the concrete subclass; getViewModel returns it as is.
   */
  public RecommendPlanViewModel mViewModel;

  public RecommendPlanPage(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commonRootView, ImageView imageTimeicon, ImageView ivMedal, ImageView ivPoints,
      RelativeLayout layoutCommonRoot, Button layoutCommonUsed, CardView layoutNurseRoot,
      RelativeLayout layoutTimesData, Button layoutUsed, LinearLayout llStageProperty,
      ImageView rootView, BaseLayoutStatusTitleBinding toolbar, TextView tvCommonTimelong,
      TextView tvCommonTitle, TextView tvDesInfo, TextView tvMedal, TextView tvNurseTitle,
      TextView tvPeriod, TextView tvPeriodTip, TextView tvPoints, TextView tvTime,
      TextView tvTimeTip, TextView tvTips, View vLine1) {
    // Every view arrives already looked up, and the fields are final, so they stay fixed for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonRootView = commonRootView;
    this.imageTimeicon = imageTimeicon;
    this.ivMedal = ivMedal;
    this.ivPoints = ivPoints;
    this.layoutCommonRoot = layoutCommonRoot;
    this.layoutCommonUsed = layoutCommonUsed;
    this.layoutNurseRoot = layoutNurseRoot;
    this.layoutTimesData = layoutTimesData;
    this.layoutUsed = layoutUsed;
    this.llStageProperty = llStageProperty;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvCommonTimelong = tvCommonTimelong;
    this.tvCommonTitle = tvCommonTitle;
    this.tvDesInfo = tvDesInfo;
    this.tvMedal = tvMedal;
    this.tvNurseTitle = tvNurseTitle;
    this.tvPeriod = tvPeriod;
    this.tvPeriodTip = tvPeriodTip;
    this.tvPoints = tvPoints;
    this.tvTime = tvTime;
    this.tvTimeTip = tvTimeTip;
    this.tvTips = tvTips;
    this.vLine1 = vLine1;
  }

  /**
   * Left abstract, so a concrete subclass decides how the model reaches the views; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable RecommendPlanViewModel viewModel);

  @Nullable
  public RecommendPlanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecommendPlanPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendPlanPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view to a parent itself.
    return ViewDataBinding.<RecommendPlanPage>inflateInternal(inflater, R.layout.device_recommend_plan_fra, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendPlanPage inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendPlanPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<RecommendPlanPage>inflateInternal(inflater, R.layout.device_recommend_plan_fra, null, false, component);
  }

  public static RecommendPlanPage bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendPlanPage bind(@NonNull View view, @Nullable Object component) {
    // The view must come from a device_recommend_plan_fra inflation; the returned binding is cast
    // to this type.
    return (RecommendPlanPage)bind(component, view, R.layout.device_recommend_plan_fra);
  }
}
