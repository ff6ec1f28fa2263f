/*
 * Declares the binding type for the chat_item_left layout: eight public view references plus
 * static factories that inflate or bind that layout. Each overload without a component supplies
 * DataBindingUtil's default component and funnels into inflateInternal with the layout id, and the
 * result is cast to this type. The bind pair works the same way on an existing view. The concrete
 * subclass supplies the already-found views through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.widget.round.RoundButton;
import com.torremex.library.widget.round.RoundRelativeLayout;
import com.torremex.module.chat.R;

public abstract class ChatRobotLeft extends ViewDataBinding {
  // views
  @NonNull
  public final RoundButton btnAction;
  @NonNull
  public final RoundButton btnReport;
  @NonNull
  public final ImageView ivLeftPhoto;
  @NonNull
  public final View line;
  @NonNull
  public final RecyclerView listQuestion;
  @NonNull
  public final RoundRelativeLayout rlContent;
  @NonNull
  public final TextView tvContinue;
  @NonNull
  public final TextView tvLeftContent;

  /**
   * Views arrive already found and cast by the subclass; the local field count is forwarded to the
   * base class, which sizes its observer slots from it.
   */
  public ChatRobotLeft(Object _bindingComponent, View _root, int _localFieldCount
    , RoundButton btnAction, RoundButton btnReport, ImageView ivLeftPhoto, View line,
        RecyclerView listQuestion, RoundRelativeLayout rlContent, TextView tvContinue,
        TextView tvLeftContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnReport = btnReport;
    this.ivLeftPhoto = ivLeftPhoto;
    this.line = line;
    this.listQuestion = listQuestion;
    this.rlContent = rlContent;
    this.tvContinue = tvContinue;
    this.tvLeftContent = tvLeftContent;
  }

  @NonNull
  public static ChatRobotLeft inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    // Delegates with no binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRobotLeft inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passing a non-null root lets the layout's root params resolve against it, even when
    // attachToRoot is false.
    return (ChatRobotLeft) ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_left, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChatRobotLeft inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRobotLeft inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ChatRobotLeft) ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_left, null, false, bindingComponent);
  }

  public static ChatRobotLeft bind(@NonNull View view) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRobotLeft bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view should be the root of a chat_item_left inflation, since the layout id given here
    // decides which binding class is built for it.
    return (ChatRobotLeft)bind(bindingComponent, view, R.layout.chat_item_left);
  }
}
