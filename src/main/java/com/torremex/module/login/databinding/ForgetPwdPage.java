/*
 * Binding type for the forget-password layout, exposing its seven views as final public fields:
 * two password inputs, each with a show/hide checkbox, and three cards. The static inflate
 * overloads all funnel into ViewDataBinding.inflateInternal with
 * R.layout.login_fragment_forget_pwd. The bind overloads pass the same id to ViewDataBinding.bind
 * and cast the result. A concrete subclass supplies the views.
 */
package com.torremex.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class ForgetPwdPage extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final EditText editNextPwd;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final CheckBox imageNextPwdOpenClose;

  @NonNull
  public final CheckBox imagePwdOpenClose;

  @NonNull
  public final CardView toNext;

  /**
   * Parameters are in alphabetical field order, which differs from the layout's own order, so a
   * subclass must reorder its mapped views to match.
   */
  public ForgetPwdPage(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CardView cardView1, EditText editNextPwd, EditText editPwd,
      CheckBox imageNextPwdOpenClose, CheckBox imagePwdOpenClose, CardView toNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.editNextPwd = editNextPwd;
    this.editPwd = editPwd;
    this.imageNextPwdOpenClose = imageNextPwdOpenClose;
    this.imagePwdOpenClose = imagePwdOpenClose;
    this.toNext = toNext;
  }

  @NonNull
  public static ForgetPwdPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ForgetPwdPage inflate(@NonNull LayoutInflater inflater) {
    // Picks the two-argument overload with an Object component, so the view is inflated without a
    // parent and left unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ForgetPwdPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ForgetPwdPage>inflateInternal(inflater, R.layout.login_fragment_forget_pwd, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ForgetPwdPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForgetPwdPage>inflateInternal(inflater, R.layout.login_fragment_forget_pwd, root, attachToRoot, component);
  }

  public static ForgetPwdPage bind(@NonNull View view) {
    // Expects a view inflated from login_fragment_forget_pwd and passes a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ForgetPwdPage bind(@NonNull View view, @Nullable Object component) {
    return (ForgetPwdPage)bind(component, view, R.layout.login_fragment_forget_pwd);
  }
}
