/*
 * Holds typed references to the views of the layout_brush_no_dental_cast layout and offers static
 * factories that produce an instance. The views include a ThreeSectorProgressBar, a calendar
 * ImageView, the text views tvBrushDate, tvBrushTime, tvClean and tvTimeLong, and their
 * containers. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's
 * resource id, and every bind overload ends in ViewDataBinding.bind on a view that is already
 * inflated. The fields are set once, from views a subclass has already found.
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

import com.torremex.library.widget.progress.ThreeSectorProgressBar;
import com.torremex.library.widget.round.RoundRelativeLayout;
import com.norbetro.noopsychebrush.R;

public abstract class LayoutBrushNoDentalCastBinding extends ViewDataBinding {
  @NonNull
  public final ThreeSectorProgressBar brushProgress;

  @NonNull
  public final RelativeLayout flDentalCast;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final RoundRelativeLayout layout1;

  @NonNull
  public final LinearLayout llBrushInfo;

  @NonNull
  public final TextView tvBrushDate;

  @NonNull
  public final TextView tvBrushTime;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvTimeLong;

  /**
   * Takes views that a subclass has already located and cast. The view parameters follow the field
   * names in alphabetical order, not the slot each view holds in the subclass's mapped array, so
   * brushProgress comes first even though it sits in slot 6.
   */
  public LayoutBrushNoDentalCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThreeSectorProgressBar brushProgress, RelativeLayout flDentalCast, ImageView ivCalendar,
      RoundRelativeLayout layout1, LinearLayout llBrushInfo, TextView tvBrushDate,
      TextView tvBrushTime, TextView tvClean, TextView tvTimeLong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brushProgress = brushProgress;
    this.flDentalCast = flDentalCast;
    this.ivCalendar = ivCalendar;
    this.layout1 = layout1;
    this.llBrushInfo = llBrushInfo;
    this.tvBrushDate = tvBrushDate;
    this.tvBrushTime = tvBrushTime;
    this.tvClean = tvClean;
    this.tvTimeLong = tvTimeLong;
  }

  /**
   * Passes a null component, so no DataBindingComponent is supplied. With attachToRoot true the
   * new view is added to root; with false, root only supplies the view's layout params.
   */
  @NonNull
  public static LayoutBrushNoDentalCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure the data binding utility class is initialized
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static LayoutBrushNoDentalCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBrushNoDentalCastBinding>inflateInternal(inflater, R.layout.layout_brush_no_dental_cast, root, attachToRoot, component);
  }

  /**
   * The two-argument call resolves to the Object overload, so the view is inflated with no parent
   * and the layout_ attributes on the layout's root element are ignored.
   */
  @NonNull
  public static LayoutBrushNoDentalCastBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure the data binding utility class is initialized
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutBrushNoDentalCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBrushNoDentalCastBinding>inflateInternal(inflater, R.layout.layout_brush_no_dental_cast, null, false, component);
  }

  /**
   * The view must have been inflated from layout_brush_no_dental_cast, because the result is cast
   * to this type.
   */
  public static LayoutBrushNoDentalCastBinding bind(@NonNull View view) {
    // reading the mapper makes sure the data binding utility class is initialized
    return bind(view, null);
  }

  @Deprecated
  public static LayoutBrushNoDentalCastBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBrushNoDentalCastBinding)bind(component, view, R.layout.layout_brush_no_dental_cast);
  }
}
