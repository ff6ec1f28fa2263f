/*
 * Declares the binding for the change-password layout. It holds six view references fixed at
 * construction and a view-model slot whose setter each subclass supplies. The static inflate and
 * bind helpers create an instance from that layout through ViewDataBinding and cast it to this
 * type. The shorter forms forward a null binding component to the longer ones.
 */
package com.torremex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.norbetro.noopsychebrush.R;

import password.UpdatePasswordViewModel;

/**
 * The constructor receives views already located in the inflated tree; the public fields expose
 * them without further lookups.
 */
public abstract class UpdatePasswordPage extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final Button btnAuthCode;
    @androidx.annotation.NonNull
    public final EditText editAuthcode;
    @androidx.annotation.NonNull
    public final EditText editNextPassword;
    @androidx.annotation.NonNull
    public final EditText editPassword;
    /**
     * This is the included title layout's binding, not a plain view, so its own views are reached
     * through it.
     */
    @androidx.annotation.NonNull
    public final BaseLayoutStatusTitleBinding toolbar;
    @androidx.annotation.NonNull
    public final TextView tvPhone;
  /**
   * Written by the subclass's setViewModel. Because the field is public and non-final,
   * getViewModel returns whatever was last assigned here.
   */
  public UpdatePasswordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the subclass passes 2.
   */
  public UpdatePasswordPage(@androidx.annotation.Nullable Object _bindingComponent, @androidx.annotation.NonNull View _root, int _localFieldCount,
     @androidx.annotation.NonNull
    Button btnAuthCode,
     @androidx.annotation.NonNull
    EditText editAuthcode,
     @androidx.annotation.NonNull
    EditText editNextPassword,
     @androidx.annotation.NonNull
    EditText editPassword,
     @androidx.annotation.NonNull
    BaseLayoutStatusTitleBinding toolbar,
     @androidx.annotation.NonNull
    TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);

      this.btnAuthCode = btnAuthCode;

      this.editAuthcode = editAuthcode;

      this.editNextPassword = editNextPassword;

      this.editPassword = editPassword;

      this.toolbar = toolbar;

      this.tvPhone = tvPhone;

  }
  /**
   * The subclass implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable UpdatePasswordViewModel viewModel);
  @androidx.annotation.Nullable
  public UpdatePasswordViewModel getViewModel() {
    return mViewModel;
  }
  @androidx.annotation.NonNull
  public static UpdatePasswordPage inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    // Delegates with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }


    @Deprecated
    @androidx.annotation.NonNull
  public static UpdatePasswordPage inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // inflateInternal inflates the layout, optionally attaching it to root, and returns the
    // binding created for it.
    return (UpdatePasswordPage)ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_password, root, attachToRoot, bindingComponent);
  }
  @androidx.annotation.NonNull
  public static UpdatePasswordPage inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    // No parent and not attached, so the root element's layout attributes are not resolved against
    // a parent.
    return inflate(inflater, null);
  }


    /**
     * This deprecated overload takes the binding component as a plain Object.
     */
    @Deprecated
    @androidx.annotation.NonNull
  public static UpdatePasswordPage inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    return (UpdatePasswordPage)ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_password, null, false, bindingComponent);
  }
  /**
   * Shortcut for the two-argument form with no binding component.
   */
  @androidx.annotation.NonNull
  public static UpdatePasswordPage bind(@androidx.annotation.NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    return bind(view, null);
  }


    @Deprecated
    @androidx.annotation.Nullable
  public static UpdatePasswordPage bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
    // Returns the binding for a view tree already inflated from this layout. The result is
    // annotated nullable, so callers must handle null.
    return (UpdatePasswordPage)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_update_password);
  }

}
