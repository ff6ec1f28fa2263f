/*
 * Exposes a typed reference to the question text of the chat_item_robot_gpt_question layout.
 * Static factories either inflate that layout or bind a view that already exists, and each one
 * goes through the data binding library. The library creates the concrete subclass and passes the
 * mapped text view to this constructor. The class name differs from the layout name, so a search
 * for the layout has to use chat_item_robot_gpt_question.
 */
package com.torremex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torremex.module.chat.R;

public abstract class ChatRobotGptItemQuestion extends ViewDataBinding {
  @NonNull
  public final TextView tvQuestion;

  /**
   * The text view passed here is stored as tvQuestion. The layout declares no variable, so the
   * caller sets the text itself.
   */
  public ChatRobotGptItemQuestion(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static ChatRobotGptItemQuestion inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingUtil component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRobotGptItemQuestion inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root provides only layout parameters, and the caller or adapter
    // adds the view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_robot_gpt_question, root, attachToRoot, component);
  }

  @NonNull
  public static ChatRobotGptItemQuestion inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters of the root are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRobotGptItemQuestion inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_robot_gpt_question, null, false, component);
  }

  public static ChatRobotGptItemQuestion bind(@NonNull View view) {
    // The view must be the root of an inflated chat_item_robot_gpt_question layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRobotGptItemQuestion bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from this layout id, and the result is cast to this
    // type.
    return (ChatRobotGptItemQuestion)bind(component, view, R.layout.chat_item_robot_gpt_question);
  }
}
