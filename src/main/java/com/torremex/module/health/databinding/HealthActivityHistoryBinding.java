/*
 * Declares typed handles for the eleven views of the health history layout and the factory methods
 * that inflate or bind it, with a HealthHistoryViewModel as its model. A subclass supplies the
 * views positionally through the constructor and implements setViewModel, while getViewModel only
 * returns mViewModel. The overloads without a component pass DataBindingUtil's default component,
 * and every inflate or bind path uses health_activity_history.
 */
package com.torremex.module.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.widget.gradient.RadarMapLoadView;
import com.norbetro.noopsychebrush.R;

import viewmodel.HealthHistoryViewModel;

public abstract class HealthActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWashSuo;

  @NonNull
  public final ImageView ivWaterSuo;

  @NonNull
  public final RelativeLayout layoutScore;

  @NonNull
  public final LinearLayout layoutUsedWash;

  @NonNull
  public final LinearLayout layoutUsedWater;

  @NonNull
  public final RadarMapLoadView radarMap;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final TextView tvAssessScore;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvUsedWash;

  @NonNull
  public final TextView tvUsedWater;

  /**
   * Set by the subclass's setViewModel, which also requests a rebind; a direct assignment updates
   * no views.
   */
  public HealthHistoryViewModel mViewModel;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding. The views arrive positionally, so
   * their order must match the subclass's casts from its bindings array.
   */
  public HealthActivityHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivWashSuo, ImageView ivWaterSuo,
      RelativeLayout layoutScore, LinearLayout layoutUsedWash, LinearLayout layoutUsedWater,
      RadarMapLoadView radarMap, RecyclerView rvDate, TextView tvAssessScore, TextView tvEvaluate,
      TextView tvUsedWash, TextView tvUsedWater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWashSuo = ivWashSuo;
    this.ivWaterSuo = ivWaterSuo;
    this.layoutScore = layoutScore;
    this.layoutUsedWash = layoutUsedWash;
    this.layoutUsedWater = layoutUsedWater;
    this.radarMap = radarMap;
    this.rvDate = rvDate;
    this.tvAssessScore = tvAssessScore;
    this.tvEvaluate = tvEvaluate;
    this.tvUsedWash = tvUsedWash;
    this.tvUsedWater = tvUsedWater;
  }

  /**
   * Implementations store the model and mark the binding for rebinding; getViewModel returns null
   * until this has been called.
   */
  public abstract void setViewModel(@Nullable HealthHistoryViewModel viewModel);

  @Nullable
  public HealthHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HealthActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HealthActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is detached and no parent layout parameters are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads use the fixed health_activity_history layout id, so
    // the result always matches this class.
    return ViewDataBinding.<HealthActivityHistoryBinding>inflateInternal(inflater, R.layout.health_activity_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HealthActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HealthActivityHistoryBinding>inflateInternal(inflater, R.layout.health_activity_history, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static HealthActivityHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here being health_activity_history.
    return (HealthActivityHistoryBinding)bind(component, view, R.layout.health_activity_history);
  }
}
