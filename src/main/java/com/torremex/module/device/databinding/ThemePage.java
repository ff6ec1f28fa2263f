/*
 * Base type for the theme screen binding. It holds the apply button, the theme list, the included
 * title bar binding and the current theme view model. Its static methods inflate or bind that
 * screen's layout and return an instance. The concrete subclass supplies setViewModel and the
 * update logic.
 */
package com.torremex.module.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.norbetro.noopsychebrush.R;

import theme.ThemeViewModel;

public abstract class ThemePage extends ViewDataBinding {
  public final Button layoutButtonTheme;

  public final RecyclerView recyclerTheme;

  public final BaseLayoutStatusTitleBinding toolbar;

  public ThemeViewModel mViewModel;

  /**
   * Takes views already pulled from the mapped layout. _localFieldCount is passed to the base
   * class as the number of observable slots it tracks.
   */
  public ThemePage(Object _bindingComponent, View _root, int _localFieldCount,
      Button layoutButtonTheme, RecyclerView recyclerTheme, BaseLayoutStatusTitleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutButtonTheme = layoutButtonTheme;
    this.recyclerTheme = recyclerTheme;
    this.toolbar = toolbar;
  }

  public static ThemePage inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThemePage inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return ViewDataBinding.<ThemePage>inflateInternal(inflater, R.layout.device_theme_activity, root, attachToRoot, bindingComponent);
  }

  public static ThemePage inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThemePage inflate(LayoutInflater inflater, Object bindingComponent) {
    // With no parent, the inflated root is returned unattached.
    return ViewDataBinding.<ThemePage>inflateInternal(inflater, R.layout.device_theme_activity, null, false, bindingComponent);
  }

  public static ThemePage bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThemePage bind(View view, Object bindingComponent) {
    // The layout id tells the library which binding to create for a view that is already inflated.
    return (ThemePage)bind(bindingComponent, view, R.layout.device_theme_activity);
  }

  public abstract void setViewModel(ThemeViewModel viewModel);

  /**
   * Returns the last model passed to setViewModel, or null if none has been set.
   */
  public ThemeViewModel getViewModel() {
    return mViewModel;
  }
}
