/*
 * Declares the binding for the device_diagnosis_ing layout and exposes its loading image and
 * progress text as public final fields that the constructor fills from views already found in the
 * inflated tree. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and both bind overloads end in ViewDataBinding.bind with it. Each overload without a
 * component passes null to its deprecated twin, so the layout id must be changed in all three
 * places together.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class NetDiagnosisIngPage extends ViewDataBinding {
  @NonNull
  public final ImageView ivDiagnosisLoading;

  @NonNull
  public final TextView tvProgress;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the concrete class for
   * this layout passes 0.
   */
  public NetDiagnosisIngPage(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDiagnosisLoading, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiagnosisLoading = ivDiagnosisLoading;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static NetDiagnosisIngPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    // Passes a null component, so the deprecated overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NetDiagnosisIngPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding made for the new view tree.
    return ViewDataBinding.<NetDiagnosisIngPage>inflateInternal(inflater, R.layout.device_diagnosis_ing, root, attachToRoot, component);
  }

  @NonNull
  public static NetDiagnosisIngPage inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static NetDiagnosisIngPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<NetDiagnosisIngPage>inflateInternal(inflater, R.layout.device_diagnosis_ing, null, false, component);
  }

  public static NetDiagnosisIngPage bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    return bind(view, null);
  }

  @Deprecated
  public static NetDiagnosisIngPage bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a device_diagnosis_ing inflation; the result is cast to this type.
    return (NetDiagnosisIngPage)bind(component, view, R.layout.device_diagnosis_ing);
  }
}
