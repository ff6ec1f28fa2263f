/*
 * Exposes the views of the data_calendar_week_other layout as typed final fields: a LinearLayout
 * container, six TextViews and one RoundTextView. The static inflate overloads build a new view
 * tree from that layout resource, and the bind overloads wrap a view that is already inflated.
 * Each short overload passes a null binding component to its deprecated twin, which does the work
 * through ViewDataBinding. A concrete subclass supplies every field through the constructor, so
 * each field is set once and never reassigned.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundTextView;
import com.norbetro.noopsychebrush.R;

public abstract class DataCalendarWeekOtherBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * Unlike tv0 through tv5, the last cell is typed as RoundTextView, so code that needs
   * RoundTextView members can reach them without a cast.
   */
  @NonNull
  public final RoundTextView tv6;

  /**
   * Subclasses pass in the views found in the inflated tree. _localFieldCount tells the base class
   * how many observable slots to reserve.
   */
  public DataCalendarWeekOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem, TextView tv0, TextView tv1, TextView tv2, TextView tv3, TextView tv4,
      TextView tv5, RoundTextView tv6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  @NonNull
  public static DataCalendarWeekOtherBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DataCalendarWeekOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, the inflater can still take layout parameters from root
    // without adding the new view to it.
    return (DataCalendarWeekOtherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.data_calendar_week_other, root, attachToRoot, component);
  }

  @NonNull
  public static DataCalendarWeekOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // ensures DataBindingUtil is initialized
    return inflate(inflater, null);
  }

  /**
   * Receives the binding component as a parameter.
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static DataCalendarWeekOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container and comes back
    // unattached.
    return (DataCalendarWeekOtherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.data_calendar_week_other, null, false, component);
  }

  public static DataCalendarWeekOtherBinding bind(@NonNull View view) {
    // ensures DataBindingUtil is initialized
    return bind(view, null);
  }

  /**
   * Receives the binding component as a parameter.
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DataCalendarWeekOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding looked up for this layout resource is a
    // DataCalendarWeekOtherBinding.
    return (DataCalendarWeekOtherBinding)bind(component, view, R.layout.data_calendar_week_other);
  }
}
