/*
 * Declares the binding for the mine_setting_activity layout. It holds two switch buttons, the
 * included status title binding, two text views and a bindable SettingViewModel. The static
 * inflate and bind overloads find the layout by that id and forward a null component to the
 * deprecated forms. Subclasses must implement setViewModel so that a new view model triggers a
 * rebind.
 */
package com.torremex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.norbetro.noopsychebrush.R;

import setting.SettingViewModel;

public abstract class SettingPage extends ViewDataBinding {
  @NonNull
  public final SwitchButton sbExperiencePlan;

  @NonNull
  public final SwitchButton sbUPush;

  /**
   * This is a nested binding for the included title layout, not a view, so it has its own pending
   * state and view model.
   */
  @NonNull
  public final BaseLayoutStatusTitleBinding toolbar;

  @NonNull
  public final TextView tvCacheValue;

  @NonNull
  public final TextView tvWxStatus;

  /**
   * May be null until setViewModel is called; getViewModel returns it as it is.
   */
  @Bindable
  public SettingViewModel mViewModel;

  /**
   * Views and the included binding are passed up in field order by the concrete binding.
   */
  public SettingPage(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton sbExperiencePlan, SwitchButton sbUPush, BaseLayoutStatusTitleBinding toolbar,
      TextView tvCacheValue, TextView tvWxStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbExperiencePlan = sbExperiencePlan;
    this.sbUPush = sbUPush;
    this.toolbar = toolbar;
    this.tvCacheValue = tvCacheValue;
    this.tvWxStatus = tvWxStatus;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind; passing null is allowed.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingPage inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure data binding is initialized
    // Delegates with a null component to the deprecated overload that inflates.
    return inflate(inflater, null);
  }

  @NonNull
  public static SettingPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards a null component; the view joins root only when root is non-null and attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static SettingPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<SettingPage>inflateInternal(inflater, R.layout.mine_setting_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SettingPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingPage>inflateInternal(inflater, R.layout.mine_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SettingPage bind(@NonNull View root) {
    // Uses no binding component.
    return bind(root, null);
  }

  @Deprecated
  @NonNull
  public static SettingPage bind(@NonNull View root, @Nullable Object component) {
    // The view must come from this layout; the binding found for it is cast to this type.
    return (SettingPage) ViewDataBinding.bind(component, root, R.layout.mine_setting_activity);
  }
}
