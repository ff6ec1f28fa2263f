/*
 * Exposes typed references to the three views of the chat_question_item layout: its root
 * container, the question text and a divider view. Static factories either inflate that layout or
 * bind a view that already exists. In both cases the work goes to the data binding library, which
 * creates the concrete subclass and passes the views into this constructor. The layout has no
 * variable, so these fields are the whole interface.
 */
package com.torremex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torremex.module.chat.R;

public abstract class ChatQuestionItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final View viewLine;

  /**
   * The arguments arrive in alphabetical field order: rlQuestion, tvQuestion, viewLine. A subclass
   * must keep that order, because each argument is stored directly into the matching field.
   */
  public ChatQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlQuestion, TextView tvQuestion, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlQuestion = rlQuestion;
    this.tvQuestion = tvQuestion;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ChatQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingUtil component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters. This matters for list items,
    // which their adapter adds to the parent later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_question_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters of the root are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_question_item, null, false, component);
  }

  public static ChatQuestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatQuestionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated chat_question_item layout, since the library uses
    // this layout id to choose the binding class that is then cast.
    return (ChatQuestionItemBinding)bind(component, view, R.layout.chat_question_item);
  }
}
