/*
 * Abstract binding for the settings layout. It holds final references to two switch buttons, an
 * included title-bar binding and two text views, plus the settings view model that the concrete
 * subclass binds into them. The static inflate overloads build the binding from the settings
 * layout resource, and the bind overloads wrap a view that is already inflated. Each of them ends
 * in ViewDataBinding's inflateInternal or bind, which resolve the concrete binding for that layout
 * id. A model only reaches the views through setViewModel, because the subclass uses that call to
 * schedule a rebind.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.set.SettingViewModel;

public abstract class SettingPage extends ViewDataBinding {
  @NonNull
  public final SwitchButton sbExperiencePlan;

  @NonNull
  public final SwitchButton sbUPush;

  @NonNull
  public final BaseLayoutStatusTitleBinding toolbar;

  @NonNull
  public final TextView tvCacheValue;

  @NonNull
  public final TextView tvWxStatus;

  /**
   * Written only by the subclass's setViewModel and returned as is by getViewModel, so it stays
   * null until a model is set.
   */
  protected SettingViewModel mViewModel;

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

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingPage inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Delegates with a null binding component, so no custom component is used for binding
    // adapters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SettingPage inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingPage>inflateInternal(inflater, R.layout.mine_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SettingPage inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SettingPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SettingPage>inflateInternal(inflater, R.layout.mine_setting_activity, null, false, component);
  }

  public static SettingPage bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static SettingPage bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the settings layout.
    return (SettingPage)bind(component, view, R.layout.mine_setting_activity);
  }
}
