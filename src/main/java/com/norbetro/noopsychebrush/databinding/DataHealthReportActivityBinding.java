/*
 * Holds typed references for the data_health_report_activity layout: two ImageViews, a TextView, a
 * ViewPager2, a RecyclerView, a toolbar binding and six more nested bindings for included
 * sub-layouts. Four of the nested fields share the DataLayoutBrushDataTypeTrendBinding type, so
 * one sub-layout is reused under different field names. A MineReportViewModel is kept in
 * mViewModel, assigned through the abstract setViewModel and read by getViewModel. The inflate and
 * bind overloads create or wrap the layout's view tree, and the short forms pass a null binding
 * component to the deprecated ones.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.report.mine.MineReportViewModel;

public abstract class DataHealthReportActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final ImageView ivGoForward;

  /**
   * Each nested binding reaches the views inside one included copy of a sub-layout.
   * layoutCleanLiness and layoutDuration share a type but refer to separate view instances.
   */
  @NonNull
  public final DataLayoutBrushDataTypeTrendBinding layoutCleanLiness;

  @NonNull
  public final DataLayoutBrushDataTypeTrendBinding layoutDuration;

  @NonNull
  public final DataLayoutGumHealthBinding layoutGumHealth;

  @NonNull
  public final DataLayoutMouthHealthBinding layoutMouthHealth;

  @NonNull
  public final DataLayoutBrushDataTypeTrendBinding layoutOverPressure;

  @NonNull
  public final DataLayoutBrushDataTypeTrendBinding layoutOverPulling;

  @NonNull
  public final DataLayoutThreeLeafBinding layoutThreeLeaf;

  @NonNull
  public final RecyclerView rvBrushData;

  @NonNull
  public final BaseLayoutStatusTitleBinding toolbar;

  @NonNull
  public final TextView tvCurDate;

  @NonNull
  public final ViewPager2 vpWeek;

  /**
   * Stays null until a subclass assigns it in setViewModel, and getViewModel returns it exactly as
   * stored.
   */
  protected MineReportViewModel mViewModel;

  /**
   * All thirteen fields are final, so a subclass must supply every view and nested binding at
   * construction, in this parameter order.
   */
  public DataHealthReportActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGoBack, ImageView ivGoForward,
      DataLayoutBrushDataTypeTrendBinding layoutCleanLiness,
      DataLayoutBrushDataTypeTrendBinding layoutDuration,
      DataLayoutGumHealthBinding layoutGumHealth, DataLayoutMouthHealthBinding layoutMouthHealth,
      DataLayoutBrushDataTypeTrendBinding layoutOverPressure,
      DataLayoutBrushDataTypeTrendBinding layoutOverPulling,
      DataLayoutThreeLeafBinding layoutThreeLeaf, RecyclerView rvBrushData,
      BaseLayoutStatusTitleBinding toolbar, TextView tvCurDate, ViewPager2 vpWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoBack = ivGoBack;
    this.ivGoForward = ivGoForward;
    this.layoutCleanLiness = layoutCleanLiness;
    this.layoutDuration = layoutDuration;
    this.layoutGumHealth = layoutGumHealth;
    this.layoutMouthHealth = layoutMouthHealth;
    this.layoutOverPressure = layoutOverPressure;
    this.layoutOverPulling = layoutOverPulling;
    this.layoutThreeLeaf = layoutThreeLeaf;
    this.rvBrushData = rvBrushData;
    this.toolbar = toolbar;
    this.tvCurDate = tvCurDate;
    this.vpWeek = vpWeek;
  }

  /**
   * Implementations are expected to store the model in mViewModel so that getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable MineReportViewModel viewModel);

  @Nullable
  public MineReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DataHealthReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // ensures DataBindingUtil is initialized
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Receives the binding component as a parameter.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static DataHealthReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Without a binding component, inflateInternal inflates the layout resource, including its
    // included sub-layouts, and returns the binding for the new root.
    return (DataHealthReportActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.data_health_report_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DataHealthReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // ensures DataBindingUtil is initialized
    return inflate(inflater, null);
  }

  /**
   * Receives the binding component as a parameter.
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static DataHealthReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no container layout parameters and is attached
    // nowhere.
    return (DataHealthReportActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.data_health_report_activity, null, false, component);
  }

  public static DataHealthReportActivityBinding bind(@NonNull View view) {
    // ensures DataBindingUtil is initialized
    return bind(view, null);
  }

  /**
   * Receives the binding component as a parameter.
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DataHealthReportActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout, so that the binding looked up for it can be cast
    // to this type.
    return (DataHealthReportActivityBinding)bind(component, view, R.layout.data_health_report_activity);
  }
}
