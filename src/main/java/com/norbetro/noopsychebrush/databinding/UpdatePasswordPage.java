/*
 * Exposes the views of the password screen: a RoundButton, three EditText fields, a TextView and
 * the included title-bar binding. It also holds a view-model slot whose setter a subclass
 * implements. The static factories inflate the fixed password layout or attach to an existing view
 * through the base class and cast the result. The two non-deprecated inflate overloads forward to
 * the deprecated ones with a null component.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.page.password.UpdatePasswordViewModel;
import com.norbetro.noopsychebrush.R;

public abstract class UpdatePasswordPage extends ViewDataBinding {
  @NonNull
  public final RoundButton btnAuthCode;

  @NonNull
  public final EditText editAuthcode;

  @NonNull
  public final EditText editNextPassword;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final BaseLayoutStatusTitleBinding toolbar;

  @NonNull
  public final TextView tvPhone;

  /**
   * Null until setViewModel is called on the subclass; getViewModel returns it as it is.
   */
  protected UpdatePasswordViewModel mViewModel;

  /**
   * The six view references are fixed at construction, and the subclass decides which mapped slot
   * feeds each one.
   */
  public UpdatePasswordPage(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnAuthCode, EditText editAuthcode, EditText editNextPassword,
      EditText editPassword, BaseLayoutStatusTitleBinding toolbar, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuthCode = btnAuthCode;
    this.editAuthcode = editAuthcode;
    this.editNextPassword = editNextPassword;
    this.editPassword = editPassword;
    this.toolbar = toolbar;
    this.tvPhone = tvPhone;
  }

  /**
   * Left abstract so the subclass can record the change and schedule a rebind; this class only
   * provides the field that getViewModel reads.
   */
  public abstract void setViewModel(@Nullable UpdatePasswordViewModel viewModel);

  @Nullable
  public UpdatePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UpdatePasswordPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // touches DataBindingUtil so it is initialized; the default component is null
    // Passes a null component, which means the default one.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static UpdatePasswordPage inflate(@NonNull LayoutInflater inflater) {
    // touches DataBindingUtil so it is initialized; the default component is null
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static UpdatePasswordPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload with the single password layout id.
    return ViewDataBinding.<UpdatePasswordPage>inflateInternal(inflater, R.layout.activity_update_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UpdatePasswordPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UpdatePasswordPage>inflateInternal(inflater, R.layout.activity_update_password, null, false, component);
  }

  public static UpdatePasswordPage bind(@NonNull View view) {
    // touches DataBindingUtil so it is initialized; the default component is null
    return bind(view, null);
  }

  @Deprecated
  public static UpdatePasswordPage bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base class finds for this view and layout id, so the view must
    // come from the password layout.
    return (UpdatePasswordPage)bind(component, view, R.layout.activity_update_password);
  }
}
