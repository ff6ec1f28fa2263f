/*
 * Abstract binding for the chat_takephoto_remind_dialog layout, whose only exposed view is the
 * RoundButton btnOk. The static inflate overloads build the layout through inflateInternal and
 * forward to DataBindingUtil's default component when none is given. bind wraps a view tree that
 * already exists. The subclass resolves the button and passes it to the constructor.
 */
package com.torremex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torremex.library.widget.round.RoundButton;
import com.torremex.module.chat.R;

public abstract class ChatTakephotoRemindDialogBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnOk;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ChatTakephotoRemindDialogBindingImpl passes 0.
   */
  public ChatTakephotoRemindDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
  }

  @NonNull
  public static ChatTakephotoRemindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatTakephotoRemindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new views are added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ChatTakephotoRemindDialogBinding>inflateInternal(inflater, R.layout.chat_takephoto_remind_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ChatTakephotoRemindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatTakephotoRemindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the dialog root comes back detached, ready to be set
    // as a dialog's content or added to a container.
    return ViewDataBinding.<ChatTakephotoRemindDialogBinding>inflateInternal(inflater, R.layout.chat_takephoto_remind_dialog, null, false, component);
  }

  public static ChatTakephotoRemindDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatTakephotoRemindDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chat_takephoto_remind_dialog selects which binding class the library builds
    // for this view.
    return (ChatTakephotoRemindDialogBinding)bind(component, view, R.layout.chat_takephoto_remind_dialog);
  }
}
