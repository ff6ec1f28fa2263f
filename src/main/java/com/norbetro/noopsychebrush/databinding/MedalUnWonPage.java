/*
 * Data-binding class for the layout mine_medal_unwon_info that exposes six views from it as final
 * fields: the medal image, the back icon, the toolbar, two medal text views and the next view. A
 * caller gets an instance from an inflate overload, which inflates the layout and builds the
 * binding in one call, or from bind, which wraps a view tree that was already inflated. Every
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, always with this same
 * layout id. The concrete subclass finds the views and passes them to the constructor.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class MedalUnWonPage extends ViewDataBinding {
  @NonNull
  public final ImageView imageMedal;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvMedalTips;

  @NonNull
  public final TextView tvMedalTitle;

  @NonNull
  public final TextView tvNext;

  /**
   * Stores the view references exactly as given, after handing _localFieldCount to ViewDataBinding
   * for its observable-field slots; the subclass is the one that looks the views up.
   */
  public MedalUnWonPage(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageMedal, ImageView ivBack, RelativeLayout toolbar, TextView tvMedalTips,
      TextView tvMedalTitle, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMedal = imageMedal;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvMedalTips = tvMedalTips;
    this.tvMedalTitle = tvMedalTitle;
    this.tvNext = tvNext;
  }

  @NonNull
  public static MedalUnWonPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // touches the shared mapper so DataBindingUtil is initialised; no component is passed
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MedalUnWonPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_medal_unwon_info, root, attachToRoot, component);
  }

  @NonNull
  public static MedalUnWonPage inflate(@NonNull LayoutInflater inflater) {
    // Only one two-argument overload exists, so this null is the component: the layout is inflated
    // with no parent, is not attached, and gets no component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MedalUnWonPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_medal_unwon_info, null, false, component);
  }

  public static MedalUnWonPage bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static MedalUnWonPage bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding class is built for view, so the cast assumes
    // view is the root of a mine_medal_unwon_info tree.
    return (MedalUnWonPage)bind(component, view, R.layout.mine_medal_unwon_info);
  }
}
