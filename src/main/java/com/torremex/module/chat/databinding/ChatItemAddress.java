/*
 * Declares the typed view holder for the chat_item_address_list layout, exposing a RecyclerView
 * and a rounded content container as final fields. The inflate overloads create that layout
 * through inflateInternal, with or without a parent and an attach flag. The bind overloads wrap a
 * view already inflated from the same layout. Every overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates, so there are exactly two underlying calls,
 * one for inflating and one for binding.
 */
package com.torremex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.widget.round.RoundRelativeLayout;
import com.torremex.module.chat.R;

public abstract class ChatItemAddress extends ViewDataBinding {
  @NonNull
  public final RecyclerView listQuestion;

  @NonNull
  public final RoundRelativeLayout rlContent;

  /**
   * listQuestion and rlContent arrive already cast by the subclass, in this parameter order.
   */
  public ChatItemAddress(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listQuestion, RoundRelativeLayout rlContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listQuestion = listQuestion;
    this.rlContent = rlContent;
  }

  @NonNull
  public static ChatItemAddress inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemAddress inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflates with no parent and no attachment, leaving the caller to place the root and give it
    // layout parameters.
    return ViewDataBinding.<ChatItemAddress>inflateInternal(inflater, R.layout.chat_item_address_list, null, false, dataBindingComponent);
  }

  @NonNull
  public static ChatItemAddress inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Lets a RecyclerView adapter pass the parent with attachToRoot false, so the root gets the
    // parent's layout params without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemAddress inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ChatItemAddress>inflateInternal(inflater, R.layout.chat_item_address_list, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ChatItemAddress bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemAddress bind(@NonNull View view, @Nullable Object dataBindingComponent) {
    // The cast holds only when view came from chat_item_address_list, the layout id passed to the
    // lookup.
    return (ChatItemAddress)bind(dataBindingComponent, view, R.layout.chat_item_address_list);
  }
}
