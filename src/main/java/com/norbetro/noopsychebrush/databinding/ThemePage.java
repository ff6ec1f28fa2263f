/*
 * Exposes the theme button, the theme RecyclerView and the included title-bar binding of the theme
 * activity screen, and keeps a view-model slot that the subclass binds to. The static factories
 * inflate the fixed activity layout or attach to an existing view through the base class and cast
 * the result to this type. The deprecated overloads that take a component object do the actual
 * work.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.round.RoundButton;

import app.theme.sync.ThemeViewModel;
import com.norbetro.noopsychebrush.R;

public abstract class ThemePage extends ViewDataBinding {
  @NonNull
  public final RoundButton layoutButtonTheme;

  @NonNull
  public final RecyclerView recyclerTheme;

  @NonNull
  public final BaseLayoutStatusTitleBinding toolbar;

  /**
   * Set only through the subclass's setViewModel, and null until a value is supplied.
   */
  protected ThemeViewModel mViewModel;

  /**
   * The view arguments come from the subclass after it maps the layout; they are final, so they
   * cannot be swapped after construction.
   */
  public ThemePage(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton layoutButtonTheme, RecyclerView recyclerTheme,
      BaseLayoutStatusTitleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutButtonTheme = layoutButtonTheme;
    this.recyclerTheme = recyclerTheme;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ThemeViewModel viewModel);

  @Nullable
  public ThemeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ThemePage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // touches DataBindingUtil so it is initialized; the default component is null
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ThemePage inflate(@NonNull LayoutInflater inflater) {
    // touches DataBindingUtil so it is initialized; the default component is null
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ThemePage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect with a non-null root; the overload without a root always
    // passes null and false.
    return ViewDataBinding.<ThemePage>inflateInternal(inflater, R.layout.device_theme_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ThemePage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ThemePage>inflateInternal(inflater, R.layout.device_theme_activity, null, false, component);
  }

  public static ThemePage bind(@NonNull View view) {
    // touches DataBindingUtil so it is initialized; the default component is null
    return bind(view, null);
  }

  @Deprecated
  public static ThemePage bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the theme activity layout for this cast to succeed.
    return (ThemePage)bind(component, view, R.layout.device_theme_activity);
  }
}
