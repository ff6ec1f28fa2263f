/*
 * Declares the binding for the mine_remove_account_phonenum_fra layout, which exposes cancel,
 * get-code and confirm buttons, the auth code input, its surrounding layout and the remove-account
 * text. Static inflate and bind overloads find the layout by that id. The overloads without a
 * component pass null on to the deprecated ones.
 */
package com.torremex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class RemoveAccountPhoneNumPage extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText editAuthcode;

  @NonNull
  public final RelativeLayout layoutGetCode;

  @NonNull
  public final TextView tvRemoveAccount;

  /**
   * The six views arrive in alphabetical field order from the concrete binding; the count goes to
   * ViewDataBinding for observed fields.
   */
  public RemoveAccountPhoneNumPage(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnGetCode, Button btnSure, EditText editAuthcode,
      RelativeLayout layoutGetCode, TextView tvRemoveAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnGetCode = btnGetCode;
    this.btnSure = btnSure;
    this.editAuthcode = editAuthcode;
    this.layoutGetCode = layoutGetCode;
    this.tvRemoveAccount = tvRemoveAccount;
  }

  @NonNull
  public static RemoveAccountPhoneNumPage inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure data binding is initialized
    // Delegates with a null component to the deprecated overload that inflates.
    return inflate(inflater, null);
  }

  @NonNull
  public static RemoveAccountPhoneNumPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component; the new view is added to root only when root is non-null and
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static RemoveAccountPhoneNumPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<RemoveAccountPhoneNumPage>inflateInternal(inflater, R.layout.mine_remove_account_phonenum_fra, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RemoveAccountPhoneNumPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemoveAccountPhoneNumPage>inflateInternal(inflater, R.layout.mine_remove_account_phonenum_fra, root, attachToRoot, component);
  }

  @NonNull
  public static RemoveAccountPhoneNumPage bind(@NonNull View root) {
    // Uses no binding component.
    return bind(root, null);
  }

  @Deprecated
  @NonNull
  public static RemoveAccountPhoneNumPage bind(@NonNull View root, @Nullable Object component) {
    // Expects a view inflated from this layout and casts the resulting binding to this type.
    return (RemoveAccountPhoneNumPage) ViewDataBinding.bind(component, root, R.layout.mine_remove_account_phonenum_fra);
  }
}
