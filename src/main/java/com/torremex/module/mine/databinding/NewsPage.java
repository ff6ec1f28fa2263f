/*
 * Declares the binding for the mine_news_activity layout. It exposes a no-data layout, a
 * SmartRefreshLayout, a RecyclerView named news, a tabNotification text and an included title bar
 * binding, plus a bindable NewsViewModel. A subclass passes the found views and implements
 * setViewModel. Callers get instances through the inflate and bind factories; their one- and
 * three-argument forms delegate to the deprecated overloads with DataBindingUtil's default
 * component.
 */
package com.torremex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.norbetro.noopsychebrush.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import news.NewsViewModel;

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
   * A nested binding for the included title layout rather than a view, so the title's own views
   * are reached through it.
   */
  @NonNull
  public final BaseLayoutStatusTitleBinding titleBar;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  public NewsViewModel mViewModel;

  /**
   * Stores each argument in its final field; _localFieldCount goes to ViewDataBinding unchanged.
   */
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

  public abstract void setViewModel(@Nullable NewsViewModel viewModel);

  @Nullable
  public NewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewsPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsPage inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsPage bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflating path ends here with R.layout.mine_news_activity; attachToRoot decides
    // whether the inflated view is added to root.
    return ViewDataBinding.<NewsPage>inflateInternal(inflater, R.layout.mine_news_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewsPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NewsPage>inflateInternal(inflater, R.layout.mine_news_activity, null, false, component);
  }

  @Nullable
  @Deprecated
  public static NewsPage bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the same layout and casts the result.
    return (NewsPage)bind(component, view, R.layout.mine_news_activity);
  }
}
