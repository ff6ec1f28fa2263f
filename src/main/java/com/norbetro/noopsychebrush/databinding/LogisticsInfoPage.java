/*
 * Declares the binding type for the activity_logistics_info layout. Its final fields expose nine
 * views plus toolbar, which is the binding of an included status-title layout, and it holds an
 * AfterSaleViewModel for the layout. The view model field is @Bindable, so the viewModel property
 * gets a data binding property id. Subclasses must implement setViewModel to store the view model
 * and start any rebind. Every static inflate and bind factory routes to ViewDataBinding with
 * R.layout.activity_logistics_info, and DataBindingUtil.getDefaultComponent() supplies the
 * component when none is given.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.aftesale.AfterSaleViewModel;

public abstract class LogisticsInfoPage extends ViewDataBinding {
  @NonNull
  public final RoundButton btnAfterApplication;

  /**
   * This is the binding of the included layout, not a View; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final BaseLayoutStatusTitleBinding toolbar;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  /**
   * Stays null until a view model is set.
   */
  @Bindable
  protected AfterSaleViewModel mViewModel;

  public LogisticsInfoPage(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnAfterApplication, BaseLayoutStatusTitleBinding toolbar, TextView tvBody,
      TextView tvHint, TextView tvUserAddress, TextView tvUserName, TextView tvUserPhone,
      TextView userAddress, TextView userName, TextView userPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAfterApplication = btnAfterApplication;
    this.toolbar = toolbar;
    this.tvBody = tvBody;
    this.tvHint = tvHint;
    this.tvUserAddress = tvUserAddress;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.userAddress = userAddress;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  /**
   * Implementations must assign mViewModel, because getViewModel reads only that field.
   */
  public abstract void setViewModel(@Nullable AfterSaleViewModel viewModel);

  @Nullable
  public AfterSaleViewModel getViewModel() {
    // Returns null before any view model has been set.
    return mViewModel;
  }

  @NonNull
  public static LogisticsInfoPage inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogisticsInfoPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root.
    return ViewDataBinding.<LogisticsInfoPage>inflateInternal(inflater, R.layout.activity_logistics_info, null, false, component);
  }

  @NonNull
  public static LogisticsInfoPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogisticsInfoPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogisticsInfoPage>inflateInternal(inflater, R.layout.activity_logistics_info, root, attachToRoot, component);
  }

  public static LogisticsInfoPage bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogisticsInfoPage bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view with this layout id and casts it to this type.
    return (LogisticsInfoPage)bind(component, view, R.layout.activity_logistics_info);
  }
}
