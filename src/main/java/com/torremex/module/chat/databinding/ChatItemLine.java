/*
 * Declares the view binding for the chat_item_line layout, which has no exposed child views or
 * variables. Its static inflate and bind overloads create or wrap that layout and return it typed
 * as this class. The overloads without a component fill in DataBindingUtil.getDefaultComponent(),
 * and the root is then available only through getRoot().
 */
package com.torremex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.chat.R;

public abstract class ChatItemLine extends ViewDataBinding {
  /**
   * Takes no view arguments because the binding exposes no fields; the root is held by
   * ViewDataBinding.
   */
  public ChatItemLine(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChatItemLine inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemLine inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // With a null parent and attachToRoot false the root comes back unattached.
    return ViewDataBinding.<ChatItemLine>inflateInternal(inflater, R.layout.chat_item_line, null, false, dataBindingComponent);
  }

  @NonNull
  public static ChatItemLine inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the parent so the root gets its layout params, with attaching left to the caller's
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemLine inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ChatItemLine>inflateInternal(inflater, R.layout.chat_item_line, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ChatItemLine bind(@NonNull View view) {
    // Works only on a view whose layout is chat_item_line, since the lookup is made by that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemLine bind(@NonNull View view, @Nullable Object dataBindingComponent) {
    return (ChatItemLine)bind(dataBindingComponent, view, R.layout.chat_item_line);
  }
}
