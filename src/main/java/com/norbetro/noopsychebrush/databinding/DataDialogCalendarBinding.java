package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.noopsychebrush.R;

/**
 * Exposes the close icon and the day list of data_dialog_calendar. The layout has no variables.
 */
public abstract class DataDialogCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both views are required. _localFieldCount is the number of observable slots the subclass uses.
   */
  public DataDialogCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static DataDialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DataDialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DataDialogCalendarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.data_dialog_calendar, root, attachToRoot, component);
  }

  /**
   * With no parent, the root receives no container layout parameters and is not attached to
   * anything.
   */
  @NonNull
  public static DataDialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // ensures DataBindingUtil is initialized
    return inflate(inflater, null);
  }

  /**
   * Receives the binding component as a parameter.
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static DataDialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DataDialogCalendarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.data_dialog_calendar, null, false, component);
  }

  /**
   * The view must be the root of an inflated data_dialog_calendar layout. The cast relies on the
   * mapper returning this binding type.
   */
  public static DataDialogCalendarBinding bind(@NonNull View view) {
    // ensures DataBindingUtil is initialized
    return bind(view, null);
  }

  /**
   * Receives the binding component as a parameter.
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DataDialogCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (DataDialogCalendarBinding)bind(component, view, R.layout.data_dialog_calendar);
  }
}
