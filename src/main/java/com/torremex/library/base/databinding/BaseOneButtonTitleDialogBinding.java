/*
 * Declares the views of the base_one_button_title_dialog layout (an OK button, a container, a
 * content text and a title text) and offers static inflate and bind factories that return the
 * binding for that layout. The overloads without a component argument pass the default
 * DataBindingComponent from DataBindingUtil; the others take it as a parameter. No variables are
 * declared, so the class only gives typed access to the views.
 */
package com.torremex.library.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;
import com.torremex.library.widget.round.RoundButton;
import com.torremex.library.widget.round.RoundRelativeLayout;

public abstract class BaseOneButtonTitleDialogBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnDialogOk;

  @NonNull
  public final RoundRelativeLayout layoutShopAction;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * The fields are final and are filled once here, from the views that the concrete class located
   * in the layout. _localFieldCount goes to the base class, which sizes its observable slots from
   * it.
   */
  public BaseOneButtonTitleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnDialogOk, RoundRelativeLayout layoutShopAction, TextView tvDialogContent,
      TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogOk = btnDialogOk;
    this.layoutShopAction = layoutShopAction;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  /**
   * Inflates with no parent, so the view is not attached and no parent layout params are applied
   * to its root.
   */
  @NonNull
  public static BaseOneButtonTitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseOneButtonTitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseOneButtonTitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.base_one_button_title_dialog and returns the binding
    // created for it.
    return (BaseOneButtonTitleDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_one_button_title_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static BaseOneButtonTitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (BaseOneButtonTitleDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_one_button_title_dialog, null, false, bindingComponent);
  }

  /**
   * Wraps a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static BaseOneButtonTitleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseOneButtonTitleDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (BaseOneButtonTitleDialogBinding)bind(bindingComponent, view, R.layout.base_one_button_title_dialog);
  }
}
