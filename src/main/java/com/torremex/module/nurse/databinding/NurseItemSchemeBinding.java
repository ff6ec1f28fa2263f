/*
 * Base binding type for one scheme card in the list. It exposes the CardView root and seven child
 * views as final fields, which the subclass sets once. Its inflate and bind factories use the
 * default binding component with the nurse_item_scheme layout.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norbetro.noopsychebrush.R;

/**
 * Binding for nurse_item_scheme, the data-binding compiler's class written by hand: one scheme of the list: picture, title, users, medals, points and how often it was finished.
 */
public abstract class NurseItemSchemeBinding extends ViewDataBinding {
  /**
   * The layout's root, filled from slot 0.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvMedal;

  /**
   * The second ImageView, separate from iv; the subclass fills it from slot 5.
   */
  @NonNull
  public final ImageView ivPoints;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvBadge;

  /**
   * Stores eight views in argument order. iv and ivPoints share a type, as do the five TextViews,
   * so a swapped pair would run without error but fill the wrong fields.
   */
  protected NurseItemSchemeBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView iv, TextView tvTitle, TextView tvSubTitle, TextView tvMedal, ImageView ivPoints, TextView tvPoints, TextView tvBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iv = iv;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvMedal = tvMedal;
    this.ivPoints = ivPoints;
    this.tvPoints = tvPoints;
    this.tvBadge = tvBadge;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static NurseItemSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.nurse_item_scheme, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from nurse_item_scheme; the layout id lets the library pick the
   * matching binding class.
   */
  @NonNull
  public static NurseItemSchemeBinding bind(@NonNull View view) {
    return (NurseItemSchemeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nurse_item_scheme);
  }
}
