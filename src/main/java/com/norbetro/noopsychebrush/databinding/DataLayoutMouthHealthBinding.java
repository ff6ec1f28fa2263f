/*
 * Holds typed references to the views of the mouth health layout, including a nested binding for
 * the doctor guidance include, and offers static factories to inflate or attach that layout. The
 * inflate overloads narrow step by step to the four-argument form, which passes
 * data_layout_mouth_health to ViewDataBinding.inflateInternal. The bind overloads pass the same id
 * to ViewDataBinding.bind. The concrete DataLayoutMouthHealthBindingImpl supplies the views to the
 * constructor, and the root view is not among the fields.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class DataLayoutMouthHealthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBrushClean;

  @NonNull
  public final ImageView ivBrushTimeLong;

  @NonNull
  public final ImageView ivCenter;

  /**
   * Typed binding for the included doctor guidance layout; its views are reached through its own
   * fields.
   */
  @NonNull
  public final DataLayoutDoctorGuidanceBinding layoutDoctorGuidance;

  @NonNull
  public final FrameLayout layoutWebgl;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final LinearLayout llSign1;

  @NonNull
  public final LinearLayout llSign3;

  @NonNull
  public final RelativeLayout rl3dDentalCast;

  @NonNull
  public final RelativeLayout rlBrushData;

  @NonNull
  public final TextView tvBrushTimeLong;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvCleanDescribe;

  @NonNull
  public final TextView tvTimeLongTip;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View viewMb;

  /**
   * Fifteen references arrive by position and each lands in the field of the same name, so this
   * parameter order must match the order the subclass passes them in.
   */
  public DataLayoutMouthHealthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBrushClean, ImageView ivBrushTimeLong, ImageView ivCenter,
      DataLayoutDoctorGuidanceBinding layoutDoctorGuidance, FrameLayout layoutWebgl,
      LinearLayout llSign, LinearLayout llSign1, LinearLayout llSign3,
      RelativeLayout rl3dDentalCast, RelativeLayout rlBrushData, TextView tvBrushTimeLong,
      TextView tvClean, TextView tvCleanDescribe, TextView tvTimeLongTip, View viewMb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBrushClean = ivBrushClean;
    this.ivBrushTimeLong = ivBrushTimeLong;
    this.ivCenter = ivCenter;
    this.layoutDoctorGuidance = layoutDoctorGuidance;
    this.layoutWebgl = layoutWebgl;
    this.llSign = llSign;
    this.llSign1 = llSign1;
    this.llSign3 = llSign3;
    this.rl3dDentalCast = rl3dDentalCast;
    this.rlBrushData = rlBrushData;
    this.tvBrushTimeLong = tvBrushTimeLong;
    this.tvClean = tvClean;
    this.tvCleanDescribe = tvCleanDescribe;
    this.tvTimeLongTip = tvTimeLongTip;
    this.viewMb = viewMb;
  }

  @NonNull
  public static DataLayoutMouthHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialized
    // Passes no binding component, so the default one applies.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DataLayoutMouthHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static DataLayoutMouthHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false lets the layout params be taken from the parent
    // while leaving the attach itself to the caller.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static DataLayoutMouthHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DataLayoutMouthHealthBinding>inflateInternal(inflater, R.layout.data_layout_mouth_health, parent, attachToParent, component);
  }

  @NonNull
  public static DataLayoutMouthHealthBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DataLayoutMouthHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from data_layout_mouth_health; the cast
    // assumes the mapper yields this class for that id.
    return (DataLayoutMouthHealthBinding)bind(component, view, R.layout.data_layout_mouth_health);
  }
}
