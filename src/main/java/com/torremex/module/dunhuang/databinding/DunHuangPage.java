/*
 * Gives typed access to the views of the activity_dunhuang layout, and creates or attaches that
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_dunhuang. Every bind overload ends in ViewDataBinding.bind with the same id.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * ones that take one. A concrete subclass looks up each view and hands it to the constructor,
 * which stores it in a final field that callers then read directly.
 */
package com.torremex.module.dunhuang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.dunhuang.R;

/**
 * Abstract: this type only declares the views and the factory methods, while a subclass finds the
 * views in the inflated layout.
 */
public abstract class DunHuangPage extends ViewDataBinding {
  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageButton btnAward;

  @NonNull
  public final ImageButton btnLast;

  @NonNull
  public final ImageButton btnNext;

  /**
   * The five numbered bowl ImageViews, like the numbered text views below, are separate fields
   * rather than an array, so code that walks them by index has to name each one.
   */
  @NonNull
  public final ImageView imageBowl1;

  @NonNull
  public final ImageView imageBowl2;

  @NonNull
  public final ImageView imageBowl3;

  @NonNull
  public final ImageView imageBowl4;

  @NonNull
  public final ImageView imageBowl5;

  @NonNull
  public final ImageView imageRepair;

  @NonNull
  public final RelativeLayout layoutBowls;

  @NonNull
  public final RelativeLayout layoutClick;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvOwnedPigments1;

  @NonNull
  public final AppCompatTextView tvOwnedPigments2;

  @NonNull
  public final AppCompatTextView tvOwnedPigments3;

  @NonNull
  public final AppCompatTextView tvOwnedPigments4;

  @NonNull
  public final AppCompatTextView tvOwnedPigments5;

  @NonNull
  public final TextView tvPigments1;

  @NonNull
  public final TextView tvPigments2;

  @NonNull
  public final TextView tvPigments3;

  @NonNull
  public final TextView tvPigments4;

  @NonNull
  public final TextView tvPigments5;

  @NonNull
  public final TextView tvPigmentsColor1;

  @NonNull
  public final TextView tvPigmentsColor2;

  @NonNull
  public final TextView tvPigmentsColor3;

  @NonNull
  public final TextView tvPigmentsColor4;

  @NonNull
  public final TextView tvPigmentsColor5;

  @NonNull
  public final TextView tvTips;

  /**
   * Views arrive in field-declaration order, not layout order, and a subclass must pass them in
   * exactly this order. Many parameters share a type, so swapping two still compiles but points a
   * field at the wrong view. _localFieldCount is handed to the superclass unchanged.
   */
  public DunHuangPage(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAdd, ImageButton btnAward, ImageButton btnLast, ImageButton btnNext,
      ImageView imageBowl1, ImageView imageBowl2, ImageView imageBowl3, ImageView imageBowl4,
      ImageView imageBowl5, ImageView imageRepair, RelativeLayout layoutBowls,
      RelativeLayout layoutClick, RelativeLayout layoutTitle, AppCompatTextView title,
      AppCompatTextView tvOwnedPigments1, AppCompatTextView tvOwnedPigments2,
      AppCompatTextView tvOwnedPigments3, AppCompatTextView tvOwnedPigments4,
      AppCompatTextView tvOwnedPigments5, TextView tvPigments1, TextView tvPigments2,
      TextView tvPigments3, TextView tvPigments4, TextView tvPigments5,
      TextView tvPigmentsColor1, TextView tvPigmentsColor2, TextView tvPigmentsColor3,
      TextView tvPigmentsColor4, TextView tvPigmentsColor5, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnAward = btnAward;
    this.btnLast = btnLast;
    this.btnNext = btnNext;
    this.imageBowl1 = imageBowl1;
    this.imageBowl2 = imageBowl2;
    this.imageBowl3 = imageBowl3;
    this.imageBowl4 = imageBowl4;
    this.imageBowl5 = imageBowl5;
    this.imageRepair = imageRepair;
    this.layoutBowls = layoutBowls;
    this.layoutClick = layoutClick;
    this.layoutTitle = layoutTitle;
    this.title = title;
    this.tvOwnedPigments1 = tvOwnedPigments1;
    this.tvOwnedPigments2 = tvOwnedPigments2;
    this.tvOwnedPigments3 = tvOwnedPigments3;
    this.tvOwnedPigments4 = tvOwnedPigments4;
    this.tvOwnedPigments5 = tvOwnedPigments5;
    this.tvPigments1 = tvPigments1;
    this.tvPigments2 = tvPigments2;
    this.tvPigments3 = tvPigments3;
    this.tvPigments4 = tvPigments4;
    this.tvPigments5 = tvPigments5;
    this.tvPigmentsColor1 = tvPigmentsColor1;
    this.tvPigmentsColor2 = tvPigmentsColor2;
    this.tvPigmentsColor3 = tvPigmentsColor3;
    this.tvPigmentsColor4 = tvPigmentsColor4;
    this.tvPigmentsColor5 = tvPigmentsColor5;
    this.tvTips = tvTips;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
   * layout parameters for the new view.
   */
  @NonNull
  public static DunHuangPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Core inflate path: component goes to inflateInternal together with the fixed layout id, so
   * every inflate overload produces a binding for activity_dunhuang.
   */
  @NonNull
  @Deprecated
  public static DunHuangPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DunHuangPage>inflateInternal(inflater, R.layout.activity_dunhuang, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is unattached and its caller must add it
   * somewhere.
   */
  @NonNull
  public static DunHuangPage inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DunHuangPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<DunHuangPage>inflateInternal(inflater, R.layout.activity_dunhuang, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from activity_dunhuang, using the default component.
   */
  public static DunHuangPage bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DunHuangPage bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast back to DunHuangPage.
    return (DunHuangPage)bind(component, view, R.layout.activity_dunhuang);
  }
}
