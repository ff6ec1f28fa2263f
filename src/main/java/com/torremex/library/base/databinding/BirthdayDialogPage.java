/*
 * Declares the views and two bindable variables of the base_dialog_birthday layout: a cancel
 * button and a confirm button, an info string and an isJump flag. The setters are abstract, so the
 * concrete class stores each value and schedules the rebind; the getters just return the stored
 * field. Static inflate and bind factories use the default DataBindingComponent when none is
 * given.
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

public abstract class BirthdayDialogPage extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnCancel;

  @NonNull
  public final RoundTextView btnConfirm;

  @Bindable
  protected String mInfo;

  /**
   * A boxed Boolean, so it may be null. The implementation binds null the same as false.
   */
  @Bindable
  protected Boolean mIsJump;

  public BirthdayDialogPage(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnCancel, RoundTextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  public abstract void setInfo(@Nullable String Info);

  @Nullable
  public String getInfo() {
    return mInfo;
  }

  public abstract void setIsJump(@Nullable Boolean IsJump);

  @Nullable
  public Boolean getIsJump() {
    return mIsJump;
  }

  /**
   * Inflates R.layout.base_dialog_birthday unattached, with the default component.
   */
  @NonNull
  public static BirthdayDialogPage inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BirthdayDialogPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BirthdayDialogPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (BirthdayDialogPage)ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_birthday, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static BirthdayDialogPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (BirthdayDialogPage)ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_birthday, null, false, bindingComponent);
  }

  /**
   * Binds an existing view of this layout instead of inflating a new one.
   */
  public static BirthdayDialogPage bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BirthdayDialogPage bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (BirthdayDialogPage)bind(bindingComponent, view, R.layout.base_dialog_birthday);
  }
}
