/*
 * Declares the binding for the mine_my_medal_activity layout: eleven final view references, from
 * the title indicator and back icon to the medal ViewPager, plus a bindable MedalPageViewModel. A
 * subclass finds the views and passes them into the constructor. Callers reach the binding through
 * the inflate and bind factories. The abstract setViewModel is implemented by the subclass that
 * records the model.
 */
package com.torremex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.torremex.library.widget.magicindicator.MagicIndicator;
import com.norbetro.noopsychebrush.R;

import medal.MedalPageViewModel;

public abstract class MyMedalPage extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicatorTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final FrameLayout layoutModel;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMedalDate;

  @NonNull
  public final TextView tvMedalTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ViewPager vpMedal;

  /**
   * Read back unchanged by getViewModel; null until a model is set.
   */
  @Bindable
  public MedalPageViewModel mViewModel;

  /**
   * Each view argument is stored once in its final field. Several parameters share a type (two
   * FrameLayouts, three TextViews), so the order the subclass passes must match this list exactly.
   */
  public MyMedalPage(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicatorTitle, ImageView ivBack, AppBarLayout layoutAppBar,
      FrameLayout layoutContent, FrameLayout layoutModel, RelativeLayout layoutTitle,
      Toolbar toolbar, TextView tvMedalDate, TextView tvMedalTitle, TextView tvNext,
      ViewPager vpMedal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorTitle = indicatorTitle;
    this.ivBack = ivBack;
    this.layoutAppBar = layoutAppBar;
    this.layoutContent = layoutContent;
    this.layoutModel = layoutModel;
    this.layoutTitle = layoutTitle;
    this.toolbar = toolbar;
    this.tvMedalDate = tvMedalDate;
    this.tvMedalTitle = tvMedalTitle;
    this.tvNext = tvNext;
    this.vpMedal = vpMedal;
  }

  /**
   * Implemented by the concrete binding, which stores the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable MedalPageViewModel viewModel);

  @Nullable
  public MedalPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyMedalPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload with DataBindingUtil's default component, so the
    // plain and deprecated APIs inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyMedalPage inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyMedalPage bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyMedalPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.mine_my_medal_activity; with attachToRoot false the view is not added to
    // root, which then only supplies layout parameters.
    return ViewDataBinding.<MyMedalPage>inflateInternal(inflater, R.layout.mine_my_medal_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyMedalPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyMedalPage>inflateInternal(inflater, R.layout.mine_my_medal_activity, null, false, component);
  }

  @Nullable
  @Deprecated
  public static MyMedalPage bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for view against the medal layout to this type.
    return (MyMedalPage)bind(component, view, R.layout.mine_my_medal_activity);
  }
}
