/*
 * Binding type for the fragment_mural_a layout, which exposes no view fields of its own. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_mural_a, and
 * every bind overload ends in ViewDataBinding.bind with that id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.torremex.module.dunhuang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.dunhuang.R;

public abstract class FragmentMuralABinding extends ViewDataBinding {
  /**
   * Passes the observed-field count straight to the superclass; no views are kept here.
   */
  public FragmentMuralABinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentMuralABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuralABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMuralABinding>inflateInternal(inflater, R.layout.fragment_mural_a, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMuralABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuralABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<FragmentMuralABinding>inflateInternal(inflater, R.layout.fragment_mural_a, null, false, component);
  }

  public static FragmentMuralABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMuralABinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-type result of ViewDataBinding.bind to this class.
    return (FragmentMuralABinding)bind(component, view, R.layout.fragment_mural_a);
  }
}
