/*
 * Declares the binding for the address manager screen. It holds final references to the add
 * button, the address list and the included status title bar, plus a bindable AddressViewModel
 * that a concrete subclass pushes into the title bar. Every static inflate and bind overload
 * resolves to R.layout.activity_address_manager. The non-deprecated overloads forward to the
 * deprecated ones, passing a null component.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.round.RoundLinearLayout;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.address.AddressViewModel;

public abstract class AddressManagerPage extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout btnAdd;

  @NonNull
  public final RecyclerView listAddress;

  @NonNull
  public final BaseLayoutStatusTitleBinding titleBar;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is, possibly null.
   */
  @Bindable
  protected AddressViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields this binding tracks, such as
   * the included title bar.
   */
  public AddressManagerPage(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout btnAdd, RecyclerView listAddress, BaseLayoutStatusTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.listAddress = listAddress;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable AddressViewModel viewModel);

  @Nullable
  public AddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddressManagerPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static AddressManagerPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object rootingComponent) {
    // inflateInternal inflates the layout and returns the binding mapped onto it, attaching the
    // view to root only when attachToRoot is true.
    return ViewDataBinding.<AddressManagerPage>inflateInternal(inflater, R.layout.activity_address_manager, root, attachToRoot, rootingComponent);
  }

  @NonNull
  public static AddressManagerPage inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static AddressManagerPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object rootingComponent) {
    // With a null parent and false, the view comes back unattached.
    return ViewDataBinding.<AddressManagerPage>inflateInternal(inflater, R.layout.activity_address_manager, null, false, rootingComponent);
  }

  public static AddressManagerPage bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static AddressManagerPage bind(@NonNull View view, @Nullable Object rootingComponent) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return (AddressManagerPage)bind(rootingComponent, view, R.layout.activity_address_manager);
  }
}
