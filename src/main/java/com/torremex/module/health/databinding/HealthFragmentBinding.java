/*
 * Gives typed access to the views of the health_fragment layout and to the HealthViewModel bound
 * to it. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.health_fragment. The bind overloads end in ViewDataBinding.bind with the same layout
 * id. Either path returns a concrete subclass whose constructor has already filled the four view
 * fields. setViewModel is left abstract, so the subclass decides what storing a model does, while
 * getViewModel only reads mViewModel.
 */
package com.torremex.module.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.gradient.RingGradientProgressView;
import com.norbetro.noopsychebrush.R;

import viewmodel.HealthViewModel;

public abstract class HealthFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTan;

  @NonNull
  public final RelativeLayout layoutHomeHealthy;

  @NonNull
  public final RingGradientProgressView progressBar;

  @NonNull
  public final TextView tvHealthyGrade;

  /**
   * Written only through setViewModel and returned unchanged by getViewModel; it stays null until
   * a model is set.
   */
  @Bindable
  public HealthViewModel mViewModel;

  /**
   * The subclass locates the views and passes them in; the order of these view arguments must
   * match the casts it makes from its bindings array, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public HealthFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTan, RelativeLayout layoutHomeHealthy, RingGradientProgressView progressBar,
      TextView tvHealthyGrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTan = ivTan;
    this.layoutHomeHealthy = layoutHomeHealthy;
    this.progressBar = progressBar;
    this.tvHealthyGrade = tvHealthyGrade;
  }

  public abstract void setViewModel(@Nullable HealthViewModel viewModel);

  @Nullable
  public HealthViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument form with a null component.
   */
  @NonNull
  public static HealthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper initialises DataBindingUtil
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * inflate(inflater, null) resolves to the (LayoutInflater, Object) overload, so the layout is
   * inflated with no parent and is not attached.
   */
  @NonNull
  public static HealthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper initialises DataBindingUtil
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static HealthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HealthFragmentBinding>inflateInternal(inflater, R.layout.health_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HealthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HealthFragmentBinding>inflateInternal(inflater, R.layout.health_fragment, null, false, component);
  }

  /**
   * Wraps a view that already exists; the cast in the two-argument form assumes the view was
   * inflated from health_fragment.
   */
  public static HealthFragmentBinding bind(@NonNull View view) {
    // reading the mapper initialises DataBindingUtil
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  @Deprecated
  public static HealthFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HealthFragmentBinding)bind(component, view, R.layout.health_fragment);
  }
}
