/*
 * Base binding for the info-collection activity layout. It exposes the next button, the skip area,
 * the Lottie animation view and the frame container, plus a bindable lastItem flag. The static
 * inflate and bind overloads all resolve to that layout, passing a null component when none is
 * given. The subclass implements setLastItem, which stores the flag and triggers a rebind that
 * relabels the next button.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public abstract class CollectInfoPage extends ViewDataBinding {
  @NonNull
  public final RoundButton btnNext;

  @NonNull
  public final LinearLayout btnSkip;

  @NonNull
  public final LottieAnimationView ivAnim;

  @NonNull
  public final FrameLayout layoutFrame;

  /**
   * Null until setLastItem is called; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mLastItem;

  public CollectInfoPage(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnNext, LinearLayout btnSkip, LottieAnimationView ivAnim,
      FrameLayout layoutFrame) {
    // The four views are assigned once here from the subclass's mapped bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.ivAnim = ivAnim;
    this.layoutFrame = layoutFrame;
  }

  @NonNull
  public static CollectInfoPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with a null component, so the default binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CollectInfoPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollectInfoPage>inflateInternal(inflater, R.layout.activity_collect_info, root, attachToRoot, component);
  }

  @NonNull
  public static CollectInfoPage inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CollectInfoPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CollectInfoPage>inflateInternal(inflater, R.layout.activity_collect_info, null, false, component);
  }

  public static CollectInfoPage bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static CollectInfoPage bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the binding returned for the view is cast to this page type.
    return (CollectInfoPage)bind(component, view, R.layout.activity_collect_info);
  }

  /**
   * Abstract so the concrete binding can pair storing the value with marking its dirty bit and
   * requesting a rebind.
   */
  public abstract void setLastItem(@Nullable Boolean lastItem);

  @Nullable
  public Boolean getLastItem() {
    return mLastItem;
  }
}
