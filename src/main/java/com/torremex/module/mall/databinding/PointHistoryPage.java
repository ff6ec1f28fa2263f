/*
 * Declares the binding for the fragment_point_history layout. It holds a MagicIndicator title
 * strip and a FrameLayout content area as public fields, plus an optional PointViewModel.
 * getViewModel returns the value stored by the subclass's setViewModel. The static inflate and
 * bind methods load or wrap that layout through the data binding runtime, and the short forms pass
 * a null component instead of the default one.
 */
package com.torremex.module.mall.databinding;

import android.view.LayoutInflater;
import com.torremex.module.mall.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.magicindicator.MagicIndicator;
import com.torremex.module.mall.page.point.PointViewModel;

public abstract class PointHistoryPage extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicatorTitle;

  @NonNull
  public final FrameLayout layoutContent;

  /**
   * Last model given to setViewModel; null until then, and read in this class only through
   * getViewModel.
   */
  protected PointViewModel mViewModel;

  public PointHistoryPage(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicatorTitle, FrameLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorTitle = indicatorTitle;
    this.layoutContent = layoutContent;
  }

  public abstract void setViewModel(@Nullable PointViewModel viewModel);

  @Nullable
  public PointViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PointHistoryPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component means bindings for this page skip any default component set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PointHistoryPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated page is added to root; with false, root only lends its
    // layout parameters.
    return (PointHistoryPage) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_history, root, attachToRoot, component);
  }

  @NonNull
  public static PointHistoryPage inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PointHistoryPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the page root's layout parameters are not resolved against a container.
    return (PointHistoryPage) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_history, null, false, component);
  }

  public static PointHistoryPage bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static PointHistoryPage bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_point_history; the layout id selects the binding
    // class to build.
    return (PointHistoryPage)bind(component, view, R.layout.fragment_point_history);
  }
}
