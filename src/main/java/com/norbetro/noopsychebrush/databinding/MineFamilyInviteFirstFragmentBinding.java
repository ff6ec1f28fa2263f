package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.family.FamilyInviteViewModel;

/**
 * Base type for mine_family_invite_first_fragment. It exposes the phone and Wx invite rows and
 * holds a FamilyInviteViewModel variable.
 */
public abstract class MineFamilyInviteFirstFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlInvitePhone;

  @NonNull
  public final RelativeLayout rlInviteWx;

  /**
   * Holds the last value given to setViewModel, and is null until then. getViewModel returns it as
   * is.
   */
  protected FamilyInviteViewModel mViewModel;

  public MineFamilyInviteFirstFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlInvitePhone, RelativeLayout rlInviteWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlInvitePhone = rlInvitePhone;
    this.rlInviteWx = rlInviteWx;
  }

  /**
   * An implementation must write mViewModel, because getViewModel reads only that field.
   */
  public abstract void setViewModel(@Nullable FamilyInviteViewModel viewModel);

  @Nullable
  public FamilyInviteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineFamilyInviteFirstFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper initializes DataBindingUtil
    // With a null root, attachToRoot has no effect and the view gets no layout params from a
    // parent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static MineFamilyInviteFirstFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper initializes DataBindingUtil
    // Inflates with no parent and without attaching. The caller places the returned root view.
    return inflate(inflater, null);
  }

  @NonNull
  public static MineFamilyInviteFirstFragmentBinding bind(@NonNull View view) {
    // reading the mapper initializes DataBindingUtil
    // The view must be the root of a mine_family_invite_first_fragment layout.
    return bind(view, null);
  }

  /**
   * These overloads take the component as Object. The non-deprecated entry points reach them with
   * null.
   */
  @Deprecated
  @NonNull
  public static MineFamilyInviteFirstFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFamilyInviteFirstFragmentBinding>inflateInternal(inflater, R.layout.mine_family_invite_first_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineFamilyInviteFirstFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFamilyInviteFirstFragmentBinding>inflateInternal(inflater, R.layout.mine_family_invite_first_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MineFamilyInviteFirstFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFamilyInviteFirstFragmentBinding)bind(component, view, R.layout.mine_family_invite_first_fragment);
  }
}
