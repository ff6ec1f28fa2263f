/*
 * Binding type for the fragment_mural_c layout, declaring no view fields. All inflate overloads go
 * through ViewDataBinding.inflateInternal with R.layout.fragment_mural_c, and all bind overloads
 * go through ViewDataBinding.bind with that id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentMuralCPage extends ViewDataBinding {
  /**
   * Forwards the observed-field count to the superclass; no views are held here.
   */
  public FragmentMuralCPage(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * If attachToRoot is true the new view joins root; otherwise root only lends layout parameters.
   */
  @NonNull
  public static FragmentMuralCPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuralCPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMuralCPage>inflateInternal(inflater, R.layout.fragment_mural_c, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMuralCPage inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuralCPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<FragmentMuralCPage>inflateInternal(inflater, R.layout.fragment_mural_c, null, false, component);
  }

  public static FragmentMuralCPage bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMuralCPage bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-type result of ViewDataBinding.bind to FragmentMuralCPage.
    return (FragmentMuralCPage)bind(component, view, R.layout.fragment_mural_c);
  }
}
