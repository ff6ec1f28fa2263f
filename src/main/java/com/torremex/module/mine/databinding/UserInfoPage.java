/*
 * Declares the typed binding for the user-info layout. It holds the two views the layout marks
 * only by id, the current view model, and static factories that either inflate the layout or
 * attach to a view already inflated from it. Every factory overload passes the same layout
 * resource to the data-binding runtime, which builds the concrete binding, so callers need not
 * know the subclass. Rendering and change tracking are left to the subclass, which must implement
 * setViewModel.
 */
package com.torremex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundRelativeLayout;
import com.norbetro.noopsychebrush.R;

import viewmodel.UserInfoViewModel;

public abstract class UserInfoPage extends ViewDataBinding {
  @NonNull
  public final RoundRelativeLayout layoutHead;

  @NonNull
  public final RelativeLayout layoutNickName;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * model is set.
   */
  public UserInfoViewModel mViewModel;

  /**
   * The local field count tells the runtime how many observable listener slots to reserve; the two
   * views arrive already found by id.
   */
  public UserInfoPage(Object _bindingComponent, View _root, int _localFieldCount,
      RoundRelativeLayout layoutHead, RelativeLayout layoutNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHead = layoutHead;
    this.layoutNickName = layoutNickName;
  }

  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserInfoPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Loads the shared binder mapper; no binding component is passed on
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static UserInfoPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the runtime created for it; when attachToRoot is
    // false the root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_user_info_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserInfoPage inflate(@NonNull LayoutInflater inflater) {
    // Loads the shared binder mapper; no binding component is passed on
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static UserInfoPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the new root view gets no layout parameters from a container.
    return ViewDataBinding.<UserInfoPage>inflateInternal(inflater, R.layout.mine_user_info_activity, null, false, component);
  }

  public static UserInfoPage bind(@NonNull View view) {
    // Loads the shared binder mapper; no binding component is passed on
    return bind(view, null);
  }

  @Deprecated
  public static UserInfoPage bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout; the cast relies on the runtime returning
    // the binding registered for that layout.
    return (UserInfoPage)ViewDataBinding.bind(component, view, R.layout.mine_user_info_activity);
  }
}
