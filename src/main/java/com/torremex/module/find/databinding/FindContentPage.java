/*
 * Declares the binding for R.layout.find_content_fragment: a refresh container, a list and a
 * no-data layout, plus one bindable ContentPresenter. setViewModel is abstract, and the getter
 * returns the last stored presenter or null. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a component
 * read g_2.a first and then pass a null component on.
 */
package com.torremex.module.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.module.find.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import content.ContentPresenter;

public abstract class FindContentPage extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutNoData;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public ContentPresenter mViewModel;

  /**
   * The subclass locates the three views and passes them in; they are final and stay the same for
   * the life of the binding.
   */
  public FindContentPage(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutNoData, RecyclerView listContent, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.listContent = listContent;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable ContentPresenter viewModel);

  @Nullable
  public ContentPresenter getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FindContentPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // touches the static binder mapper
    DataBinderMapperImpl mapper = g_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FindContentPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params and the caller must add the view itself.
    return ViewDataBinding.<FindContentPage>inflateInternal(inflater, R.layout.find_content_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FindContentPage inflate(@NonNull LayoutInflater inflater) {
    // touches the static binder mapper
    DataBinderMapperImpl mapper = g_2.a;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FindContentPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FindContentPage>inflateInternal(inflater, R.layout.find_content_fragment, null, false, component);
  }

  public static FindContentPage bind(@NonNull View view) {
    // touches the static binder mapper
    DataBinderMapperImpl mapper = g_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static FindContentPage bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated find_content_fragment, so that bind returns
    // this binding type.
    return (FindContentPage)bind(component, view, R.layout.find_content_fragment);
  }
}
