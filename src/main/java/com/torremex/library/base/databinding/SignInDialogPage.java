/*
 * Declares the binding type for the sign-in dialog layout. It exposes the confirm button and holds
 * the point, sign-in info and title values, whose setters a subclass must provide. The static
 * inflate methods build the view tree from base_dialog_signin, and the bind methods attach to a
 * view already built from it. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.torremex.library.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;
import com.torremex.library.widget.round.RoundTextView;

public abstract class SignInDialogPage extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnConfirm;

  /**
   * Declared as Integer rather than int, so it can be null before a point is set.
   */
  @Bindable
  protected Integer mPoint;

  @Bindable
  protected String mSignInfo;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  public SignInDialogPage(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
  }

  public abstract void setPoint(@Nullable Integer point);

  @Nullable
  public Integer getPoint() {
    return mPoint;
  }

  public abstract void setSignInfo(@Nullable String signInfo);

  @Nullable
  public String getSignInfo() {
    return mSignInfo;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters and the caller adds the view.
   */
  @NonNull
  public static SignInDialogPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInDialogPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SignInDialogPage>inflateInternal(inflater, R.layout.base_dialog_signin, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SignInDialogPage inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInDialogPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<SignInDialogPage>inflateInternal(inflater, R.layout.base_dialog_signin, null, false, bindingComponent);
  }

  public static SignInDialogPage bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInDialogPage bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts ViewDataBinding.bind's result for base_dialog_signin to this type.
    return (SignInDialogPage)bind(bindingComponent, view, R.layout.base_dialog_signin);
  }
}
