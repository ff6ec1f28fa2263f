/*
 * Binding base for the find_circle_fragment layout. It exposes the banner card and pager, the
 * circle title indicator and the banner, title and content containers as final fields, with no app
 * bar. It keeps a FindCircleViewModel. All static inflate and bind helpers use
 * find_circle_fragment, and the subclass fills the view fields and implements setViewModel.
 */
package com.torremex.module.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import circle.FindCircleViewModel;

import com.torremex.library.widget.magicindicator.MagicIndicator;
import com.torremex.module.find.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FindCirclePage extends ViewDataBinding {
  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final MagicIndicator circleIndicatorTitle;

  @NonNull
  public final FrameLayout layoutBanner;

  @NonNull
  public final FrameLayout layoutCircleContent;

  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * Assigned only through the subclass's setViewModel, so getViewModel returns null before that.
   */
  public FindCircleViewModel mViewModel;

  /**
   * The view arguments arrive already cast by the subclass, which passes 0 as the local field
   * count.
   */
  public FindCirclePage(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bannerCard, BannerViewPager bannerView, MagicIndicator circleIndicatorTitle,
      FrameLayout layoutBanner, FrameLayout layoutCircleContent, RelativeLayout layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCard = bannerCard;
    this.bannerView = bannerView;
    this.circleIndicatorTitle = circleIndicatorTitle;
    this.layoutBanner = layoutBanner;
    this.layoutCircleContent = layoutCircleContent;
    this.layoutTitle = layoutTitle;
  }

  public abstract void setViewModel(@Nullable FindCircleViewModel viewModel);

  @Nullable
  public FindCircleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FindCirclePage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FindCirclePage inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is never attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FindCirclePage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate overloads that take a component pass find_circle_fragment, so a different
    // layout needs both ids changed.
    return ViewDataBinding.<FindCirclePage>inflateInternal(inflater, R.layout.find_circle_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FindCirclePage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FindCirclePage>inflateInternal(inflater, R.layout.find_circle_fragment, null, false, component);
  }

  public static FindCirclePage bind(@NonNull View view) {
    // Binds a view already inflated from find_circle_fragment, using a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FindCirclePage bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout is a FindCirclePage.
    return (FindCirclePage)bind(component, view, R.layout.find_circle_fragment);
  }
}
