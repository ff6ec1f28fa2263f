/*
 * Declares the binding type for the login_fragment_phone layout. Its final fields expose the next
 * button, two text fields, the logo, the clear icon and the show-hint checkbox. Every static
 * inflate and bind factory passes R.layout.login_fragment_phone to ViewDataBinding, and the
 * overloads without a component supply DataBindingUtil.getDefaultComponent(). The constructor sets
 * the fields once; a concrete subclass calls it with views it found in the inflated tree.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public abstract class LoginPhonePage extends ViewDataBinding {
  @NonNull
  public final RoundButton btnNext;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView ivCleanNum;

  @NonNull
  public final CheckBox ivShowHint;

  /**
   * Parameters come in field order, which is alphabetical by field name and differs from the slot
   * order the subclass reads them in.
   */
  public LoginPhonePage(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnNext, EditText edPassword, EditText etPhoneNum, ImageView imageLogo,
      ImageView ivCleanNum, CheckBox ivShowHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edPassword = edPassword;
    this.etPhoneNum = etPhoneNum;
    this.imageLogo = imageLogo;
    this.ivCleanNum = ivCleanNum;
    this.ivShowHint = ivShowHint;
  }

  @NonNull
  public static LoginPhonePage inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginPhonePage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the root view itself.
    return ViewDataBinding.<LoginPhonePage>inflateInternal(inflater, R.layout.login_fragment_phone, null, false, component);
  }

  @NonNull
  public static LoginPhonePage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginPhonePage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginPhonePage>inflateInternal(inflater, R.layout.login_fragment_phone, root, attachToRoot, component);
  }

  public static LoginPhonePage bind(@NonNull View view) {
    // Delegates with the default component, which is null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginPhonePage bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view through ViewDataBinding.bind with this layout id,
    // then casts it.
    return (LoginPhonePage)bind(component, view, R.layout.login_fragment_phone);
  }
}
