package com.torremex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.chat.R;

/**
 * Base binding for chat_robot_item_loading. tvContent is the only exposed view.
 */
public abstract class ChatRobotLoading extends ViewDataBinding {
  // views
  @NonNull
  public final TextView tvContent;

  public ChatRobotLoading(Object _bindingComponent, View _root, int _localFieldCount
    , TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ChatRobotLoading inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    // Delegates with no binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRobotLoading inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast requires this layout to stay mapped to ChatRobotLoading.
    return (ChatRobotLoading) ViewDataBinding.inflateInternal(inflater, R.layout.chat_robot_item_loading, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChatRobotLoading inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    // A null parent means the root is not attached and its layout params are not resolved against
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRobotLoading inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ChatRobotLoading) ViewDataBinding.inflateInternal(inflater, R.layout.chat_robot_item_loading, null, false, bindingComponent);
  }

  public static ChatRobotLoading bind(@NonNull View view) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    // The view must be the root of a chat_robot_item_loading inflation, or the result is not this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRobotLoading bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ChatRobotLoading)bind(bindingComponent, view, R.layout.chat_robot_item_loading);
  }
}
