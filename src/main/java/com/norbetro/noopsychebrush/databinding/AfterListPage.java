/*
 * Declares the binding for the after-sale application list screen. It holds final references to
 * the apply button, the no-data placeholder, the application list and the included status title
 * bar used as a toolbar, plus a bindable AfterSaleViewModel that a concrete subclass forwards to
 * that toolbar. The static inflate and bind overloads all resolve to
 * R.layout.activity_after_application_list. The non-deprecated overloads forward to the deprecated
 * ones with a null component.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.aftesale.AfterSaleViewModel;

public abstract class AfterListPage extends ViewDataBinding {
  @NonNull
  public final RoundButton btnAfterApplication;

  @NonNull
  public final LinearLayout layoutNodata;

  @NonNull
  public final RecyclerView listAfterApplication;

  @NonNull
  public final BaseLayoutStatusTitleBinding toolbar;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is, possibly null.
   */
  @Bindable
  protected AfterSaleViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields, such as the included toolbar,
   * this binding tracks.
   */
  public AfterListPage(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnAfterApplication, LinearLayout layoutNodata,
      RecyclerView listAfterApplication, BaseLayoutStatusTitleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAfterApplication = btnAfterApplication;
    this.layoutNodata = layoutNodata;
    this.listAfterApplication = listAfterApplication;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AfterSaleViewModel viewModel);

  @Nullable
  public AfterSaleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AfterListPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static AfterListPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object rootingComponent) {
    // inflateInternal inflates the layout and returns the binding mapped onto it, attaching the
    // view to root only when attachToRoot is true.
    return ViewDataBinding.<AfterListPage>inflateInternal(inflater, R.layout.activity_after_application_list, root, attachToRoot, rootingComponent);
  }

  @NonNull
  public static AfterListPage inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static AfterListPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object rootingComponent) {
    // With a null parent and false, the inflated view comes back unattached.
    return ViewDataBinding.<AfterListPage>inflateInternal(inflater, R.layout.activity_after_application_list, null, false, rootingComponent);
  }

  public static AfterListPage bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static AfterListPage bind(@NonNull View view, @Nullable Object rootingComponent) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return (AfterListPage)bind(rootingComponent, view, R.layout.activity_after_application_list);
  }
}
