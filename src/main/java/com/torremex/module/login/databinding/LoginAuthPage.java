/*
 * Binding type for the login-auth layout: a phone input, a code input, a code button and three
 * cards, held as final public fields. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.login_fragment_auth. The bind overloads hand the
 * same layout id to ViewDataBinding.bind and cast the result to this type. A concrete subclass
 * supplies the views.
 */
package com.torremex.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class LoginAuthPage extends ViewDataBinding {
  @NonNull
  public final CardView btnNext;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final EditText editAuthcode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final Button tvAuthCode;

  /**
   * A subclass must pass its views in this alphabetical parameter order, whatever order they have
   * in the layout.
   */
  public LoginAuthPage(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnNext, CardView cardView1, CardView cardView2, EditText editAuthcode,
      EditText editPhone, Button tvAuthCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.editAuthcode = editAuthcode;
    this.editPhone = editPhone;
    this.tvAuthCode = tvAuthCode;
  }

  @NonNull
  public static LoginAuthPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LoginAuthPage inflate(@NonNull LayoutInflater inflater) {
    // Selects the two-argument overload whose second parameter is an Object component, so there is
    // no parent and no attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LoginAuthPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoginAuthPage>inflateInternal(inflater, R.layout.login_fragment_auth, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LoginAuthPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginAuthPage>inflateInternal(inflater, R.layout.login_fragment_auth, root, attachToRoot, component);
  }

  public static LoginAuthPage bind(@NonNull View view) {
    // Expects a view inflated from login_fragment_auth and passes a null component.
    return bind(view, null);
  }

  @Deprecated
  public static LoginAuthPage bind(@NonNull View view, @Nullable Object component) {
    return (LoginAuthPage)bind(component, view, R.layout.login_fragment_auth);
  }
}
