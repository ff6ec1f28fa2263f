/*
 * Abstract binding for the chat_item_scene layout that exposes a content text view, a button row
 * and three buttons, each a FrameLayout paired with a CheckBox. The static inflate overloads build
 * the layout through inflateInternal, and those without a component argument forward to
 * DataBindingUtil's default component. bind wraps a tree that is already inflated. The subclass
 * resolves the eight views and passes them to the constructor, which stores them in final fields.
 */
package com.torremex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torremex.module.chat.R;

public abstract class ChatRobotScene extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnOne;

  @NonNull
  public final CheckBox btnOneText;

  @NonNull
  public final FrameLayout btnThree;

  @NonNull
  public final CheckBox btnThreeText;

  @NonNull
  public final FrameLayout btnTwo;

  @NonNull
  public final CheckBox btnTwoText;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final TextView tvContent;

  /**
   * Parameters follow field name order, not layout order. ChatRobotSceneImpl passes slots 3, 4, 7,
   * 8, 5, 6, 2, 1, so the three views come before the two views. Keep both sides in step when a
   * view is added or renamed.
   */
  public ChatRobotScene(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnOne, CheckBox btnOneText, FrameLayout btnThree, CheckBox btnThreeText,
      FrameLayout btnTwo, CheckBox btnTwoText, LinearLayout layoutButton, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOne = btnOne;
    this.btnOneText = btnOneText;
    this.btnThree = btnThree;
    this.btnThreeText = btnThreeText;
    this.btnTwo = btnTwo;
    this.btnTwoText = btnTwoText;
    this.layoutButton = layoutButton;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ChatRobotScene inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRobotScene inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new views are added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ChatRobotScene>inflateInternal(inflater, R.layout.chat_item_scene, root, attachToRoot, component);
  }

  @NonNull
  public static ChatRobotScene inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRobotScene inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller receives a detached root and must add it
    // to a container.
    return ViewDataBinding.<ChatRobotScene>inflateInternal(inflater, R.layout.chat_item_scene, null, false, component);
  }

  public static ChatRobotScene bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRobotScene bind(@NonNull View view, @Nullable Object component) {
    // The layout id chat_item_scene selects which binding class the library builds for this view.
    return (ChatRobotScene)bind(component, view, R.layout.chat_item_scene);
  }
}
