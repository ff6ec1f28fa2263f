package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.family.FamilyInviteViewModel;

/**
 * Base type for mine_family_invite_activity. It exposes the included title bar binding and holds
 * the FamilyInviteViewModel variable.
 */
public abstract class MineFamilyInviteActivityBinding extends ViewDataBinding {
  @NonNull
  public final BaseLayoutStatusTitleBinding titleBar;

  /**
   * Written by the subclass setter and read back unchanged by getViewModel. It stays null until a
   * view model is set.
   */
  protected FamilyInviteViewModel mViewModel;

  public MineFamilyInviteActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseLayoutStatusTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  /**
   * An implementation must store the value in mViewModel and schedule a rebind, or the title bar
   * keeps showing the old view model.
   */
  public abstract void setViewModel(@Nullable FamilyInviteViewModel viewModel);

  @Nullable
  public FamilyInviteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineFamilyInviteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper initializes DataBindingUtil
    // With a null root, attachToRoot has no effect and the inflated view gets no layout params
    // from a parent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static MineFamilyInviteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper initializes DataBindingUtil
    // Inflates with no parent and without attaching, so the caller adds the root view where it
    // belongs.
    return inflate(inflater, null);
  }

  @NonNull
  public static MineFamilyInviteActivityBinding bind(@NonNull View view) {
    // reading the mapper initializes DataBindingUtil
    // The view must be the root of a mine_family_invite_activity layout. A view from another
    // layout is not bound to this type.
    return bind(view, null);
  }

  /**
   * These overloads take the component as Object. The non-deprecated entry points reach them with
   * null.
   */
  @Deprecated
  @NonNull
  public static MineFamilyInviteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFamilyInviteActivityBinding>inflateInternal(inflater, R.layout.mine_family_invite_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineFamilyInviteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFamilyInviteActivityBinding>inflateInternal(inflater, R.layout.mine_family_invite_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MineFamilyInviteActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFamilyInviteActivityBinding)bind(component, view, R.layout.mine_family_invite_activity);
  }
}
