/*
 * Holds typed references to the views of the nurse_layout_card_type_two layout: a card view, an
 * image, a title row and six text views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout resource, and passes a null component when the
 * caller gives none. The bind overloads attach to a view that is already inflated. Callers hold
 * this abstract type, while NurseLayoutCardTypeTwoBindingImpl fills the fields through the
 * constructor.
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

public abstract class NurseLayoutCardTypeTwoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvDesInfo;

  @NonNull
  public final TextView tvKit;

  @NonNull
  public final TextView tvKitInfo;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each field is final and assigned once here, so callers can read it as soon as inflate or bind
   * returns. The argument order is fixed by this signature and does not follow the order of the
   * views in the layout.
   */
  public NurseLayoutCardTypeTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView iv, LinearLayout llTitle, TextView tvDesInfo, TextView tvKit,
      TextView tvKitInfo, TextView tvNumber, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iv = iv;
    this.llTitle = llTitle;
    this.tvDesInfo = tvDesInfo;
    this.tvKit = tvKit;
    this.tvKitInfo = tvKitInfo;
    this.tvNumber = tvNumber;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent and no binding component, so the caller must add the returned root
   * view to a hierarchy itself.
   */
  @NonNull
  public static NurseLayoutCardTypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static NurseLayoutCardTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater gives the root card view no layout
    // parameters from a parent.
    return ViewDataBinding.<NurseLayoutCardTypeTwoBinding>inflateInternal(inflater, R.layout.nurse_layout_card_type_two, null, false, component);
  }

  /**
   * Use this overload when the parent is known, such as a list row, so the root takes its layout
   * parameters from root. When attachToRoot is true, the root is also added to that parent.
   */
  @NonNull
  public static NurseLayoutCardTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NurseLayoutCardTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NurseLayoutCardTypeTwoBinding>inflateInternal(inflater, R.layout.nurse_layout_card_type_two, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from nurse_layout_card_type_two, because the two-argument overload
   * casts the result to this type.
   */
  public static NurseLayoutCardTypeTwoBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static NurseLayoutCardTypeTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (NurseLayoutCardTypeTwoBinding)bind(component, view, R.layout.nurse_layout_card_type_two);
  }
}
