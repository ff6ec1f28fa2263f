/*
 * Typed holder for the data_detection_report_fragment layout. It pairs four views (a
 * RoundRelativeLayout, the listSymptom RecyclerView, the tvAgain RoundTextView and the
 * tvDiagnosisDate TextView) with a DataDetectionReportViewModel variable. The model sits in the
 * protected mViewModel field, which only the subclass's setViewModel writes and getViewModel reads
 * back; it is null until a model is set. The inflate overloads create the tree from the layout
 * resource and the bind overloads wrap an existing view, with the short forms passing a null
 * component to the deprecated ones.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.widget.round.RoundRelativeLayout;
import com.torremex.library.widget.round.RoundTextView;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.health.DataDetectionReportViewModel;

/**
 * View layout : data_detection_report_fragment
 * View id : R.layout.data_detection_report_fragment
 */
public abstract class DataDetectionReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RoundRelativeLayout layout1;

  @NonNull
  public final RecyclerView listSymptom;

  @NonNull
  public final RoundTextView tvAgain;

  @NonNull
  public final TextView tvDiagnosisDate;

  /**
   * Protected so that the concrete subclass can assign it inside setViewModel before it marks its
   * flags and schedules a rebind.
   */
  protected DataDetectionReportViewModel mViewModel;

  public DataDetectionReportFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundRelativeLayout layout1, RecyclerView listSymptom,
      RoundTextView tvAgain, TextView tvDiagnosisDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.listSymptom = listSymptom;
    this.tvAgain = tvAgain;
    this.tvDiagnosisDate = tvDiagnosisDate;
  }

  /**
   * Abstract because the implementation must also set its dirty bits and notify property
   * observers, not just store the reference.
   */
  public abstract void setViewModel(@Nullable DataDetectionReportViewModel viewModel);

  @Nullable
  public DataDetectionReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DataDetectionReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DataDetectionReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Without a binding component, inflateInternal inflates the layout resource and returns the
    // binding for its root. The cast relies on that binding being of this type.
    return (DataDetectionReportFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.data_detection_report_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DataDetectionReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // ensures DataBindingUtil is initialized
    return inflate(inflater, null);
  }

  /**
   * Receives the binding component as a parameter.
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static DataDetectionReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the returned root is detached and has no container layout parameters
    // until a caller adds it.
    return (DataDetectionReportFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.data_detection_report_fragment, null, false, component);
  }

  public static DataDetectionReportFragmentBinding bind(@NonNull View view) {
    // ensures DataBindingUtil is initialized
    return bind(view, null);
  }

  /**
   * Receives the binding component as a parameter.
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DataDetectionReportFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in should be the root of a data_detection_report_fragment tree, so that the
    // binding looked up for it matches this cast.
    return (DataDetectionReportFragmentBinding)bind(component, view, R.layout.data_detection_report_fragment);
  }
}
