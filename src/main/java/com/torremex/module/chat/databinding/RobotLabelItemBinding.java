/*
 * Data binding class for the robot_label_item layout, giving typed access to its icon view. Every
 * inflate overload and bind route through ViewDataBinding's internals with this layout's id. The
 * short forms pass DataBindingUtil's default component, so the data binding runtime picks the
 * concrete class.
 */
package com.torremex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torremex.module.chat.R;

public abstract class RobotLabelItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * ivIcon must be the view with that id in robot_label_item; the layout declares no
   * variables.
   */
  public RobotLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static RobotLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RobotLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.robot_label_item, root, attachToRoot, component);
  }

  @NonNull
  public static RobotLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RobotLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root view and supply its layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.robot_label_item, null, false, component);
  }

  /**
   * view must be the root of an inflated robot_label_item layout; the binding is resolved by
   * that layout id.
   */
  public static RobotLabelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RobotLabelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the runtime maps to this layout id.
    return (RobotLabelItemBinding)bind(component, view, R.layout.robot_label_item);
  }
}
