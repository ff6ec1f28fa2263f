/*
 * Declares the binding type for the point_content_fra layout. It exposes the refresh layout and
 * the history RecyclerView as public final fields and holds an optional PointViewModel. Callers
 * get an instance through the static inflate or bind methods, which hand the layout id to the data
 * binding runtime. The concrete subclass supplies setViewModel and the rebind work.
 */
package com.torremex.module.mall.databinding;

import android.view.LayoutInflater;
import com.torremex.module.mall.R;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.module.mall.page.point.PointViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class PointContentPage extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView listHistory;

  protected PointViewModel mViewModel;

  /**
   * Receives the views already located from the inflated layout, so callers reach these children
   * through the binding without searching the view tree.
   */
  public PointContentPage(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout layoutRefresh, RecyclerView listHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefresh = layoutRefresh;
    this.listHistory = listHistory;
  }

  public abstract void setViewModel(@Nullable PointViewModel viewModel);

  @Nullable
  public PointViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static PointContentPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component, unlike the item bindings here, which pass the default one. Bindings
    // for this page therefore skip any default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PointContentPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the page is added to root; with false, root only lends its layout
    // parameters.
    return (PointContentPage) ViewDataBinding.inflateInternal(inflater, R.layout.point_content_fra, root, attachToRoot, component);
  }

  @NonNull
  public static PointContentPage inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PointContentPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return (PointContentPage) ViewDataBinding.inflateInternal(inflater, R.layout.point_content_fra, null, false, component);
  }

  /**
   * Wraps a view already inflated from point_content_fra; the layout id selects the binding class
   * to build.
   */
  public static PointContentPage bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static PointContentPage bind(@NonNull View view, @Nullable Object component) {
    return (PointContentPage)bind(component, view, R.layout.point_content_fra);
  }
}
