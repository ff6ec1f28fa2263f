/*
 * Gives typed access to the views of layout mine_remove_account_phonenum_fra: two round buttons, a
 * plain button, a code input, its relative-layout container and a text view, each held in a final
 * field set once by the constructor. The static inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view that was already inflated
 * from the same layout. RemoveAccountPhoneNumPageImpl is the concrete subclass that finds the
 * views and passes them up.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public abstract class RemoveAccountPhoneNumPage extends ViewDataBinding {
  public final RoundButton btnCancel;

  public final Button btnGetCode;

  public final RoundButton btnSure;

  public final EditText editAuthcode;

  public final RelativeLayout layoutGetCode;

  public final TextView tvRemoveAccount;

  /**
   * _localFieldCount is the number of observed fields that the base class tracks; the subclass
   * passes zero because this layout observes nothing.
   */
  public RemoveAccountPhoneNumPage(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnCancel, Button btnGetCode, RoundButton btnSure, EditText editAuthcode,
      RelativeLayout layoutGetCode, TextView tvRemoveAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnGetCode = btnGetCode;
    this.btnSure = btnSure;
    this.editAuthcode = editAuthcode;
    this.layoutGetCode = layoutGetCode;
    this.tvRemoveAccount = tvRemoveAccount;
  }

  public static RemoveAccountPhoneNumPage inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // ensures the binding mapper is loaded
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static RemoveAccountPhoneNumPage inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The given parent supplies layout params, and the inflated tree is added to it only when
    // attachToRoot is true.
    return (RemoveAccountPhoneNumPage) ViewDataBinding.inflateInternal(inflater, R.layout.mine_remove_account_phonenum_fra, root, attachToRoot, component);
  }

  public static RemoveAccountPhoneNumPage inflate(LayoutInflater inflater) {
    // ensures the binding mapper is loaded
    return inflate(inflater, null);
  }

  @Deprecated
  public static RemoveAccountPhoneNumPage inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return (RemoveAccountPhoneNumPage) ViewDataBinding.inflateInternal(inflater, R.layout.mine_remove_account_phonenum_fra, null, false, component);
  }

  public static RemoveAccountPhoneNumPage bind(View view) {
    // ensures the binding mapper is loaded
    return bind(view, null);
  }

  @Deprecated
  public static RemoveAccountPhoneNumPage bind(View view, Object component) {
    // The cast assumes the view was inflated from mine_remove_account_phonenum_fra.
    return (RemoveAccountPhoneNumPage)ViewDataBinding.bind(component, view, R.layout.mine_remove_account_phonenum_fra);
  }
}
