/*
 * Binds activity_reward and exposes the flRobot FrameLayout, the included toolbar's binding and a
 * StarViewModel variable. Static inflate and bind overloads resolve to R.layout.activity_reward,
 * fill in the default component where none is given, and cast the result to this type. The view
 * model is kept in mViewModel for getViewModel. Storing the model and scheduling a rebind is left
 * to a subclass through the abstract setViewModel.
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

import com.torremex.library.base.databinding.BaseLayoutStatusTitleRedBinding;
import com.torremex.star.R;
import com.torremex.star.StarViewModel;

public abstract class ActivityRewardBinding extends ViewDataBinding {

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here or in the two-argument overload, so R.layout.activity_reward
    // must stay the layout that declares flRobot and the toolbar include.
    return (ActivityRewardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reward, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRewardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reward, null, false, component);
  }

  public static ActivityRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRewardBinding)bind(component, view, R.layout.activity_reward);
  }

  @NonNull
  public final FrameLayout flRobot;

  /**
   * Holds the included title layout's binding object rather than a View, so callers reach its
   * views through that binding.
   */
  @NonNull
  public final BaseLayoutStatusTitleRedBinding toolbar;

  /**
   * Protected so a subclass's setViewModel can store into it. getViewModel reads it without
   * locking and returns null until a model is set.
   */
  protected StarViewModel mViewModel;

  public ActivityRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flRobot,
      BaseLayoutStatusTitleRedBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRobot = flRobot;
    this.toolbar = toolbar;
  }

  /**
   * In the concrete binding shown, this stores the argument, marks the viewModel bit dirty and
   * requests a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable StarViewModel starViewModel);

  @Nullable
  public StarViewModel getViewModel() {
    return mViewModel;
  }
}
