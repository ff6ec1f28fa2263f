/*
 * Binding for the dialog_change_phone layout. It holds the close ImageView, two buttons, two
 * EditTexts and a RelativeLayout, and declares no variables. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout. The bind overloads resolve an existing view
 * against it, so callers read and wire these views through the fields.
 */
package com.torremex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

//修改手机号
public abstract class DialogChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDialogClose;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editAuthcode;

  @NonNull
  public final EditText editPhoneNum;

  @NonNull
  public final RelativeLayout layoutPhone;

  /**
   * The subclass supplies the views after mapping the inflated tree. Each final field is assigned
   * once here.
   */
  public DialogChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDialogClose, Button btnGetCode, Button btnSubmit, EditText editAuthcode,
      EditText editPhoneNum, RelativeLayout layoutPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogClose = btnDialogClose;
    this.btnGetCode = btnGetCode;
    this.btnSubmit = btnSubmit;
    this.editAuthcode = editAuthcode;
    this.editPhoneNum = editPhoneNum;
    this.layoutPhone = layoutPhone;
  }

  @NonNull
  public static DialogChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component routes to the deprecated overload that does the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChangePhoneBinding>inflateInternal(inflater, R.layout.dialog_change_phone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChangePhoneBinding>inflateInternal(inflater, R.layout.dialog_change_phone, null, false, component);
  }

  public static DialogChangePhoneBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view inflated from dialog_change_phone.
    return (DialogChangePhoneBinding)bind(component, view, R.layout.dialog_change_phone);
  }
}
