/*
 * Binds activity_star_energy and gives typed access to three views (flRobot, the
 * SmartRefreshLayout layoutRefresh and recyclerView), the included toolbar's binding, and a
 * StarViewModel variable. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_star_energy. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward. The constructor only stores the references it
 * is given, and a subclass decides how setViewModel stores the value and triggers rebinding.
 */
package com.torremex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleRedBinding;
import com.torremex.star.R;
import com.torremex.star.StarViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityStarEnergyBinding extends ViewDataBinding {

  @NonNull
  public static ActivityStarEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStarEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStarEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload funnels into this call or the one below, so the layout id is written
    // only in these two calls and in bind.
    return (ActivityStarEnergyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_star_energy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStarEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attach is false, so the caller receives a detached root and must add
    // it to a hierarchy itself.
    return (ActivityStarEnergyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_star_energy, null, false, component);
  }

  public static ActivityStarEnergyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStarEnergyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStarEnergyBinding)bind(component, view, R.layout.activity_star_energy);
  }

  @NonNull
  public final FrameLayout flRobot;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding object for the included title layout rather than a View.
   */
  @NonNull
  public final BaseLayoutStatusTitleRedBinding toolbar;

  /**
   * Protected so the subclass's setViewModel can assign it. getViewModel returns it as is, and it
   * stays null until a model is set.
   */
  protected StarViewModel mViewModel;

  /**
   * _localFieldCount goes to the superclass, which uses it to size the observable fields it
   * tracks. The view arguments arrive already resolved by the subclass.
   */
  public ActivityStarEnergyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRobot, SmartRefreshLayout layoutRefresh, RecyclerView recyclerView,
      BaseLayoutStatusTitleRedBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRobot = flRobot;
    this.layoutRefresh = layoutRefresh;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so each concrete binding decides which dirty bit the model marks and how the change
   * reaches its views.
   */
  public abstract void setViewModel(@Nullable StarViewModel starViewModel);

  @Nullable
  public StarViewModel getViewModel() {
    return mViewModel;
  }
}
