/*
 * Declares the binding for the mine_news_activity screen: a title bar included as a nested
 * BaseLayoutStatusTitleBinding, a SmartRefreshLayout, the news RecyclerView, a no-data
 * RelativeLayout, a notification tab TextView, and a NewsViewModel variable. The concrete subclass
 * implements setViewModel and writes mViewModel, which getViewModel returns. The view fields are
 * final and are set once by the constructor from the mapped view tree. All inflate and bind
 * overloads reach ViewDataBinding with the mine_news_activity layout id; the overloads without a
 * component pass null to their deprecated twins.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.news.NewsViewModel;

public abstract class NewsPage extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutNoData;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView news;

  @NonNull
  public final TextView tabNotification;

  /**
   * Held as a nested binding rather than a view, so the title's own views are reached through its
   * fields.
   */
  @NonNull
  public final BaseLayoutStatusTitleBinding titleBar;

  /**
   * Null until setViewModel is called; only the subclass setter writes it.
   */
  protected NewsViewModel mViewModel;

  public NewsPage(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutNoData, SmartRefreshLayout layoutRefresh, RecyclerView news,
      TextView tabNotification, BaseLayoutStatusTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.layoutRefresh = layoutRefresh;
    this.news = news;
    this.tabNotification = tabNotification;
    this.titleBar = titleBar;
  }

  /**
   * Implementations store the value in mViewModel so that getViewModel returns it, and they
   * schedule a rebind.
   */
  public abstract void setViewModel(@Nullable NewsViewModel viewModel);

  @Nullable
  public NewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewsPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    // Passes a null component to the deprecated overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NewsPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching it only if attachToRoot is true, and returns the binding for
    // the new view tree.
    return ViewDataBinding.<NewsPage>inflateInternal(inflater, R.layout.mine_news_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NewsPage inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static NewsPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the screen's root view is returned detached and takes no container layout
    // params.
    return ViewDataBinding.<NewsPage>inflateInternal(inflater, R.layout.mine_news_activity, null, false, component);
  }

  public static NewsPage bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    // Passes a null component to the deprecated overload below.
    return bind(view, null);
  }

  @Deprecated
  public static NewsPage bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a mine_news_activity inflation; the result is cast to this
    // type.
    return (NewsPage)bind(component, view, R.layout.mine_news_activity);
  }
}
