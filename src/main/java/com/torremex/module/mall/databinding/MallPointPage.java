/*
 * Declares the binding for the mall_point_activity layout. It holds a MagicIndicator, a content
 * FrameLayout and an included title bar binding, plus a bindable PointViewModel. setViewModel is
 * abstract, so a subclass decides how the model reaches the views, while getViewModel returns the
 * stored reference. The inflate and bind factories fill in DataBindingUtil's default component and
 * forward R.layout.mall_point_activity to ViewDataBinding.
 */
package com.torremex.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleRedBinding;
import com.torremex.library.widget.magicindicator.MagicIndicator;
import com.torremex.module.mall.R;
import com.torremex.module.mall.page.point.PointViewModel;

public abstract class MallPointPage extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicatorTitle;

  @NonNull
  public final FrameLayout layoutContent;

  /**
   * A nested binding for an included layout rather than a plain view. It is marked nullable, so
   * callers should check it before use.
   */
  @Nullable
  public final BaseLayoutStatusTitleRedBinding titleBar;

  /**
   * Stays null until setViewModel is called.
   */
  @Bindable
  protected PointViewModel mViewModel;

  /**
   * All three references are resolved before construction and stay fixed in final fields.
   */
  public MallPointPage(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicatorTitle, FrameLayout layoutContent, BaseLayoutStatusTitleRedBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorTitle = indicatorTitle;
    this.layoutContent = layoutContent;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable PointViewModel viewModel);

  @Nullable
  public PointViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the page layout. With attachToRoot false, the returned root is not added to root.
   */
  @NonNull
  public static MallPointPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MallPointPage inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallPointPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which concrete binding ViewDataBinding creates for this page.
    return ViewDataBinding.<MallPointPage>inflateInternal(inflater, R.layout.mall_point_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MallPointPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MallPointPage>inflateInternal(inflater, R.layout.mall_point_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from mall_point_activity instead of creating a new one.
   */
  public static MallPointPage bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallPointPage bind(@NonNull View view, @Nullable Object component) {
    return (MallPointPage)bind(component, view, R.layout.mall_point_activity);
  }
}
