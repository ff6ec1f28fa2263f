package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

/**
 * Base type for mine_family_invite_phone_fragment with no variables. It exposes the phone number
 * field and the invite button.
 */
public abstract class MineFamilyInvitePhoneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnInvite;

  @NonNull
  public final EditText etPhoneNum;

  /**
   * The arguments run btnInvite, then etPhoneNum. Callers must pass the views in that order.
   */
  public MineFamilyInvitePhoneFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnInvite, EditText etPhoneNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.etPhoneNum = etPhoneNum;
  }

  @NonNull
  public static MineFamilyInvitePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper initializes DataBindingUtil
    // With a null root, attachToRoot has no effect and the view gets no layout params from a
    // parent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static MineFamilyInvitePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper initializes DataBindingUtil
    // Inflates with no parent and without attaching. The caller places the returned root view.
    return inflate(inflater, null);
  }

  @NonNull
  public static MineFamilyInvitePhoneFragmentBinding bind(@NonNull View view) {
    // reading the mapper initializes DataBindingUtil
    // The view must be the root of a mine_family_invite_phone_fragment layout.
    return bind(view, null);
  }

  /**
   * These overloads take the component as Object. The non-deprecated entry points reach them with
   * null.
   */
  @Deprecated
  @NonNull
  public static MineFamilyInvitePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFamilyInvitePhoneFragmentBinding>inflateInternal(inflater, R.layout.mine_family_invite_phone_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineFamilyInvitePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFamilyInvitePhoneFragmentBinding>inflateInternal(inflater, R.layout.mine_family_invite_phone_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MineFamilyInvitePhoneFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineFamilyInvitePhoneFragmentBinding)bind(component, view, R.layout.mine_family_invite_phone_fragment);
  }
}
