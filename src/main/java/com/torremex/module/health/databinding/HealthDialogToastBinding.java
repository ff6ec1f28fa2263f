/*
 * Declares the binding for the health toast layout: final references to its root RelativeLayout
 * and its text view, plus static factories. The inflate overloads build the views from
 * R.layout.health_dialog_toast, and the bind overloads wrap existing ones. Each overload that
 * lacks a component delegates with DataBindingUtil's default.
 */
package com.torremex.module.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class HealthDialogToastBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout toastLayoutRoot;

  @NonNull
  public final TextView tvToast;

  public HealthDialogToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout toastLayoutRoot, TextView tvToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toastLayoutRoot = toastLayoutRoot;
    this.tvToast = tvToast;
  }

  @NonNull
  public static HealthDialogToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HealthDialogToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data binding library, which picks the concrete binding class by layout
    // id.
    return ViewDataBinding.<HealthDialogToastBinding>inflateInternal(inflater, R.layout.health_dialog_toast, root, attachToRoot, component);
  }

  @NonNull
  public static HealthDialogToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HealthDialogToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the toast view must be attached by whoever uses it.
    return ViewDataBinding.<HealthDialogToastBinding>inflateInternal(inflater, R.layout.health_dialog_toast, null, false, component);
  }

  public static HealthDialogToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthDialogToastBinding bind(@NonNull View view, @Nullable Object component) {
    return (HealthDialogToastBinding)bind(component, view, R.layout.health_dialog_toast);
  }
}
