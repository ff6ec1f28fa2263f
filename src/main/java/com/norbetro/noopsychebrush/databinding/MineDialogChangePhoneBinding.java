/*
 * Data-binding class for the layout mine_dialog_change_phone. It exposes six views as final
 * fields: a close image, a get-code button, a round submit button, two edit texts and the
 * RelativeLayout that wraps the phone field. The inflate overloads inflate the dialog layout and
 * bind it in one step, and bind wraps a tree that was already inflated. All paths call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. A concrete subclass
 * supplies the resolved views.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public abstract class MineDialogChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDialogClose;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final RoundButton btnSubmit;

  @NonNull
  public final EditText editAuthcode;

  @NonNull
  public final EditText editPhoneNum;

  @NonNull
  public final RelativeLayout layoutPhone;

  /**
   * The views arrive in parameter order and are stored without checks. The subclass must pass them
   * in this exact sequence: close, get-code, submit, auth code, phone number, phone layout.
   */
  public MineDialogChangePhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnDialogClose, Button btnGetCode, RoundButton btnSubmit,
      EditText editAuthcode, EditText editPhoneNum, RelativeLayout layoutPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogClose = btnDialogClose;
    this.btnGetCode = btnGetCode;
    this.btnSubmit = btnSubmit;
    this.editAuthcode = editAuthcode;
    this.editPhoneNum = editPhoneNum;
    this.layoutPhone = layoutPhone;
  }

  @NonNull
  public static MineDialogChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // touches the shared mapper so DataBindingUtil is initialised; no component is passed
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MineDialogChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the inflated tree is added to root at once.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_dialog_change_phone, root, attachToRoot, component);
  }

  @NonNull
  public static MineDialogChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The null resolves to the component-taking overload, so there is no parent, no attachment and
    // no component, which suits a dialog that calls setContentView with the binding's root
    // afterwards.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MineDialogChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With the parent fixed to null and attachToRoot false, the returned root is detached until
    // the caller places it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_dialog_change_phone, null, false, component);
  }

  public static MineDialogChangePhoneBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static MineDialogChangePhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This layout id selects the binding class built for view, so the cast assumes the view was
    // inflated from mine_dialog_change_phone.
    return (MineDialogChangePhoneBinding)bind(component, view, R.layout.mine_dialog_change_phone);
  }
}
