/*
 * Gives typed access to the views of the nurse_fragment_all_scheme layout: a banner pager inside a
 * frame, an included progress section exposed as its own binding, and a list. Callers get an
 * instance from an inflate overload, which builds the view tree, or from bind, which wraps a tree
 * already inflated from that layout. Every route ends in a ViewDataBinding static helper that
 * returns the concrete subclass.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.noopsychebrush.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class NurseFragmentAllSchemeBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final FrameLayout layoutBanner;

  @NonNull
  public final NurseLayoutSchemeProgressBinding layoutProgress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives views the subclass has already located. The int passed to super is how many
   * observable fields the binding tracks.
   */
  public NurseFragmentAllSchemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, FrameLayout layoutBanner, NurseLayoutSchemeProgressBinding layoutProgress,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.layoutBanner = layoutBanner;
    this.layoutProgress = layoutProgress;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static NurseFragmentAllSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component, so no custom DataBindingComponent is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NurseFragmentAllSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<NurseFragmentAllSchemeBinding>inflateInternal(inflater, R.layout.nurse_fragment_all_scheme, root, attachToRoot, component);
  }

  @NonNull
  public static NurseFragmentAllSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static NurseFragmentAllSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NurseFragmentAllSchemeBinding>inflateInternal(inflater, R.layout.nurse_fragment_all_scheme, null, false, component);
  }

  public static NurseFragmentAllSchemeBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static NurseFragmentAllSchemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on view having been inflated from this same layout, whose id the helper uses to
    // choose the binding class.
    return (NurseFragmentAllSchemeBinding)bind(component, view, R.layout.nurse_fragment_all_scheme);
  }
}
