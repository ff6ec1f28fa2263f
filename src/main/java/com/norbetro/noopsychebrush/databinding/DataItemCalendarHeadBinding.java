/*
 * Declares the calendar header binding: one public view reference and static factories that
 * inflate the layout or bind an existing view. The factories without a component pass null on to
 * the deprecated ones, which call ViewDataBinding.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norbetro.noopsychebrush.R;

/**
 * Binding for the data_item_calendar_head layout, the year and month header row of the calendar list. It declares no variables.
 */
public abstract class DataItemCalendarHeadBinding extends ViewDataBinding {
  /**
   * The view with id tv_year_month, stored by the constructor.
   */
  @NonNull
  public final TextView tvYearMonth;

  /**
   * The local field count comes from the implementing class, which passes 0 for this layout.
   */
  protected DataItemCalendarHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvYearMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvYearMonth = tvYearMonth;
  }

  @NonNull
  public static DataItemCalendarHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses no DataBindingComponent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DataItemCalendarHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates data_item_calendar_head into root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<DataItemCalendarHeadBinding>inflateInternal(inflater, R.layout.data_item_calendar_head, root, attachToRoot, component);
  }

  @NonNull
  public static DataItemCalendarHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DataItemCalendarHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DataItemCalendarHeadBinding>inflateInternal(inflater, R.layout.data_item_calendar_head, null, false, component);
  }

  public static DataItemCalendarHeadBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DataItemCalendarHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from data_item_calendar_head, chosen by its layout id.
    return (DataItemCalendarHeadBinding)bind(component, view, R.layout.data_item_calendar_head);
  }
}
