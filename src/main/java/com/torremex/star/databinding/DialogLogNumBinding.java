/*
 * Holds the four views of dialog_log_num as final fields: two image views and two text views. It
 * offers inflate and bind factories for that layout. The shorter overloads supply null for the
 * parent, component or both and delegate to the deprecated ones, which call ViewDataBinding with
 * this layout id. No variables are declared, so the class carries no view model.
 */
package com.torremex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torremex.star.R;

public abstract class DialogLogNumBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivColse;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * The implementation passes already cast views in this order.
   */
  public DialogLogNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAction, ImageView ivColse, TextView tvDes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.ivColse = ivColse;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLogNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds a null component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogLogNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogLogNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_log_num and returns the binding typed to this class.
    return ViewDataBinding.<DialogLogNumBinding>inflateInternal(inflater, R.layout.dialog_log_num, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLogNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLogNumBinding>inflateInternal(inflater, R.layout.dialog_log_num, null, false, component);
  }

  public static DialogLogNumBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogLogNumBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for dialog_log_num on the view and casts it to this type.
    return (DialogLogNumBinding)bind(component, view, R.layout.dialog_log_num);
  }
}
