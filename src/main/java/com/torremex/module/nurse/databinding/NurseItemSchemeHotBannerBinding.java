/*
 * Base binding type for a banner scheme page. It exposes six child views as final fields, which
 * the subclass sets once; unlike the list card, it has no field for the root. Its inflate and bind
 * factories use the default binding component with the nurse_item_scheme_hot_banner layout.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norbetro.noopsychebrush.R;

/**
 * Binding for nurse_item_scheme_hot_banner, the data-binding compiler's class written by hand: one recommended scheme on the banner.
 */
public abstract class NurseItemSchemeHotBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvMedal;

  /**
   * The points icon, kept apart from iv although both are ImageViews.
   */
  @NonNull
  public final ImageView ivPoints;

  @NonNull
  public final TextView tvPoints;

  /**
   * Stores six views in argument order. Several share a type, so a swapped pair would run without
   * error but fill the wrong fields.
   */
  protected NurseItemSchemeHotBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv, TextView tvTitle, TextView tvSubTitle, TextView tvMedal, ImageView ivPoints, TextView tvPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvMedal = tvMedal;
    this.ivPoints = ivPoints;
    this.tvPoints = tvPoints;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static NurseItemSchemeHotBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.nurse_item_scheme_hot_banner, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from nurse_item_scheme_hot_banner; the layout id lets the library pick
   * the matching binding class.
   */
  @NonNull
  public static NurseItemSchemeHotBannerBinding bind(@NonNull View view) {
    return (NurseItemSchemeHotBannerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nurse_item_scheme_hot_banner);
  }
}
