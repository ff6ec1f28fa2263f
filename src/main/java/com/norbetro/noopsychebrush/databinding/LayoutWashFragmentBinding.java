/*
 * Holds typed references to the views of layout_wash_fragment, among them a WashProgressBar, a
 * calendar ImageView and the text views tvBrushDate, tvBrushTime, tvWashTimes and tvWashWater,
 * together with static factories. The inflate overloads reach ViewDataBinding.inflateInternal with
 * this layout's resource id, and the bind overloads reach ViewDataBinding.bind on an existing
 * view. The overloads without a component hand null down the chain. The fields are set once by the
 * constructor from views a subclass has already found.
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

import com.torremex.library.widget.progress.WashProgressBar;
import com.torremex.library.widget.round.RoundRelativeLayout;
import com.norbetro.noopsychebrush.R;

public abstract class LayoutWashFragmentBinding extends ViewDataBinding {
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
  public final TextView tvWashTimes;

  @NonNull
  public final TextView tvWashWater;

  @NonNull
  public final WashProgressBar washProgress;

  /**
   * View parameters follow the field names alphabetically, so washProgress comes last although the
   * subclass finds it in slot 6, and tvWashTimes precedes tvWashWater although its slot is higher.
   */
  public LayoutWashFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flDentalCast, ImageView ivCalendar, RoundRelativeLayout layout1,
      LinearLayout llBrushInfo, TextView tvBrushDate, TextView tvBrushTime, TextView tvWashTimes,
      TextView tvWashWater, WashProgressBar washProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDentalCast = flDentalCast;
    this.ivCalendar = ivCalendar;
    this.layout1 = layout1;
    this.llBrushInfo = llBrushInfo;
    this.tvBrushDate = tvBrushDate;
    this.tvBrushTime = tvBrushTime;
    this.tvWashTimes = tvWashTimes;
    this.tvWashWater = tvWashWater;
    this.washProgress = washProgress;
  }

  /**
   * A null component is passed on. With attachToRoot false, root only supplies layout params and
   * the view is not added to it.
   */
  @NonNull
  public static LayoutWashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure the data binding utility class is initialized
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static LayoutWashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWashFragmentBinding>inflateInternal(inflater, R.layout.layout_wash_fragment, root, attachToRoot, component);
  }

  /**
   * Resolves to the Object overload with null, so the view is inflated with no parent and its root
   * layout_ attributes are ignored.
   */
  @NonNull
  public static LayoutWashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure the data binding utility class is initialized
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutWashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWashFragmentBinding>inflateInternal(inflater, R.layout.layout_wash_fragment, null, false, component);
  }

  /**
   * Works only on a view inflated from layout_wash_fragment, because the result is cast to this
   * type.
   */
  public static LayoutWashFragmentBinding bind(@NonNull View view) {
    // reading the mapper makes sure the data binding utility class is initialized
    return bind(view, null);
  }

  @Deprecated
  public static LayoutWashFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWashFragmentBinding)bind(component, view, R.layout.layout_wash_fragment);
  }
}
