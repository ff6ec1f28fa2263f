/*
 * Gives typed, final access to fourteen views of the layout_brush_dental_cast layout. These are
 * three RelativeLayouts, two ImageViews, a LinearLayout, five TextViews, one RoundTextView and two
 * plain Views. It declares no bindable variables. The inflate overloads build the view tree from
 * R.layout.layout_brush_dental_cast, and the bind overloads wrap a tree that already exists. Every
 * path calls the data binding library with that layout id and casts the result to this type. The
 * subclass locates each view and passes all fourteen through the constructor in one step.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundTextView;
import com.norbetro.noopsychebrush.R;

public abstract class LayoutBrushDentalCastBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flDentalCast;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layoutWebgl;

  @NonNull
  public final LinearLayout llCoverageRate;

  @NonNull
  public final TextView tvBrushDate;

  @NonNull
  public final TextView tvBrushTime;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvCoverageRate;

  /**
   * Typed as RoundTextView rather than TextView, so callers can use that widget's own API without
   * a cast.
   */
  @NonNull
  public final RoundTextView tvNoData;

  @NonNull
  public final TextView tvTimeLong;

  /**
   * viewMb and viewRight are typed only as View, so no subtype methods are available without a
   * cast.
   */
  @NonNull
  public final View viewMb;

  @NonNull
  public final View viewRight;

  public LayoutBrushDentalCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flDentalCast, ImageView ivCalendar, ImageView ivCenter,
      RelativeLayout layout1, RelativeLayout layoutWebgl, LinearLayout llCoverageRate,
      TextView tvBrushDate, TextView tvBrushTime, TextView tvClean, TextView tvCoverageRate,
      RoundTextView tvNoData, TextView tvTimeLong, View viewMb, View viewRight) {
    // The super call must come first. After it, each of the fourteen final view fields is assigned
    // exactly once from the matching parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.flDentalCast = flDentalCast;
    this.ivCalendar = ivCalendar;
    this.ivCenter = ivCenter;
    this.layout1 = layout1;
    this.layoutWebgl = layoutWebgl;
    this.llCoverageRate = llCoverageRate;
    this.tvBrushDate = tvBrushDate;
    this.tvBrushTime = tvBrushTime;
    this.tvClean = tvClean;
    this.tvCoverageRate = tvCoverageRate;
    this.tvNoData = tvNoData;
    this.tvTimeLong = tvTimeLong;
    this.viewMb = viewMb;
    this.viewRight = viewRight;
  }

  @NonNull
  public static LayoutBrushDentalCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component routes this to the four-argument overload, which inflates under the given
    // parent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LayoutBrushDentalCastBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload with a null component. The view gets no
    // parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutBrushDentalCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_brush_dental_cast through the data binding library; a result of any other
    // binding type would fail the cast.
    return (LayoutBrushDentalCastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_brush_dental_cast, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBrushDentalCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with the parent fixed to null and attachToRoot fixed to false.
    return (LayoutBrushDentalCastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_brush_dental_cast, null, false, component);
  }

  public static LayoutBrushDentalCastBinding bind(@NonNull View view) {
    // Binds an existing view with no component.
    return bind(view, null);
  }

  @Deprecated
  public static LayoutBrushDentalCastBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the binding for layout_brush_dental_cast, then
    // casts it.
    return (LayoutBrushDentalCastBinding)bind(component, view, R.layout.layout_brush_dental_cast);
  }
}
