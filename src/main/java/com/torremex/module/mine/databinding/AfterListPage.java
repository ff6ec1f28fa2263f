/*
 * Binding for the activity_after_application_list layout. It holds typed references to the
 * layout's button, LinearLayout, RecyclerView and included title-bar binding, plus a view model
 * slot. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout. Both bind
 * overloads resolve an already inflated view against the same layout. A subclass supplies
 * setViewModel and the actual binding work.
 */
package com.torremex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.norbetro.noopsychebrush.R;

import viewmodel.AfterListViewModel;

// 售后申请
public abstract class AfterListPage extends ViewDataBinding {
  @NonNull
  public final Button btnAfterApplication;

  @NonNull
  public final LinearLayout layoutNodata;

  @NonNull
  public final RecyclerView listAfterApplication;

  @NonNull
  public final BaseLayoutStatusTitleBinding toolbar;

  /**
   * Assigned by the subclass's setViewModel. It stays null until a view model is set, and
   * getViewModel returns it as is.
   */
  public AfterListViewModel mViewModel;

  /**
   * The four views arrive already resolved by the subclass from the inflated tree.
   * _localFieldCount tells the base class how many observable fields this binding tracks.
   */
  public AfterListPage(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAfterApplication, LinearLayout layoutNodata, RecyclerView listAfterApplication,
      BaseLayoutStatusTitleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAfterApplication = btnAfterApplication;
    this.layoutNodata = layoutNodata;
    this.listAfterApplication = listAfterApplication;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AfterListViewModel viewModel);

  @Nullable
  public AfterListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AfterListPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component, so the inflation happens in the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AfterListPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AfterListPage>inflateInternal(inflater, R.layout.activity_after_application_list, root, attachToRoot, component);
  }

  @NonNull
  public static AfterListPage inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflateInternal with a null parent and attachToRoot false, so the view comes back
    // unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AfterListPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AfterListPage>inflateInternal(inflater, R.layout.activity_after_application_list, null, false, component);
  }

  public static AfterListPage bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static AfterListPage bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view against this layout id and casts the result to
    // this type.
    return (AfterListPage)bind(component, view, R.layout.activity_after_application_list);
  }
}
