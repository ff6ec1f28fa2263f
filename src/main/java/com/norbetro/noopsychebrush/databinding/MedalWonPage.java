/*
 * Data-binding class for the layout mine_medal_won_info. It exposes seven of its views as final
 * fields: the medal image, the back icon, the toolbar, a date text view, two other medal text
 * views and the next view. The inflate overloads inflate the layout and wrap it in one step, while
 * bind wraps a tree that already exists. All of them end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. A concrete subclass resolves the views and passes them
 * to the constructor in declaration order.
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

public abstract class MedalWonPage extends ViewDataBinding {
  @NonNull
  public final ImageView imageMedal;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvMedalDate;

  @NonNull
  public final TextView tvMedalTips;

  @NonNull
  public final TextView tvMedalTitle;

  @NonNull
  public final TextView tvNext;

  /**
   * Each parameter lands in the field of the same name. The order must match the casts in the
   * subclass, which passes tvMedalDate before tvMedalTips.
   */
  public MedalWonPage(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageMedal, ImageView ivBack, RelativeLayout toolbar, TextView tvMedalDate,
      TextView tvMedalTips, TextView tvMedalTitle, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMedal = imageMedal;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvMedalDate = tvMedalDate;
    this.tvMedalTips = tvMedalTips;
    this.tvMedalTitle = tvMedalTitle;
    this.tvNext = tvNext;
  }

  @NonNull
  public static MedalWonPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // touches the shared mapper so DataBindingUtil is initialised; no component is passed
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MedalWonPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_medal_won_info, root, attachToRoot, component);
  }

  @NonNull
  public static MedalWonPage inflate(@NonNull LayoutInflater inflater) {
    // The null resolves to the component-taking overload, so the inflated tree has no parent and
    // is left unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MedalWonPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With the parent fixed to null and attachToRoot false, the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_medal_won_info, null, false, component);
  }

  public static MedalWonPage bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static MedalWonPage bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from mine_medal_won_info, since this layout id chooses the
    // binding type that is built.
    return (MedalWonPage)bind(component, view, R.layout.mine_medal_won_info);
  }
}
