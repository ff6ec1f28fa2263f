/*
 * Binding for the data_activity_main layout, with no view fields and no variables. Its factories
 * only choose the layout resource, the parent and the attach flag before delegating to
 * ViewDataBinding.
 */
package com.torremex.module.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class DataActivityMainBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through; the concrete subclass passes 0.
   */
  public DataActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DataActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DataActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates data_activity_main under the given parent and returns the binding created for it.
    return ViewDataBinding.<DataActivityMainBinding>inflateInternal(inflater, R.layout.data_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static DataActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The null second argument selects the (inflater, Object) overload, so the view has no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DataActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, no parent layout params are applied.
    return ViewDataBinding.<DataActivityMainBinding>inflateInternal(inflater, R.layout.data_activity_main, null, false, component);
  }

  @NonNull
  public static DataActivityMainBinding bind(@NonNull View view) {
    // Same as the two-argument bind with a null component.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static DataActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from data_activity_main.
    return (DataActivityMainBinding)bind(component, view, R.layout.data_activity_main);
  }
}
