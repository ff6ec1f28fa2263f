/*
 * Binding base for the find_circle_fragment2 layout. It exposes the banner card and pager, the
 * circle title indicator, the app bar and the banner, title and content containers as final
 * fields, and keeps a FindCircleViewModel. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or bind with that same layout id. The subclass fills the view
 * fields and implements setViewModel.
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

import com.google.android.material.appbar.AppBarLayout;
import com.torremex.library.widget.magicindicator.MagicIndicator;
import com.torremex.module.find.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FindCircle extends ViewDataBinding {
  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final MagicIndicator circleIndicatorTitle;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final FrameLayout layoutBanner;

  @NonNull
  public final FrameLayout layoutCircleContent;

  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * Assigned only through the subclass's setViewModel, so getViewModel returns null until that is
   * called.
   */
  public FindCircleViewModel mViewModel;

  /**
   * The subclass passes each view already cast to its type, and passes 0 as the local field count.
   */
  public FindCircle(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bannerCard, BannerViewPager bannerView, MagicIndicator circleIndicatorTitle,
      AppBarLayout layoutAppBar, FrameLayout layoutBanner, FrameLayout layoutCircleContent,
      RelativeLayout layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCard = bannerCard;
    this.bannerView = bannerView;
    this.circleIndicatorTitle = circleIndicatorTitle;
    this.layoutAppBar = layoutAppBar;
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
  public static FindCircle inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FindCircle inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, again with a null component.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FindCircle inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload with find_circle_fragment2, so a change
    // of layout must be made in each of them.
    return ViewDataBinding.<FindCircle>inflateInternal(inflater, R.layout.find_circle_fragment2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FindCircle inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FindCircle>inflateInternal(inflater, R.layout.find_circle_fragment2, null, false, component);
  }

  public static FindCircle bind(@NonNull View view) {
    // Binds a view that already holds find_circle_fragment2, with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FindCircle bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for that layout is a FindCircle.
    return (FindCircle)bind(component, view, R.layout.find_circle_fragment2);
  }
}
