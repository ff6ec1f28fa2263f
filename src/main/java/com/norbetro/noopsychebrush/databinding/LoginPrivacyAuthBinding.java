/*
 * Declares the binding type for the login_privacy_auth layout, whose only exposed view is the
 * cancel TextView. The inflate and bind factories pass R.layout.login_privacy_auth to
 * ViewDataBinding and fill in DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class LoginPrivacyAuthBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  /**
   * Stores the view the subclass found; _localFieldCount is passed to ViewDataBinding unchanged.
   */
  public LoginPrivacyAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static LoginPrivacyAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginPrivacyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginPrivacyAuthBinding>inflateInternal(inflater, R.layout.login_privacy_auth, null, false, component);
  }

  @NonNull
  public static LoginPrivacyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginPrivacyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the new binding whether or not the views were attached to root.
    return ViewDataBinding.<LoginPrivacyAuthBinding>inflateInternal(inflater, R.layout.login_privacy_auth, root, attachToRoot, component);
  }

  public static LoginPrivacyAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginPrivacyAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind producing the binding for this layout id.
    return (LoginPrivacyAuthBinding)bind(component, view, R.layout.login_privacy_auth);
  }
}
