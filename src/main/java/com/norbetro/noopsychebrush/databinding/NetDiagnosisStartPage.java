/*
 * Declares the binding for the device_diagnosis_start layout, with its start button exposed as a
 * public final field that the constructor sets from a view already found in the inflated tree.
 * Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload ends in
 * ViewDataBinding.bind, all with this one layout id. The overloads without a component pass null
 * to their deprecated counterparts, which do the work.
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

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public abstract class NetDiagnosisStartPage extends ViewDataBinding {
  @NonNull
  public final RoundButton btnStart;

  /**
   * _localFieldCount is the number of observed fields; the concrete class for this layout passes
   * 0.
   */
  public NetDiagnosisStartPage(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
  }

  @NonNull
  public static NetDiagnosisStartPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    // Passes a null component to the deprecated overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NetDiagnosisStartPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching it only if attachToRoot is true, and returns the binding
    // associated with the new views.
    return ViewDataBinding.<NetDiagnosisStartPage>inflateInternal(inflater, R.layout.device_diagnosis_start, root, attachToRoot, component);
  }

  @NonNull
  public static NetDiagnosisStartPage inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static NetDiagnosisStartPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view stays detached and takes no layout params from a
    // container.
    return ViewDataBinding.<NetDiagnosisStartPage>inflateInternal(inflater, R.layout.device_diagnosis_start, null, false, component);
  }

  public static NetDiagnosisStartPage bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    return bind(view, null);
  }

  @Deprecated
  public static NetDiagnosisStartPage bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a device_diagnosis_start inflation; the result is cast to this
    // type.
    return (NetDiagnosisStartPage)bind(component, view, R.layout.device_diagnosis_start);
  }
}
