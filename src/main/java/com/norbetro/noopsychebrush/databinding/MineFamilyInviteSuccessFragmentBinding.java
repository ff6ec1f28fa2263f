package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

/**
 * Base type for mine_family_invite_success_fragment with no variables. It exposes only
 * tvJoinSuccess, whose text is set directly.
 */
public abstract class MineFamilyInviteSuccessFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvJoinSuccess;

  /**
   * The local field count is passed through to ViewDataBinding. The subclass passes 0 because
   * nothing here is observed.
   */
  public MineFamilyInviteSuccessFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvJoinSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvJoinSuccess = tvJoinSuccess;
  }

  @NonNull
  public static MineFamilyInviteSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper initializes DataBindingUtil
    // With a null root, attachToRoot has no effect and the view gets no layout params from a
    // parent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static MineFamilyInviteSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper initializes DataBindingUtil
    // Inflates with no parent and without attaching. The caller places the returned root view.
    return inflate(inflater, null);
  }

  @NonNull
  public static MineFamilyInviteSuccessFragmentBinding bind(@NonNull View view) {
    // reading the mapper initializes DataBindingUtil
    // The view must be the root of a mine_family_invite_success_fragment layout.
    return bind(view, null);
  }

  /**
   * These overloads take the component as Object. The non-deprecated entry points reach them with
   * null.
   */
  @Deprecated
  @NonNull
  public static MineFamilyInviteSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFamilyInviteSuccessFragmentBinding>inflateInternal(inflater, R.layout.mine_family_invite_success_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineFamilyInviteSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFamilyInviteSuccessFragmentBinding>inflateInternal(inflater, R.layout.mine_family_invite_success_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MineFamilyInviteSuccessFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineFamilyInviteSuccessFragmentBinding)bind(component, view, R.layout.mine_family_invite_success_fragment);
  }
}
