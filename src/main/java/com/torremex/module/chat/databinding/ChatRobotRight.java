/*
 * Abstract binding for the chat_item_right layout that exposes four views as public final fields
 * and offers static inflate and bind entry points. The inflate overloads without a component
 * forward to the ones taking DataBindingUtil's default component, which build the views from
 * chat_item_right through inflateInternal. bind wraps a view tree that already exists. A subclass
 * resolves the views and passes them to the constructor, so each field is set once.
 */
package com.torremex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torremex.module.chat.R;

public abstract class ChatRobotRight extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvRightContent;

  @NonNull
  public final TextView tvVoiceTimeLong;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; ChatRobotRightImpl
   * passes 0.
   */
  public ChatRobotRight(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, RelativeLayout rlRight, TextView tvRightContent,
      TextView tvVoiceTimeLong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.rlRight = rlRight;
    this.tvRightContent = tvRightContent;
    this.tvVoiceTimeLong = tvVoiceTimeLong;
  }

  @NonNull
  public static ChatRobotRight inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRobotRight inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new views are added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ChatRobotRight>inflateInternal(inflater, R.layout.chat_item_right, root, attachToRoot, component);
  }

  @NonNull
  public static ChatRobotRight inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRobotRight inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a container.
    return ViewDataBinding.<ChatRobotRight>inflateInternal(inflater, R.layout.chat_item_right, null, false, component);
  }

  public static ChatRobotRight bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRobotRight bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (ChatRobotRight)bind(component, view, R.layout.chat_item_right);
  }
}
