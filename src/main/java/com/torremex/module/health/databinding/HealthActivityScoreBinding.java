/*
 * Declares the score screen's binding: final references to the chart, the video list and the score
 * text, a ScoreViewModel slot, and static factories that inflate R.layout.health_activity_score or
 * bind an existing view. setViewModel is abstract here. HealthActivityScoreBindingImpl implements
 * it by filling mViewModel and scheduling a rebind, and getViewModel just reads the field back.
 */
package com.torremex.module.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.noopsychebrush.R;
import com.torremex.module.health.widget.ThirtyDaysChart;

import viewmodel.ScoreViewModel;

public abstract class HealthActivityScoreBinding extends ViewDataBinding {

  @NonNull
  public final ThirtyDaysChart chartScore;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final TextView tvScore;

  /**
   * The field is public and is written by the subclass setter. Assigning it directly stores the
   * model but sets no dirty bit, so that alone schedules no rebind.
   */
  public ScoreViewModel mViewModel;

  public HealthActivityScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThirtyDaysChart chartScore, RecyclerView rvVideos, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartScore = chartScore;
    this.rvVideos = rvVideos;
    this.tvScore = tvScore;
  }

  public abstract void setViewModel(@Nullable ScoreViewModel viewModel);

  /**
   * Returns null until a model is set, and again after setViewModel(null).
   */
  @Nullable
  public ScoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HealthActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HealthActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HealthActivityScoreBinding>inflateInternal(inflater, R.layout.health_activity_score, root, attachToRoot, component);
  }

  @NonNull
  public static HealthActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HealthActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflater does not apply the root element's layout params from the
    // XML, and the caller must attach the view.
    return ViewDataBinding.<HealthActivityScoreBinding>inflateInternal(inflater, R.layout.health_activity_score, null, false, component);
  }

  public static HealthActivityScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthActivityScoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (HealthActivityScoreBinding)bind(component, view, R.layout.health_activity_score);
  }
}
