/*
 * Declares the times screen's binding: references to the layoutBrushTimes RelativeLayout and the
 * rvTimes list, a TimesViewModel slot, and static factories over R.layout.health_activity_times.
 * Each inflate overload without a component fills in DataBindingUtil's default one. The bind pair
 * does the same for views that already exist.
 */
package com.torremex.module.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.noopsychebrush.R;

import viewmodel.TimesViewModel;

public abstract class HealthActivityTimesBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout layoutBrushTimes;

  @NonNull
  public final RecyclerView rvTimes;

  /**
   * Written by the subclass's setViewModel. A direct assignment stores the model but marks nothing
   * dirty.
   */
  public TimesViewModel mViewModel;

  public HealthActivityTimesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutBrushTimes, RecyclerView rvTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBrushTimes = layoutBrushTimes;
    this.rvTimes = rvTimes;
  }

  /**
   * HealthActivityTimesBindingImpl implements this, and also schedules the rebind that pushes the
   * title model.
   */
  public abstract void setViewModel(@Nullable TimesViewModel viewModel);

  @Nullable
  public TimesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HealthActivityTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root during
    // this call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HealthActivityTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HealthActivityTimesBinding>inflateInternal(inflater, R.layout.health_activity_times, root, attachToRoot, component);
  }

  @NonNull
  public static HealthActivityTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HealthActivityTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HealthActivityTimesBinding>inflateInternal(inflater, R.layout.health_activity_times, null, false, component);
  }

  public static HealthActivityTimesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthActivityTimesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when the binding made for the view is a HealthActivityTimesBinding.
    return (HealthActivityTimesBinding)bind(component, view, R.layout.health_activity_times);
  }
}
