/*
 * Gives direct access to a week row: a container layout and seven text views named tv0 to tv6,
 * each set once through the constructor. The static inflate methods create the row from the
 * data_calendar_week layout, with or without a parent. The bind methods attach to a row that is
 * already inflated. All of them return this type, backed by the concrete subclass.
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
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class DataCalendarWeekBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView tv6;

  /**
   * The subclass passes the root layout as llItem, followed by tv0 to tv6 in that order.
   */
  public DataCalendarWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem, TextView tv0, TextView tv1, TextView tv2, TextView tv3, TextView tv4,
      TextView tv5, TextView tv6) {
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
  public static DataCalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reads the shared binder mapper; the value itself is unused
    // A null component makes the call use the default binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DataCalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the runtime creates for the inflated row.
    return ViewDataBinding.<DataCalendarWeekBinding>inflateInternal(inflater, R.layout.data_calendar_week, root, attachToRoot, component);
  }

  @NonNull
  public static DataCalendarWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // A null second argument picks the (LayoutInflater, Object) overload, which inflates with no
    // parent and without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DataCalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DataCalendarWeekBinding>inflateInternal(inflater, R.layout.data_calendar_week, null, false, component);
  }

  public static DataCalendarWeekBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DataCalendarWeekBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime find or create the binding that matches this view, and the
    // result is cast to this type.
    return (DataCalendarWeekBinding)bind(component, view, R.layout.data_calendar_week);
  }
}
