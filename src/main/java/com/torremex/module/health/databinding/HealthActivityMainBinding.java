/*
 * Gives typed access to the main health layout through static factories. The inflate overloads
 * create the views from R.layout.health_activity_main, and the bind overloads wrap a view that
 * already exists. Each overload without a component passes DataBindingUtil's default component to
 * the overload that takes one, so every path ends in a call with an explicit component.
 */
package com.torremex.module.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class HealthActivityMainBinding extends ViewDataBinding {

  public HealthActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HealthActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is added to root only when root is non-null and attachToRoot is true. The
    // binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HealthActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HealthActivityMainBinding>inflateInternal(inflater, R.layout.health_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static HealthActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HealthActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<HealthActivityMainBinding>inflateInternal(inflater, R.layout.health_activity_main, null, false, component);
  }

  public static HealthActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (HealthActivityMainBinding)bind(component, view, R.layout.health_activity_main);
  }
}
