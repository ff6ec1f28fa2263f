/*
 * Data-binding class for the device_connect_bind_tip layout that exposes its two buttons and two
 * text views as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout. The bind overloads wrap a view that already exists. Overloads without a parent pass
 * a null root with attachToRoot false, and overloads without a component pass null.
 */
package com.torremex.module.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class ConnectBindDialog extends ViewDataBinding {
  // views
  @NonNull
  public final Button btnCancel;
  @NonNull
  public final Button btnOpen;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views a subclass has already found and stores them; _localFieldCount goes unchanged
   * to ViewDataBinding.
   */
  public ConnectBindDialog(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOpen, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOpen = btnOpen;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ConnectBindDialog inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ConnectBindDialog inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ConnectBindDialog) ViewDataBinding.inflateInternal(inflater, R.layout.device_connect_bind_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectBindDialog inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument overload, so the view has no parent, is not attached, and has a
    // null component.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ConnectBindDialog inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ConnectBindDialog) ViewDataBinding.inflateInternal(inflater, R.layout.device_connect_bind_tip, null, false, component);
  }

  /**
   * The view must come from device_connect_bind_tip, because the result is cast to this type.
   */
  public static ConnectBindDialog bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ConnectBindDialog bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the binding found for the view is not a ConnectBindDialog.
    return (ConnectBindDialog)bind(component, view, R.layout.device_connect_bind_tip);
  }
}
