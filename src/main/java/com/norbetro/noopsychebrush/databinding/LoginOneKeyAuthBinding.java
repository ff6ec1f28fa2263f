/*
 * Declares the binding type for the login_one_key_auth layout. It holds five view references as
 * final fields and offers static factories that either inflate the layout or attach to a view that
 * is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.login_one_key_auth, and the overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). A concrete subclass fills the fields through the
 * constructor.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public abstract class LoginOneKeyAuthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvAuthPwdLogin;

  @NonNull
  public final RoundButton tvAuthSwitch;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * subclass tracks; LoginOneKeyAuthBindingImpl passes 0.
   */
  public LoginOneKeyAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLogo, ImageView ivWxLogin, RelativeLayout layoutRoot, TextView tvAuthPwdLogin,
      RoundButton tvAuthSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLogo = imageLogo;
    this.ivWxLogin = ivWxLogin;
    this.layoutRoot = layoutRoot;
    this.tvAuthPwdLogin = tvAuthPwdLogin;
    this.tvAuthSwitch = tvAuthSwitch;
  }

  @NonNull
  public static LoginOneKeyAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginOneKeyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root gets no layout
    // params from a parent.
    return ViewDataBinding.<LoginOneKeyAuthBinding>inflateInternal(inflater, R.layout.login_one_key_auth, null, false, component);
  }

  @NonNull
  public static LoginOneKeyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginOneKeyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root; the binding is returned in
    // both cases.
    return ViewDataBinding.<LoginOneKeyAuthBinding>inflateInternal(inflater, R.layout.login_one_key_auth, root, attachToRoot, component);
  }

  public static LoginOneKeyAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginOneKeyAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that ViewDataBinding.bind produces for view with this layout id, cast to
    // this type.
    return (LoginOneKeyAuthBinding)bind(component, view, R.layout.login_one_key_auth);
  }
}
