/*
 * Declares the typed view holder for the chat_home_fragment layout. Six final fields hold the
 * flipper, the voice icon, the rounded frame, the voice row, a padding view and a top frame, and
 * each is assigned once in the constructor. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, while bind wraps a view already inflated from that layout. The
 * shorter overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the longer ones.
 * Callers receive the concrete subclass typed as this class and reach views through the fields
 * instead of by id lookups.
 */
package com.torremex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundLinearLayout;
import com.torremex.library.widget.viewflipper.ViewFlipperLayout;
import com.torremex.module.chat.R;

public abstract class ChatFramePage extends ViewDataBinding {
  @NonNull
  public final ViewFlipperLayout aiFlipper;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final RoundLinearLayout layoutAiFrame;

  @NonNull
  public final RelativeLayout layoutAiVoice;

  @NonNull
  public final View paddingView;

  @NonNull
  public final FrameLayout viewTop;

  /**
   * A subclass passes views it has already cast from its bindings array, so each argument must
   * line up with these parameter positions; a swapped argument would fail at the subclass's cast
   * or put the wrong view in a field.
   */
  public ChatFramePage(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFlipperLayout aiFlipper, ImageView ivVoice, RoundLinearLayout layoutAiFrame,
      RelativeLayout layoutAiVoice, View paddingView, FrameLayout viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiFlipper = aiFlipper;
    this.ivVoice = ivVoice;
    this.layoutAiFrame = layoutAiFrame;
    this.layoutAiVoice = layoutAiVoice;
    this.paddingView = paddingView;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ChatFramePage inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so both one-argument paths end in the same
    // inflateInternal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatFramePage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // The parent is null and attachToRoot is false, so the returned root has no parent; the caller
    // must add it to a container itself.
    return ViewDataBinding.<ChatFramePage>inflateInternal(inflater, R.layout.chat_home_fragment, null, false, dataBindingComponent);
  }

  @NonNull
  public static ChatFramePage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same delegation as the one-argument form, but the caller's parent and attach flag pass
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatFramePage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ChatFramePage>inflateInternal(inflater, R.layout.chat_home_fragment, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ChatFramePage bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatFramePage bind(@NonNull View view, @Nullable Object dataBindingComponent) {
    // The cast holds only if view was inflated from chat_home_fragment, because
    // ViewDataBinding.bind looks up the binding by that layout id.
    return (ChatFramePage)bind(dataBindingComponent, view, R.layout.chat_home_fragment);
  }
}
