/*
 * Declares the typed view holder for the chat_item_address_question layout, exposing one TextView
 * for the question text. The inflate overloads create that layout and the bind overloads wrap an
 * existing one. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the longer forms.
 */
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

public abstract class ChatItemQuestion extends ViewDataBinding {
  @NonNull
  public final TextView tvQuestion;

  /**
   * tvQuestion is passed in already cast by the subclass from its bindings array.
   */
  public ChatItemQuestion(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static ChatItemQuestion inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemQuestion inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<ChatItemQuestion>inflateInternal(inflater, R.layout.chat_item_address_question, null, false, dataBindingComponent);
  }

  @NonNull
  public static ChatItemQuestion inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplying the RecyclerView or other parent here lets the root take its layout params while
    // attachToRoot controls whether it is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemQuestion inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ChatItemQuestion>inflateInternal(inflater, R.layout.chat_item_address_question, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ChatItemQuestion bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemQuestion bind(@NonNull View view, @Nullable Object dataBindingComponent) {
    // Valid only for a view inflated from chat_item_address_question.
    return (ChatItemQuestion)bind(dataBindingComponent, view, R.layout.chat_item_address_question);
  }
}
