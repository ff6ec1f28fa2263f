/*
 * Declares the binding for the remove-account screen: it exposes the included title bar as its own
 * BaseLayoutStatusTitleBinding and holds a bindable RemoveAccountViewModel whose setter a subclass
 * implements. The inflate and bind helpers target R.layout.mine_remove_account_activity. The short
 * forms pass DataBindingUtil's default component to the deprecated overloads that take one
 * explicitly.
 */
package com.torremex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.norbetro.noopsychebrush.R;

import removeaccount.RemoveAccountViewModel;

public abstract class MineRemoveAccountActivityBinding extends ViewDataBinding {
  @NonNull
  public final BaseLayoutStatusTitleBinding titleBar;

  @Bindable
  public RemoveAccountViewModel mViewModel;

  public MineRemoveAccountActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseLayoutStatusTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  /**
   * The implementation stores the model, sets a dirty bit and requests a rebind, so the title bar
   * is updated on the next binding pass.
   */
  public abstract void setViewModel(@Nullable RemoveAccountViewModel viewModel);

  @Nullable
  public RemoveAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineRemoveAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null parent adds the screen's root to that parent at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineRemoveAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineRemoveAccountActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineRemoveAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MineRemoveAccountActivityBinding>inflateInternal(inflater, R.layout.mine_remove_account_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineRemoveAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, as an activity does before setting its content view.
    return ViewDataBinding.<MineRemoveAccountActivityBinding>inflateInternal(inflater, R.layout.mine_remove_account_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MineRemoveAccountActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view; the cast is needed because the base bind returns a general binding.
    return (MineRemoveAccountActivityBinding)bind(component, view, R.layout.mine_remove_account_activity);
  }
}
