/*
 * Declares the typed view holder for the chat_item_robot layout, exposing a content TextView and
 * an ImageView named tvStart. The static inflate overloads build that layout and the bind
 * overloads wrap one that was already inflated. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so each path ends in inflateInternal or
 * ViewDataBinding.bind with the chat_item_robot id.
 */
package com.torremex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.chat.R;

public abstract class ChatItemRobot extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * tvStart is typed ImageView, so callers set a drawable on it, not text.
   */
  @NonNull
  public final ImageView tvStart;

  public ChatItemRobot(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, ImageView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvStart = tvStart;
  }

  @NonNull
  public static ChatItemRobot inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemRobot inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // The null parent and false attach flag return a root that is not yet in any view hierarchy.
    return ViewDataBinding.<ChatItemRobot>inflateInternal(inflater, R.layout.chat_item_robot, null, false, dataBindingComponent);
  }

  @NonNull
  public static ChatItemRobot inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the caller's parent and attach flag with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemRobot inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ChatItemRobot>inflateInternal(inflater, R.layout.chat_item_robot, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ChatItemRobot bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemRobot bind(@NonNull View view, @Nullable Object dataBindingComponent) {
    // The cast relies on view having been inflated from chat_item_robot, the layout id used for
    // the lookup.
    return (ChatItemRobot)bind(dataBindingComponent, view, R.layout.chat_item_robot);
  }
}
