/*
 * Gives typed access to the btnGetIt TextView of the data_dialog_data_recommend layout and creates
 * bindings for that layout. Each inflate or bind overload without a component argument looks up
 * DataBindingUtil's default component and forwards to its deprecated twin. That twin hands
 * R.layout.data_dialog_data_recommend to ViewDataBinding, which builds the concrete binding around
 * the inflated or given view.
 */
package com.torremex.module.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class DataDialogDataRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGetIt;

  /**
   * The concrete subclass calls this with the view it already found in the tree. ViewDataBinding
   * sizes its table of observed fields from _localFieldCount.
   */
  public DataDialogDataRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGetIt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetIt = btnGetIt;
  }

  @NonNull
  public static DataDialogDataRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // loads DataBindingUtil; the default component is null
    // With no parent, the view is inflated detached, and the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataDialogDataRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached and without parent layout
    // params.
    return ViewDataBinding.<DataDialogDataRecommendBinding>inflateInternal(inflater, R.layout.data_dialog_data_recommend, null, false, component);
  }

  @NonNull
  public static DataDialogDataRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // loads DataBindingUtil; the default component is null
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataDialogDataRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new view is added to root. With attachToRoot
    // false, root only supplies layout params.
    return ViewDataBinding.<DataDialogDataRecommendBinding>inflateInternal(inflater, R.layout.data_dialog_data_recommend, root, attachToRoot, component);
  }

  public static DataDialogDataRecommendBinding bind(@NonNull View view) {
    // loads DataBindingUtil; the default component is null
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataDialogDataRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated data_dialog_data_recommend layout, and the layout
    // id picks the binding created for it.
    return (DataDialogDataRecommendBinding)bind(component, view, R.layout.data_dialog_data_recommend);
  }
}
