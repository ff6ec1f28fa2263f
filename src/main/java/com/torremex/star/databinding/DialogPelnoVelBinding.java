/*
 * Exposes the three views of the dialog_blind_box layout as final fields: one image view and two
 * text views. The inflate and bind factories all use that layout id. The shorter overloads add a
 * null parent or component and end in ViewDataBinding's inflateInternal or bind. There are no
 * bindable variables.
 */
package com.torremex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torremex.star.R;

public abstract class DialogPelnoVelBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * The implementation supplies these views already cast, in this order.
   */
  public DialogPelnoVelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAction, TextView tvDes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPelnoVelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies a null component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogPelnoVelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the root is placed.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogPelnoVelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout inflated here is dialog_blind_box, the same id bind uses below.
    return ViewDataBinding.<DialogPelnoVelBinding>inflateInternal(inflater, R.layout.dialog_blind_box, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPelnoVelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPelnoVelBinding>inflateInternal(inflater, R.layout.dialog_blind_box, null, false, component);
  }

  public static DialogPelnoVelBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogPelnoVelBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for dialog_blind_box on the view and casts it to this type.
    return (DialogPelnoVelBinding)bind(component, view, R.layout.dialog_blind_box);
  }
}
