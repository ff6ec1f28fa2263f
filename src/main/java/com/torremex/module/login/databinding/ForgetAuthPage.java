/*
 * Binding type for the forget-auth layout. It exposes that layout's six views as final public
 * fields and offers static factories to inflate or bind the layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.login_fragment_forget_auth, and both bind
 * overloads end in ViewDataBinding.bind with the same id. The concrete subclass fills the fields
 * through the constructor.
 */
package com.torremex.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class ForgetAuthPage extends ViewDataBinding {
  @NonNull
  public final CardView btnOk;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText editAuthcode;

  @NonNull
  public final LinearLayout layoutNum;

  @NonNull
  public final Button tvAuthCode;

  @NonNull
  public final TextView tvPhoneNum;

  /**
   * Fields are filled in this parameter order, not the layout's order, so a subclass must pass its
   * views in exactly this sequence.
   */
  public ForgetAuthPage(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnOk, CardView cardView, EditText editAuthcode, LinearLayout layoutNum,
      Button tvAuthCode, TextView tvPhoneNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.cardView = cardView;
    this.editAuthcode = editAuthcode;
    this.layoutNum = layoutNum;
    this.tvAuthCode = tvAuthCode;
    this.tvPhoneNum = tvPhoneNum;
  }

  @NonNull
  public static ForgetAuthPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ForgetAuthPage inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload whose second parameter is an Object component, so the
    // layout is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ForgetAuthPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ForgetAuthPage>inflateInternal(inflater, R.layout.login_fragment_forget_auth, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ForgetAuthPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForgetAuthPage>inflateInternal(inflater, R.layout.login_fragment_forget_auth, root, attachToRoot, component);
  }

  public static ForgetAuthPage bind(@NonNull View view) {
    // Expects a view inflated from login_fragment_forget_auth and passes a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ForgetAuthPage bind(@NonNull View view, @Nullable Object component) {
    return (ForgetAuthPage)bind(component, view, R.layout.login_fragment_forget_auth);
  }
}
