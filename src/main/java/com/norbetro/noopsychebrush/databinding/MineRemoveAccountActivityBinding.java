/*
 * Typed handle for a screen layout that includes base_layout_status_title and binds a
 * RemoveAccountViewModel variable. The included layout's own binding is exposed as titleBar.
 * mViewModel holds the value the subclass receives through setViewModel, which is abstract here so
 * the subclass can mark itself dirty and pass part of the view model on to the title bar. The
 * static bind and inflate overloads all resolve to R.layout.mine_remove_account_activity,
 * forwarding a null component when none is given.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.norbetro.noopsychebrush.page.remove_account.RemoveAccountViewModel;
import com.norbetro.noopsychebrush.R;

public abstract class MineRemoveAccountActivityBinding extends ViewDataBinding {
  @Bindable
  protected RemoveAccountViewModel mViewModel;

  /**
   * A binding object for the included layout rather than a View; its views are reached through its
   * own fields.
   */
  @NonNull
  public final BaseLayoutStatusTitleBinding titleBar;

  public MineRemoveAccountActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseLayoutStatusTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  @NonNull
  public static MineRemoveAccountActivityBinding bind(@NonNull View view) {
    // reading the shared mapper makes sure the data binding setup is initialized
    return bind(view, null);
  }

  @NonNull
  public static MineRemoveAccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Nullable
  public RemoveAccountViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable RemoveAccountViewModel viewModel);

  @Deprecated
  @NonNull
  public static MineRemoveAccountActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineRemoveAccountActivityBinding)bind(component, view, R.layout.mine_remove_account_activity);
  }

  @Deprecated
  @NonNull
  public static MineRemoveAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineRemoveAccountActivityBinding)inflateInternal(inflater, R.layout.mine_remove_account_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MineRemoveAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static MineRemoveAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MineRemoveAccountActivityBinding)inflateInternal(inflater, R.layout.mine_remove_account_activity, null, false, component);
  }
}
