/*
 * Declares the three views of the base_activity_logout layout (a right-hand button, a container
 * and a content text) with static factories that either inflate that layout or bind a view already
 * inflated from it. No variables are declared, so the class only gives typed access to the views.
 * The overloads without a component argument use the default DataBindingComponent.
 */
package com.torremex.library.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;
import com.torremex.library.widget.round.RoundButton;
import com.torremex.library.widget.round.RoundRelativeLayout;

public abstract class LogoutPage extends ViewDataBinding {
  @NonNull
  public final RoundButton btnDialogRight;

  @NonNull
  public final RoundRelativeLayout layoutLogout;

  @NonNull
  public final TextView tvDialogContent;

  /**
   * The views are stored once in final fields; _localFieldCount goes to the base class for its
   * observable slots.
   */
  public LogoutPage(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnDialogRight, RoundRelativeLayout layoutLogout, TextView tvDialogContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogRight = btnDialogRight;
    this.layoutLogout = layoutLogout;
    this.tvDialogContent = tvDialogContent;
  }

  @NonNull
  public static LogoutPage inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LogoutPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogoutPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.base_activity_logout and returns the binding created for
    // it.
    return (LogoutPage)ViewDataBinding.inflateInternal(inflater, R.layout.base_activity_logout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LogoutPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LogoutPage)ViewDataBinding.inflateInternal(inflater, R.layout.base_activity_logout, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static LogoutPage bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogoutPage bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (LogoutPage)bind(bindingComponent, view, R.layout.base_activity_logout);
  }
}
