/*
 * Declares the binding for device_net_diagnosis_activity: a toolbar that is itself a nested
 * BaseLayoutStatusTitleBinding from an included layout, plus a NetDiagnosisViewModel variable. The
 * concrete subclass implements setViewModel and writes mViewModel, and getViewModel returns that
 * field, so it reflects the last value set. The toolbar gets view-model data only after
 * setViewModel and a rebind. All inflate and bind overloads reach ViewDataBinding with this layout
 * id, passing a null component unless the deprecated overloads receive one.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.device.ui.network_diagnosis.NetDiagnosisViewModel;

public abstract class NetDiagnosisPage extends ViewDataBinding {
  /**
   * Null until setViewModel is called; only the subclass setter writes it.
   */
  protected NetDiagnosisViewModel mViewModel;
  @NonNull
  public final BaseLayoutStatusTitleBinding toolbar;

  public NetDiagnosisPage(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLayoutStatusTitleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value in mViewModel so that getViewModel returns it, and they
   * schedule a rebind.
   */
  public abstract void setViewModel(@Nullable NetDiagnosisViewModel viewModel);

  @Nullable
  public NetDiagnosisViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NetDiagnosisPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    // Passes a null component to the deprecated overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NetDiagnosisPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching it only if attachToRoot is true, and returns the binding tied
    // to the new view tree.
    return ViewDataBinding.<NetDiagnosisPage>inflateInternal(inflater, R.layout.device_net_diagnosis_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NetDiagnosisPage inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static NetDiagnosisPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is left detached.
    return ViewDataBinding.<NetDiagnosisPage>inflateInternal(inflater, R.layout.device_net_diagnosis_activity, null, false, component);
  }

  public static NetDiagnosisPage bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    return bind(view, null);
  }

  @Deprecated
  public static NetDiagnosisPage bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a device_net_diagnosis_activity inflation; the result is cast
    // to this type.
    return (NetDiagnosisPage)bind(component, view, R.layout.device_net_diagnosis_activity);
  }
}
