package com.torremex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundTextView;
import com.torremex.module.chat.R;

/**
 * Base binding for chat_item_robot_question. tvQuestion is typed RoundTextView, so the layout's
 * tv_question view must be that class.
 */
public abstract class ChatRobotItemQuestion extends ViewDataBinding {
  // views
  @NonNull
  public final RoundTextView tvQuestion;

  public ChatRobotItemQuestion(Object _bindingComponent, View _root, int _localFieldCount
    , RoundTextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static ChatRobotItemQuestion inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    // Passes no binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRobotItemQuestion inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The result is cast. The layout must stay mapped to this binding type, or the cast fails.
    return (ChatRobotItemQuestion) ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_robot_question, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChatRobotItemQuestion inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    // With no parent, nothing is attached, and the layout's root params are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRobotItemQuestion inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ChatRobotItemQuestion) ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_robot_question, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a chat_item_robot_question inflation. A view from another layout
   * does not give this type.
   */
  public static ChatRobotItemQuestion bind(@NonNull View view) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRobotItemQuestion bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ChatRobotItemQuestion)bind(bindingComponent, view, R.layout.chat_item_robot_question);
  }
}
