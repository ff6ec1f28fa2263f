/*
 * Gives typed access to the views of add_custom_step_activity, namely three RecyclerViews, two
 * ImageViews, a button, a title TextView and the included title bar, and holds the layout's
 * AddCustomPlanViewModel variable. The static factories all route through the data binding library
 * with this layout id. The library builds the concrete subclass, which fills these final fields
 * once and implements setViewModel.
 */
package com.torremex.module.custom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.round.RoundButton;
import com.torremex.module.custom.AddCustomPlanViewModel;
import com.norbetro.noopsychebrush.R;

public abstract class AddCustomStepActivityBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnAddStep;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  /**
   * Only the view reference is held here; this class sets no adapter on the lists.
   */
  @NonNull
  public final RecyclerView listLevel;

  @NonNull
  public final RecyclerView listMode;

  @NonNull
  public final RecyclerView listTime;

  /**
   * Binding of the included title layout, so its own variables can be set through it.
   */
  @NonNull
  public final BaseLayoutStatusTitleBinding toolbar;

  @NonNull
  public final TextView tvPlanTitle;

  /**
   * Null until setViewModel stores a model; getViewModel returns it unchanged.
   */
  protected AddCustomPlanViewModel mViewModel;

  /**
   * The view arguments arrive already mapped from the inflated tree and are each stored once;
   * their order must match the subclass's casts.
   */
  public AddCustomStepActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnAddStep, ImageView ivLast, ImageView ivNext,
      RecyclerView listLevel, RecyclerView listMode, RecyclerView listTime,
      BaseLayoutStatusTitleBinding toolbar, TextView tvPlanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddStep = btnAddStep;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.listLevel = listLevel;
    this.listMode = listMode;
    this.listTime = listTime;
    this.toolbar = toolbar;
    this.tvPlanTitle = tvPlanTitle;
  }

  /**
   * Implemented by the subclass, which is expected to record the change and request a rebind.
   */
  public abstract void setViewModel(@Nullable AddCustomPlanViewModel viewModel);

  @Nullable
  public AddCustomPlanViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the tree is added to root.
   */
  @NonNull
  public static AddCustomStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static AddCustomStepActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddCustomStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to its concrete binding.
    return (AddCustomStepActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.add_custom_step_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddCustomStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AddCustomStepActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.add_custom_step_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static AddCustomStepActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddCustomStepActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Supplies this layout id so the library chooses the matching binding class.
    return (AddCustomStepActivityBinding)ViewDataBinding.bind(component, view, R.layout.add_custom_step_activity);
  }
}
