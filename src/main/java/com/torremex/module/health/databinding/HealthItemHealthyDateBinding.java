/*
 * Gives typed access to the single tvDate TextView of the health_item_healthy_date layout. The
 * inflate overloads finish in ViewDataBinding.inflateInternal with
 * R.layout.health_item_healthy_date. The bind overloads finish in ViewDataBinding.bind with the
 * same id. The concrete subclass returned has already set tvDate.
 */
package com.torremex.module.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class HealthItemHealthyDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  /**
   * The subclass passes the TextView it found at slot 1; this class just keeps it.
   */
  public HealthItemHealthyDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }

  /**
   * Forwards to the four-argument form with a null component.
   */
  @NonNull
  public static HealthItemHealthyDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper initialises DataBindingUtil
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * inflate(inflater, null) resolves to the (LayoutInflater, Object) overload, giving a view with
   * no parent that is not attached.
   */
  @NonNull
  public static HealthItemHealthyDateBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper initialises DataBindingUtil
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static HealthItemHealthyDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HealthItemHealthyDateBinding>inflateInternal(inflater, R.layout.health_item_healthy_date, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HealthItemHealthyDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HealthItemHealthyDateBinding>inflateInternal(inflater, R.layout.health_item_healthy_date, null, false, component);
  }

  public static HealthItemHealthyDateBinding bind(@NonNull View view) {
    // reading the mapper initialises DataBindingUtil
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  /**
   * The cast assumes the view was inflated from health_item_healthy_date.
   */
  @Deprecated
  public static HealthItemHealthyDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (HealthItemHealthyDateBinding)bind(component, view, R.layout.health_item_healthy_date);
  }
}
