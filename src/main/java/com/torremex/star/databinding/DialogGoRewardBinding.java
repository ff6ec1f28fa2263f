/*
 * Exposes five views of the dialog_go_reward layout as final fields: three image views, a
 * LinearLayout and a title TextView. It has no bindable variables. Static inflate overloads all
 * lead to inflateInternal with this layout id, filling in a null parent or component where one is
 * left out. bind attaches the binding to an already inflated view of the same layout.
 */
package com.torremex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torremex.star.R;

public abstract class DialogGoRewardBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivColse;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already cast by the implementation's constructor, in this parameter order.
   */
  public DialogGoRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView ivAction, ImageView ivColse, LinearLayout llRoot, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivAction = ivAction;
    this.ivColse = ivColse;
    this.llRoot = llRoot;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogGoRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies a null component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogGoRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogGoRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload with the dialog_go_reward layout id.
    return ViewDataBinding.<DialogGoRewardBinding>inflateInternal(inflater, R.layout.dialog_go_reward, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogGoRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGoRewardBinding>inflateInternal(inflater, R.layout.dialog_go_reward, null, false, component);
  }

  public static DialogGoRewardBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogGoRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for dialog_go_reward on the view and casts it to this type.
    return (DialogGoRewardBinding)bind(component, view, R.layout.dialog_go_reward);
  }
}
