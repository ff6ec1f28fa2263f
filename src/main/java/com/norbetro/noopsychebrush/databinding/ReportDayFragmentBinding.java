/*
 * Typed binding for layout report_day_fragment. It exposes back and forward image views, a date
 * text view, a week pager and a list, plus six included layouts held as their own bindings. Four
 * of those share the DataLayoutBrushDataTypeTrendBinding type and are told apart only by field.
 * The inflate and bind factories resolve report_day_fragment through ViewDataBinding, and
 * ReportDayFragmentBindingImpl supplies every field to the constructor.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.norbetro.noopsychebrush.R;


public abstract class ReportDayFragmentBinding extends ViewDataBinding {
  public final ImageView ivGoBack;

  public final ImageView ivGoForward;

  /**
   * layoutCleanLiness, layoutDuration, layoutOverPressure and layoutOverPulling all use this type;
   * each is a separate instance bound to its own copy of the included layout.
   */
  public final DataLayoutBrushDataTypeTrendBinding layoutCleanLiness;

  public final DataLayoutBrushDataTypeTrendBinding layoutDuration;

  public final DataLayoutMouthHealthBinding layoutMouthHealth;

  public final DataLayoutBrushDataTypeTrendBinding layoutOverPressure;

  public final DataLayoutBrushDataTypeTrendBinding layoutOverPulling;

  public final DataLayoutThreeLeafBinding layoutThreeLeaf;

  public final RecyclerView rvBrushData;

  public final TextView tvCurDate;

  public final ViewPager2 vpWeek;

  /**
   * The subclass passes arguments in exactly this order, and swapping two of the trend bindings
   * would still compile because they share a type.
   */
  public ReportDayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoBack, ImageView ivGoForward, DataLayoutBrushDataTypeTrendBinding layoutCleanLiness,
      DataLayoutBrushDataTypeTrendBinding layoutDuration,
      DataLayoutMouthHealthBinding layoutMouthHealth,
      DataLayoutBrushDataTypeTrendBinding layoutOverPressure,
      DataLayoutBrushDataTypeTrendBinding layoutOverPulling,
      DataLayoutThreeLeafBinding layoutThreeLeaf, RecyclerView rvBrushData, TextView tvCurDate,
      ViewPager2 vpWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoBack = ivGoBack;
    this.ivGoForward = ivGoForward;
    this.layoutCleanLiness = layoutCleanLiness;
    this.layoutDuration = layoutDuration;
    this.layoutMouthHealth = layoutMouthHealth;
    this.layoutOverPressure = layoutOverPressure;
    this.layoutOverPulling = layoutOverPulling;
    this.layoutThreeLeaf = layoutThreeLeaf;
    this.rvBrushData = rvBrushData;
    this.tvCurDate = tvCurDate;
    this.vpWeek = vpWeek;
  }

  public static ReportDayFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // ensures the binding mapper is loaded
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ReportDayFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Uses the given parent for layout params and attaches to it only when attachToRoot is true.
    return (ReportDayFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.report_day_fragment, root, attachToRoot, component);
  }

  public static ReportDayFragmentBinding inflate(LayoutInflater inflater) {
    // ensures the binding mapper is loaded
    return inflate(inflater, null);
  }

  @Deprecated
  public static ReportDayFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return (ReportDayFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.report_day_fragment, null, false, component);
  }

  public static ReportDayFragmentBinding bind(View view) {
    // ensures the binding mapper is loaded
    return bind(view, null);
  }

  @Deprecated
  public static ReportDayFragmentBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from report_day_fragment.
    return (ReportDayFragmentBinding)ViewDataBinding.bind(component, view, R.layout.report_day_fragment);
  }
}
