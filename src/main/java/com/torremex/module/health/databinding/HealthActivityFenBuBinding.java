/*
 * Declares typed handles for the three views of the health distribution layout and the factory
 * methods that inflate or bind it. A subclass fills the fields through the constructor and
 * implements setViewModel, while getViewModel only returns mViewModel. The overloads without a
 * component pass DataBindingUtil's default, and every path uses health_activity_fen_bu.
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
import com.torremex.module.health.widget.BrushDistributionView;

import q9.HealthFenBuViewModel;

public abstract class HealthActivityFenBuBinding extends ViewDataBinding {
  @NonNull
  public final BrushDistributionView chartScore;

  @NonNull
  public final RecyclerView rvFenbuDes;

  @NonNull
  public final TextView tvScore;

  /**
   * Written by the subclass's setViewModel, which also marks the binding dirty; assigning it
   * directly triggers no rebind.
   */
  public HealthFenBuViewModel mViewModel;

  /**
   * The view arguments are positional and must follow the order of the casts in the subclass
   * constructor.
   */
  public HealthActivityFenBuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BrushDistributionView chartScore, RecyclerView rvFenbuDes, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartScore = chartScore;
    this.rvFenbuDes = rvFenbuDes;
    this.tvScore = tvScore;
  }

  public abstract void setViewModel(@Nullable HealthFenBuViewModel viewModel);

  @Nullable
  public HealthFenBuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HealthActivityFenBuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HealthActivityFenBuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout parameters are applied and the view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthActivityFenBuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HealthActivityFenBuBinding>inflateInternal(inflater, R.layout.health_activity_fen_bu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HealthActivityFenBuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HealthActivityFenBuBinding>inflateInternal(inflater, R.layout.health_activity_fen_bu, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated from this layout instead of inflating a new one.
   */
  public static HealthActivityFenBuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthActivityFenBuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed being health_activity_fen_bu.
    return (HealthActivityFenBuBinding)bind(component, view, R.layout.health_activity_fen_bu);
  }
}
