/*
 * Declares the binding for R.layout.find_data_fragment: a title bar with an indicator, a search
 * entry and a frame that holds the page content. It also has two bindable values, a RouterUtil and
 * a FindDataViewModel. Both setters are abstract, and the getters return the last stored
 * reference, which is null until set. The static overloads inflate the layout or bind an existing
 * view; those without a component read g_2.a and then pass null on.
 */
package com.torremex.module.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import com.torremex.library.widget.magicindicator.MagicIndicator;
import com.torremex.module.find.R;

import router.RouterUtil;
import finddata.FindDataViewModel;

public abstract class FindDataPage extends ViewDataBinding {
  @NonNull
  public final MagicIndicator findIndicatorTitle;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final FrameLayout layoutFindContent;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * Null until the matching setter runs; the subclass decides whether a change leads to a rebind.
   */
  @Bindable
  public RouterUtil mRouterUtil;

  @Bindable
  public FindDataViewModel mViewModel;

  /**
   * Views arrive by position: findIndicatorTitle, ivSearch, layoutFindContent, layoutSearch,
   * layoutTitle. The two RelativeLayouts share a type, so swapping them compiles but binds the
   * wrong view.
   */
  public FindDataPage(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator findIndicatorTitle, ImageView ivSearch, FrameLayout layoutFindContent,
      RelativeLayout layoutSearch, RelativeLayout layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findIndicatorTitle = findIndicatorTitle;
    this.ivSearch = ivSearch;
    this.layoutFindContent = layoutFindContent;
    this.layoutSearch = layoutSearch;
    this.layoutTitle = layoutTitle;
  }

  public abstract void setRouterUtil(@Nullable RouterUtil routerUtil);

  @Nullable
  public RouterUtil getRouterUtil() {
    return mRouterUtil;
  }

  public abstract void setViewModel(@Nullable FindDataViewModel viewModel);

  @Nullable
  public FindDataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FindDataPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // touches the static binder mapper
    DataBinderMapperImpl mapper = g_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FindDataPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FindDataPage>inflateInternal(inflater, R.layout.find_data_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FindDataPage inflate(@NonNull LayoutInflater inflater) {
    // touches the static binder mapper
    DataBinderMapperImpl mapper = g_2.a;
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FindDataPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FindDataPage>inflateInternal(inflater, R.layout.find_data_fragment, null, false, component);
  }

  public static FindDataPage bind(@NonNull View view) {
    // touches the static binder mapper
    DataBinderMapperImpl mapper = g_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static FindDataPage bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to create for view, and the cast assumes it is this
    // type.
    return (FindDataPage)bind(component, view, R.layout.find_data_fragment);
  }
}
