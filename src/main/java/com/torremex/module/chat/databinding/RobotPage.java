/*
 * Abstract binding for the chat_robot_fragment layout. It exposes no view fields, only the static
 * inflate and bind entry points. The overloads without a component forward to DataBindingUtil's
 * default component, and bind wraps a view tree that already exists.
 */
package com.torremex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torremex.module.chat.R;

public abstract class RobotPage extends ViewDataBinding {
  /**
   * No view is passed up, because the layout has no view with an id that this binding exposes.
   */
  public RobotPage(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RobotPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RobotPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new views are added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<RobotPage>inflateInternal(inflater, R.layout.chat_robot_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RobotPage inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RobotPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root itself.
    return ViewDataBinding.<RobotPage>inflateInternal(inflater, R.layout.chat_robot_fragment, null, false, component);
  }

  public static RobotPage bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RobotPage bind(@NonNull View view, @Nullable Object component) {
    return (RobotPage)bind(component, view, R.layout.chat_robot_fragment);
  }
}
