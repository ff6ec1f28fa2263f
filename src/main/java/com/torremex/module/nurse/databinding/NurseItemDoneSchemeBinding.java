/*
 * Gives typed access to fourteen views of the nurse_item_done_scheme layout: a CardView, an
 * ImageView, title and evaluation rows, a custom RatingBar, badge, description, subtitle and
 * evaluation text views, and a plain View. Callers get an instance from inflate, which builds the
 * tree from that layout, or from bind, which wraps an existing one; every route reaches a
 * ViewDataBinding static helper. The class only holds references, and setting text, ratings or
 * visibility is left to callers.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;
import com.torremex.module.nurse.widget.RatingBar;

public abstract class NurseItemDoneSchemeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * RatingBar here is the module's own widget class, not android.widget.RatingBar.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvBadgeNum;

  @NonNull
  public final TextView tvDesInfo;

  @NonNull
  public final TextView tvEvaluateDone;

  @NonNull
  public final TextView tvInsistInfo;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToEvaluate;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View vLine;

  /**
   * Views arrive in alphabetical field order, and a subclass must pass them positionally in
   * exactly this order.
   */
  public NurseItemDoneSchemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView iv, LinearLayout llEvaluate, LinearLayout llTitle,
      RatingBar ratingBar, TextView tvBadge, TextView tvBadgeNum, TextView tvDesInfo,
      TextView tvEvaluateDone, TextView tvInsistInfo, TextView tvSubTitle, TextView tvTitle,
      TextView tvToEvaluate, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iv = iv;
    this.llEvaluate = llEvaluate;
    this.llTitle = llTitle;
    this.ratingBar = ratingBar;
    this.tvBadge = tvBadge;
    this.tvBadgeNum = tvBadgeNum;
    this.tvDesInfo = tvDesInfo;
    this.tvEvaluateDone = tvEvaluateDone;
    this.tvInsistInfo = tvInsistInfo;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvToEvaluate = tvToEvaluate;
    this.vLine = vLine;
  }

  @NonNull
  public static NurseItemDoneSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NurseItemDoneSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null but attachToRoot is false, the item root gets root's layout parameters
    // without being added to it.
    return ViewDataBinding.<NurseItemDoneSchemeBinding>inflateInternal(inflater, R.layout.nurse_item_done_scheme, root, attachToRoot, component);
  }

  @NonNull
  public static NurseItemDoneSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static NurseItemDoneSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the item with no parent, so its root layout parameters are not computed against a
    // container.
    return ViewDataBinding.<NurseItemDoneSchemeBinding>inflateInternal(inflater, R.layout.nurse_item_done_scheme, null, false, component);
  }

  public static NurseItemDoneSchemeBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static NurseItemDoneSchemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on view having been inflated from nurse_item_done_scheme, whose layout id selects the
    // binding class.
    return (NurseItemDoneSchemeBinding)bind(component, view, R.layout.nurse_item_done_scheme);
  }
}
