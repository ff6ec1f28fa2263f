/*
 * Gives callers a typed handle on the strength layout: a CustomPowerSeekbar and the included
 * toolbar's binding, plus one GearViewModel variable. The subclass's setViewModel stores the
 * variable and schedules a rebind, and getViewModel reads it back. Each inflate overload reaches
 * inflateInternal with R.layout.activity_strength_k1, and bind casts the untyped base result back
 * to this type.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.xtc.CustomPowerSeekbar;
import com.norbetro.noopsychebrush.R;

import gear.GearViewModel;

public abstract class ActivityStrengthK1Binding extends ViewDataBinding {
  @NonNull
  public final CustomPowerSeekbar powerSeekbar;

  /**
   * This is the included layout's binding, not a view. Its variables and views are reached through
   * it.
   */
  @NonNull
  public final BaseLayoutStatusTitleBinding toolbar;

  /**
   * Written by the subclass's setViewModel, and null until then.
   */
  @Bindable
  protected GearViewModel mViewModel;

  /**
   * Stores views that the subclass has already located. The count sizes the base's observed slots.
   */
  public ActivityStrengthK1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomPowerSeekbar powerSeekbar, BaseLayoutStatusTitleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.powerSeekbar = powerSeekbar;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so the implementation can mark its dirty flag and rebind after storing the
   * value.
   */
  public abstract void setViewModel(@Nullable GearViewModel viewModel);

  @Nullable
  public GearViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStrengthK1Binding inflate(@NonNull LayoutInflater inflater) {
    // Loads DataBindingUtil; no default binding component is passed
    // Two arguments select the Object overload with a null component.
    return inflate(inflater, null);
  }

  /**
   * With attachToRoot false, root lends only layout parameters. With true, the tree is added under
   * it.
   */
  @NonNull
  public static ActivityStrengthK1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component into the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityStrengthK1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_strength_k1, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with a null parent and no attaching, so the result has no parent.
   */
  @NonNull
  @Deprecated
  public static ActivityStrengthK1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_strength_k1, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityStrengthK1Binding bind(@NonNull View view) {
    // Delegates to the two-argument bind with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityStrengthK1Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind is untyped, so the cast yields this layout's binding type.
    return (ActivityStrengthK1Binding)bind(bindingComponent, view, R.layout.activity_strength_k1);
  }
}
