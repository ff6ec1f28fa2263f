/*
 * Exposes the submit button, page indicator, included title-bar binding and ViewPager2 of the K3
 * theme screen, plus a view-model slot whose setter the subclass implements to trigger rebinding.
 * The static factories either inflate the fixed screen layout or attach to an existing view. They
 * pass through the base class and cast the result to this type, and the non-deprecated inflate
 * overloads delegate to the deprecated ones.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.CircleIndicatorView;
import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.page.device.ui.theme_k3.ThemeK3ViewModel;
import com.norbetro.noopsychebrush.R;

public abstract class ThemeK3Page extends ViewDataBinding {
  @NonNull
  public final RoundButton btnSubmit;

  @NonNull
  public final CircleIndicatorView indicatorContainer;

  /**
   * This is the binding of an included layout, not a view; its own views and bindings are reached
   * through it.
   */
  @NonNull
  public final BaseLayoutStatusTitleBinding toolbar;

  @NonNull
  public final ViewPager2 vpTheme;

  /**
   * Holds the last value passed to setViewModel, which may be null; getViewModel reads it back,
   * and the subclass reads it when it rebinds.
   */
  protected ThemeK3ViewModel mViewModel;

  public ThemeK3Page(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnSubmit, CircleIndicatorView indicatorContainer,
      BaseLayoutStatusTitleBinding toolbar, ViewPager2 vpTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.indicatorContainer = indicatorContainer;
    this.toolbar = toolbar;
    this.vpTheme = vpTheme;
  }

  /**
   * The implementation shown stores the value, marks it dirty and requests a rebind instead of
   * updating views at once.
   */
  public abstract void setViewModel(@Nullable ThemeK3ViewModel viewModel);

  @Nullable
  public ThemeK3ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ThemeK3Page inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // touches DataBindingUtil so it is initialized; the default component is null
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ThemeK3Page inflate(@NonNull LayoutInflater inflater) {
    // touches DataBindingUtil so it is initialized; the default component is null
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ThemeK3Page inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This deprecated path still does the actual inflation, and the component argument is passed
    // on to inflateInternal.
    return ViewDataBinding.<ThemeK3Page>inflateInternal(inflater, R.layout.device_theme_k3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ThemeK3Page inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ThemeK3Page>inflateInternal(inflater, R.layout.device_theme_k3, null, false, component);
  }

  public static ThemeK3Page bind(@NonNull View view) {
    // touches DataBindingUtil so it is initialized; the default component is null
    return bind(view, null);
  }

  @Deprecated
  public static ThemeK3Page bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from the same screen layout for this cast to succeed.
    return (ThemeK3Page)bind(component, view, R.layout.device_theme_k3);
  }
}
