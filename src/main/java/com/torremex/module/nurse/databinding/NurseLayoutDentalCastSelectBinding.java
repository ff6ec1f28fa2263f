/*
 * Exposes the views of the nurse_layout_dental_cast_select layout: a card view, a DentalCastView
 * and a title text view. The inflate overloads pass that layout resource to
 * ViewDataBinding.inflateInternal, with or without a parent. The bind overloads cast the result of
 * binding an existing view. NurseLayoutDentalCastSelectBindingImpl fills the three final fields
 * through the constructor.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;
import com.torremex.module.nurse.widget.DentalCastView;

public abstract class NurseLayoutDentalCastSelectBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final DentalCastView dcv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the views in a fixed order (card, dental cast view, title) and keeps them for the
   * lifetime of the binding.
   */
  public NurseLayoutDentalCastSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, DentalCastView dcv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.dcv = dcv;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates detached with no component. The caller is responsible for attaching the returned root
   * and giving it layout parameters.
   */
  @NonNull
  public static NurseLayoutDentalCastSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static NurseLayoutDentalCastSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NurseLayoutDentalCastSelectBinding>inflateInternal(inflater, R.layout.nurse_layout_dental_cast_select, null, false, component);
  }

  /**
   * Passing the real parent lets the root card view take its layout parameters from it, even when
   * attachToRoot is false.
   */
  @NonNull
  public static NurseLayoutDentalCastSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NurseLayoutDentalCastSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NurseLayoutDentalCastSelectBinding>inflateInternal(inflater, R.layout.nurse_layout_dental_cast_select, root, attachToRoot, component);
  }

  /**
   * The view must come from nurse_layout_dental_cast_select, because the overload it calls casts
   * the result to this type.
   */
  public static NurseLayoutDentalCastSelectBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static NurseLayoutDentalCastSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NurseLayoutDentalCastSelectBinding)bind(component, view, R.layout.nurse_layout_dental_cast_select);
  }
}
